/*
 * Binds a see-all card row that must contain a button_title MaterialButton. bind checks that one
 * child and then casts the root to CardView, failing with a NullPointerException naming
 * button_title or a ClassCastException for another root type.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;

public final class RowItemSeeAllBinding {
    @NonNull
    public static RowItemSeeAllBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_title;
            MaterialButton buttonTitle = ViewBindings.findChildViewById(rootView, id);
            if (buttonTitle == null) {
                break missingId;
            }

            // The root is cast twice, and both arguments refer to the same view.
            return new RowItemSeeAllBinding((CardView) rootView, buttonTitle, (CardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private RowItemSeeAllBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonTitle,
            @NonNull CardView seeAllLayout) {
    }
}
