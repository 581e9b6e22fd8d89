/*
 * Binds the layout shown after a successful promotion to typed fields: a FavorButton, an
 * ImageView, and header and body TextViews under a ConstraintLayout root. It uses the same ids,
 * field types and lookup order as ActivityPromotionFailBinding, so code written against one
 * class's fields reads the same on the other, though the two types are not interchangeable. bind
 * walks the ids button, image, body, header and throws on the first absent view. Otherwise it
 * returns a binding whose root is the view it was given.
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

public final class ActivityPromotionSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FavorButton continueToFavorButton;

    @NonNull
    public final ImageView imageParent;

    @NonNull
    public final TextView promotionResultBody;

    @NonNull
    public final TextView promotionResultHeader;

    private ActivityPromotionSuccessBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityPromotionSuccessBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        // This block ends in a return, so it is left without returning only through a break, which
        // means some required view was not found.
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

            // Casting happens after the lookups, so a missing child is reported before a wrong
            // root type would be.
            return new ActivityPromotionSuccessBinding((ConstraintLayout) rootView,
                    continueToFavorButton, imageParent, promotionResultBody, promotionResultHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
