/*
 * Binds a row layout made of a background image view, a title, subtitle and action text, a dark
 * backing view and an embedded price badge. bind checks each child in a fixed order and, once all
 * are found, binds the badge child through LayoutPriceBadgeBinding, so the badge's views are
 * reached through layoutPriceBadge. There is no inflate or getRoot here; the root is checked only
 * by the ConstraintLayout cast when the result is built.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;

/**
 * <pre>
 * Used to display a slot with a background, title, subtitle and action link.
 * </pre>
 */
public final class RowItemActionBlockBinding {
    @NonNull
    public final TextView actionBlockAction;

    @NonNull
    public final SimpleDraweeView actionBlockBackground;

    @NonNull
    public final TextView actionBlockSubtitle;

    @NonNull
    public final TextView actionBlockTitle;

    @NonNull
    public final View blackBackground;

    /**
     * Holds the badge's own binding, whose priceBadgeParent is the layout_price_badge child of
     * this row.
     */
    @NonNull
    public final LayoutPriceBadgeBinding layoutPriceBadge;

    private RowItemActionBlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionBlockAction, @NonNull SimpleDraweeView actionBlockBackground,
            @NonNull TextView actionBlockSubtitle, @NonNull TextView actionBlockTitle,
            @NonNull View blackBackground, @NonNull LayoutPriceBadgeBinding layoutPriceBadge) {
        this.actionBlockAction = actionBlockAction;
        this.actionBlockBackground = actionBlockBackground;
        this.actionBlockSubtitle = actionBlockSubtitle;
        this.actionBlockTitle = actionBlockTitle;
        this.blackBackground = blackBackground;
        this.layoutPriceBadge = layoutPriceBadge;
    }

    @NonNull
    public static RowItemActionBlockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_block_action;
            TextView actionBlockAction = ViewBindings.findChildViewById(rootView, id);
            if (actionBlockAction == null) {
                break missingId;
            }

            id = R.id.action_block_background;
            SimpleDraweeView actionBlockBackground = ViewBindings.findChildViewById(rootView, id);
            if (actionBlockBackground == null) {
                break missingId;
            }

            id = R.id.action_block_subtitle;
            TextView actionBlockSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (actionBlockSubtitle == null) {
                break missingId;
            }

            id = R.id.action_block_title;
            TextView actionBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionBlockTitle == null) {
                break missingId;
            }

            id = R.id.black_background;
            View blackBackground = ViewBindings.findChildViewById(rootView, id);
            if (blackBackground == null) {
                break missingId;
            }

            id = R.id.layout_price_badge;
            // Found as a plain View because its children are resolved by the badge binding rather
            // than here.
            View layoutPriceBadge = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceBadge == null) {
                break missingId;
            }
            // Runs only after every row child is found; if the badge lacks, say,
            // merchant_price_badge, the NullPointerException from its bind names that ID and
            // escapes this method directly, never reaching the code after this block.
            LayoutPriceBadgeBinding binding_layoutPriceBadge = LayoutPriceBadgeBinding.bind(layoutPriceBadge);

            return new RowItemActionBlockBinding((ConstraintLayout) rootView, actionBlockAction,
                    actionBlockBackground, actionBlockSubtitle, actionBlockTitle, blackBackground,
                    binding_layoutPriceBadge);
        }
        // id is the last value assigned before the failing check, so it names the first row child
        // found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
