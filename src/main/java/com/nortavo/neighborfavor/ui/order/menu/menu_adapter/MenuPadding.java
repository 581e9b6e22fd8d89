/*
 * Provides an empty spacer row for the menu list: it inflates the padding layout and binds
 * nothing.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;

import com.nortavo.neighborfavor.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MenuPadding extends AbstractFlexibleItem<MenuPadding.AddCustomViewHolder> {

	/**
	 * Returns true only when o is this same instance, so a separate MenuPadding never matches this
	 * one in list lookups.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		boolean isPadding = o instanceof MenuPadding;
		return false;
	}

	@Override
	public AddCustomViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		return new AddCustomViewHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, AddCustomViewHolder holder, int position, List payloads) {

	}

	@Override
	public int getLayoutRes() {
		return R.layout.row_item_menu_padding;
	}

	/**
	 * Plain holder with no bound views; the item type requires a FlexibleViewHolder.
	 */
	public static class AddCustomViewHolder extends FlexibleViewHolder {
		public AddCustomViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
		}
	}
}
