/*
 * Base type for rows placed under a MenuCategory header. The constructor passes a null header, so
 * a row starts with none, and subclasses supply their own FlexibleViewHolder subclass.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class MenuCategoryItems extends AbstractSectionableItem<MenuCategoryItems.ViewHolder, MenuCategory> {

	public MenuCategoryItems() {
		super(null);
	}

	public abstract class ViewHolder extends FlexibleViewHolder {
		public ViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
		}
	}
}
