/*
 * Binds a category card row holding an image and a name on a card root. bind requires the two
 * named children, a CardView root, a guideline and one more image before it returns. Callers get
 * only categoryImage and categoryName.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemCategoriesBinding {
    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final TextView categoryName;

    private RowItemCategoriesBinding(@NonNull CardView rootView, @NonNull ImageView categoryImage,
            @NonNull TextView categoryName, @NonNull CardView merchantTitleLayout,
            @NonNull Guideline guideline50Vertical, @NonNull ImageView imageView4) {
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }

    @NonNull
    public static RowItemCategoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.category_image;
            ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root that is not a CardView throws
            // ClassCastException before guideline_50_vertical or imageView4 is checked, rather
            // than a NullPointerException for those later IDs.
            CardView merchantTitleLayout = (CardView) rootView;

            // A missing guideline breaks out just like a missing view, because it is found through
            // the same findChildViewById search.
            id = R.id.guideline_50_vertical;
            Guideline guideline50Vertical = ViewBindings.findChildViewById(rootView, id);
            if (guideline50Vertical == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            return new RowItemCategoriesBinding((CardView) rootView, categoryImage, categoryName,
                    merchantTitleLayout, guideline50Vertical, imageView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
