/*
 * Binds the layout shown for a failed promotion, exposing a FavorButton, an image and two text
 * views under a ConstraintLayout root. bind resolves the four children by id in the order button,
 * image, body, header, and the first missing one ends the search with a NullPointerException that
 * names it. Only when all four are found is the root cast and the constructor called, so a
 * returned binding has no null fields. The field set and lookup order match
 * ActivityPromotionSuccessBinding.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityPromotionFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A custom view type from the app's views package. The lookup result is assigned to this type,
     * so a view with this id but of another class fails with ClassCastException.
     */
    @NonNull
    public final FavorButton continueToFavorButton;

    @NonNull
    public final ImageView imageParent;

    @NonNull
    public final TextView promotionResultBody;

    @NonNull
    public final TextView promotionResultHeader;

    private ActivityPromotionFailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FavorButton continueToFavorButton, @NonNull ImageView imageParent,
            @NonNull TextView promotionResultBody, @NonNull TextView promotionResultHeader) {
        this.rootView = rootView;
        this.continueToFavorButton = continueToFavorButton;
        this.imageParent = imageParent;
        this.promotionResultBody = promotionResultBody;
        this.promotionResultHeader = promotionResultHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionFailBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        missingId: {
            id = R.id.continue_to_favor_button;
            FavorButton continueToFavorButton = ViewBindings.findChildViewById(rootView, id);
            if (continueToFavorButton == null) {
                break missingId;
            }

            id = R.id.image_parent;
            ImageView imageParent = ViewBindings.findChildViewById(rootView, id);
            if (imageParent == null) {
                break missingId;
            }

            id = R.id.promotion_result_body;
            TextView promotionResultBody = ViewBindings.findChildViewById(rootView, id);
            if (promotionResultBody == null) {
                break missingId;
            }

            id = R.id.promotion_result_header;
            TextView promotionResultHeader = ViewBindings.findChildViewById(rootView, id);
            if (promotionResultHeader == null) {
                break missingId;
            }

            return new ActivityPromotionFailBinding((ConstraintLayout) rootView,
                    continueToFavorButton, imageParent, promotionResultBody, promotionResultHeader);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        // For example, a missing header gives a name ending in id/promotion_result_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
