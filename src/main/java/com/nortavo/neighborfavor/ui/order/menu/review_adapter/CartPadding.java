/*
 * Provides an empty spacer row in the cart list, using the same padding layout as the menu list
 * and a holder that binds nothing.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class CartPadding extends AbstractFlexibleItem<CartPadding.ReviewPaddingViewHolder> {

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Any two CartPadding objects are equal, and hashCode returns the same class-based value
		// for all of them, so one instance can find any padding row.
		return (o instanceof CartPadding);
	}

	@Override
	public int hashCode() {
		return CartPadding.class.hashCode();
	}

	@Override
	public ReviewPaddingViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		return new ReviewPaddingViewHolder(view);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, ReviewPaddingViewHolder holder, int position, List payloads) {
		holder.bind();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.row_item_menu_padding;
	}

	/**
	 * A plain RecyclerView holder rather than a FlexibleViewHolder, with no annotated views to
	 * bind.
	 */
	class ReviewPaddingViewHolder extends RecyclerView.ViewHolder {

		ReviewPaddingViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		public void bind() {

		}
	}
}
