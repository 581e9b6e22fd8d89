/*
 * Binds the price badge layout, a FrameLayout holding an image, an inner frame and a text view. It
 * has no inflate method, so callers hand bind a view already in a hierarchy, as the row bindings
 * do with their layout_price_badge child. A missing child raises a NullPointerException naming it.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class LayoutPriceBadgeBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView merchantBadgePriceImage;

    @NonNull
    public final FrameLayout merchantBadgePriceView;

    @NonNull
    public final TextView merchantPriceBadge;

    /**
     * Same object as rootView: both are the cast of the view passed to bind, exposed publicly
     * under this name.
     */
    @NonNull
    public final FrameLayout priceBadgeParent;

    private LayoutPriceBadgeBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView merchantBadgePriceImage,
            @NonNull FrameLayout merchantBadgePriceView, @NonNull TextView merchantPriceBadge,
            @NonNull FrameLayout priceBadgeParent) {
        this.rootView = rootView;
        this.merchantBadgePriceImage = merchantBadgePriceImage;
        this.merchantBadgePriceView = merchantBadgePriceView;
        this.merchantPriceBadge = merchantPriceBadge;
        this.priceBadgeParent = priceBadgeParent;
    }

    @NonNull
    public static LayoutPriceBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.merchant_badge_price_image;
            ImageView merchantBadgePriceImage = ViewBindings.findChildViewById(rootView, id);
            if (merchantBadgePriceImage == null) {
                break missingId;
            }

            id = R.id.merchant_badge_price_view;
            FrameLayout merchantBadgePriceView = ViewBindings.findChildViewById(rootView, id);
            if (merchantBadgePriceView == null) {
                break missingId;
            }

            id = R.id.merchant_price_badge;
            TextView merchantPriceBadge = ViewBindings.findChildViewById(rootView, id);
            if (merchantPriceBadge == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, since findChildViewById searches only
            // beneath rootView; a root that is not a FrameLayout throws ClassCastException.
            FrameLayout priceBadgeParent = (FrameLayout) rootView;

            return new LayoutPriceBadgeBinding((FrameLayout) rootView, merchantBadgePriceImage,
                    merchantBadgePriceView, merchantPriceBadge, priceBadgeParent);
        }
        // When this bind runs nested inside a row's bind, this exception leaves the row's bind
        // too, so the message names the badge's child rather than a row ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
