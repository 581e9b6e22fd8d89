/*
 * Binds a merchant row: image, name, distance text, a dark backing view and an embedded price
 * badge on a ConstraintLayout root. bind finds each child in a fixed order and binds the badge
 * child as soon as it is found, before the remaining text and image lookups. Callers work through
 * the five exposed fields, including layoutPriceBadge for the badge's views.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;

public final class RowItemMerchantBinding {
    @NonNull
    public final View blackBackground;

    @NonNull
    public final LayoutPriceBadgeBinding layoutPriceBadge;

    @NonNull
    public final TextView merchantDistance;

    @NonNull
    public final SimpleDraweeView merchantImage;

    @NonNull
    public final TextView merchantName;

    private RowItemMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull View blackBackground,
            @NonNull LayoutPriceBadgeBinding layoutPriceBadge,
            @NonNull TextView merchantDistance,
            @NonNull SimpleDraweeView merchantImage, @NonNull TextView merchantName) {
        this.blackBackground = blackBackground;
        this.layoutPriceBadge = layoutPriceBadge;
        this.merchantDistance = merchantDistance;
        this.merchantImage = merchantImage;
        this.merchantName = merchantName;
    }

    @NonNull
    public static RowItemMerchantBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.black_background;
            View blackBackground = ViewBindings.findChildViewById(rootView, id);
            if (blackBackground == null) {
                break missingId;
            }

            id = R.id.layout_price_badge;
            View layoutPriceBadge = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceBadge == null) {
                break missingId;
            }
            // Binding the badge mid-sequence decides which error surfaces: if the badge lacks
            // merchant_price_badge and the row also lacks merchant_distance, the badge's
            // NullPointerException is thrown first and merchant_distance is never checked.
            LayoutPriceBadgeBinding binding_layoutPriceBadge = LayoutPriceBadgeBinding.bind(layoutPriceBadge);

            id = R.id.merchant_distance;
            TextView merchantDistance = ViewBindings.findChildViewById(rootView, id);
            if (merchantDistance == null) {
                break missingId;
            }

            id = R.id.merchant_image;
            SimpleDraweeView merchantImage = ViewBindings.findChildViewById(rootView, id);
            if (merchantImage == null) {
                break missingId;
            }

            id = R.id.merchant_name;
            TextView merchantName = ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after every lookup, so a wrong root type shows up
            // only when all children and the badge are present.
            return new RowItemMerchantBinding((ConstraintLayout) rootView, blackBackground,
                    binding_layoutPriceBadge, merchantDistance,
                    merchantImage, merchantName);
        }
        // Only row-level IDs reach here; failures inside the badge binding throw from its own bind
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
