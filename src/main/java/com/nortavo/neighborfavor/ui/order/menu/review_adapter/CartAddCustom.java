/*
 * Represents the add row at the foot of the cart list. The item carries a showing flag and a
 * hasMenu flag, and binding passes both to the holder. The holder restyles the row, shows or hides
 * it, and wires clicks to the notepad listener that the CartAdapter held when the holder was
 * created.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.utils.DimensionUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CartAddCustom extends AbstractFlexibleItem<CartAddCustom.ReviewAddViewHolder> {

    /**
     * Never changed in this class, so it stays true and every instance compares equal to every
     * other.
     */
    private boolean isShowing = true;
    private boolean hasMenu;

    public CartAddCustom() {
        // The no-argument form assumes a menu, which keeps the layout's default styling.
        hasMenu = true;
    }

    public CartAddCustom(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartAddCustom)) return false;

        CartAddCustom that = (CartAddCustom) o;

        // hasMenu is not compared, so a lookup matches an add row whatever its styling.
        return isShowing == that.isShowing;
    }

    @Override
    public int hashCode() {
        return isShowing ? 1 : 0;
    }

    @Override
    public ReviewAddViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
	    // The listener is read once per holder, so a listener set on the adapter later reaches
	    // only holders created afterwards; the cast requires a CartAdapter.
	    CartAdapter.NotepadCartItemListener adapterListener = ((CartAdapter) adapter).getMenuReviewAdapterListener();
	    return new ReviewAddViewHolder(view, adapter, adapterListener);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ReviewAddViewHolder holder, int position, List payloads) {
        holder.bind(isShowing, hasMenu);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_review_add;
    }

    static class ReviewAddViewHolder extends FlexibleViewHolder {
	    @BindView(R.id.activity_review_add_text)
        TextView textView;
        private final View view;
        private final ColorStateList defaultTextColors;
        private final int[] defaultPadding;
        private CartAdapter.NotepadCartItemListener adapterListener;

        ReviewAddViewHolder(View view, FlexibleAdapter adapter, CartAdapter.NotepadCartItemListener adapterListener) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            this.view = view;
            // Colors and padding are captured before any bind changes them, so the hasMenu branch
            // can restore them.
            this.defaultTextColors = textView.getTextColors();
            this.defaultPadding = new int[]{view.getPaddingLeft(), view.getPaddingTop(),
                    view.getPaddingRight(), view.getPaddingBottom()};
            this.adapterListener = adapterListener;
        }

        public void bind(boolean activated, boolean hasMenu) {
            // This styling is applied only when hasMenu is false and is reverted to the layout's
            // defaults otherwise, so a recycled holder does not keep it if later bound with true.
            if(!hasMenu) {
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue_2));
                int offset = DimensionUtils.dpToPx(view.getContext(), 15);
                view.setPadding(offset, offset, offset, offset);
            } else {
                textView.setTextColor(defaultTextColors);
                view.setPadding(defaultPadding[0], defaultPadding[1], defaultPadding[2], defaultPadding[3]);
            }
            // Any earlier click listener is cleared first, so a holder bound while no adapter
            // listener exists ends up with no click action.
            view.setOnClickListener(null);
            // INVISIBLE keeps the row's space in the list while it is hidden.
            view.setVisibility(activated ? View.VISIBLE : View.INVISIBLE);
            view.setEnabled(activated);

            if (adapterListener == null) {
                return;
            }

            view.setOnClickListener(v -> adapterListener.onAddClicked());
        }
    }
}
