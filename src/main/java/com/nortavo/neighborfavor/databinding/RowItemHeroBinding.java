/*
 * Binds a spotlight row whose background image sits inside a card on a ConstraintLayout root. bind
 * requires both the image and the card and exposes only the image, as itemSpotlightHeroBackground.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;

/**
 * <pre>
 * A background image used for a spotlight area.
 * </pre>
 */
public final class RowItemHeroBinding {
    @NonNull
    public final SimpleDraweeView itemSpotlightHeroBackground;

    private RowItemHeroBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView itemSpotlightHeroBackground,
            @NonNull CardView itemSpotlightHeroCard, @NonNull ConstraintLayout parentLayout) {
        this.itemSpotlightHeroBackground = itemSpotlightHeroBackground;
    }

    @NonNull
    public static RowItemHeroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_spotlight_hero_background;
            SimpleDraweeView itemSpotlightHeroBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemSpotlightHeroBackground == null) {
                break missingId;
            }

            id = R.id.item_spotlight_hero_card;
            CardView itemSpotlightHeroCard = ViewBindings.findChildViewById(rootView, id);
            if (itemSpotlightHeroCard == null) {
                break missingId;
            }

            // The root is cast once and passed as both root arguments of the constructor, so they
            // are the same object; a root of another type throws ClassCastException after both
            // lookups have passed.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            return new RowItemHeroBinding(parentLayout, itemSpotlightHeroBackground,
                    itemSpotlightHeroCard, parentLayout);
        }
        // With the image present but the card absent, id was last set to item_spotlight_hero_card,
        // so that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
