/*
 * Wraps an inflated phone-verification layout so callers reach its views through typed fields
 * instead of repeated lookups. The static bind method checks the given root for each required
 * child id, then hands the found views and the root to the private constructor. If any lookup
 * returns null, it throws instead of building a half-filled object. getRoot returns the same root
 * that was passed to bind.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityPhoneVerificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ComposeView codeField;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView sentToPhoneNumber;

    private ActivityPhoneVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull ComposeView codeField, @NonNull RelativeLayout rootLayout,
            @NonNull TextView sentToPhoneNumber) {
        this.rootView = rootView;
        this.codeField = codeField;
        this.rootLayout = rootLayout;
        this.sentToPhoneNumber = sentToPhoneNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneVerificationBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path below. Only a
        // full set of views reaches the return.
        missingId: {
            id = R.id.code_field;
            ComposeView codeField = ViewBindings.findChildViewById(rootView, id);
            if (codeField == null) {
                break missingId;
            }

            // rootLayout is the root itself cast to RelativeLayout, not a child lookup, so a root
            // of another type fails here with ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.sent_to_phone_number;
            TextView sentToPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (sentToPhoneNumber == null) {
                break missingId;
            }

            return new ActivityPhoneVerificationBinding((RelativeLayout) rootView, codeField,
                    rootLayout, sentToPhoneNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
