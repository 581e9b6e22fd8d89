/*
 * Supplies a text-only row inside a menu section: the item stores an announcement string and binds
 * it into its holder's TextView, using the announcement row layout.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;
import java.util.UUID;

public class MenuCategoryAnnouncement extends MenuCategoryItems {

	/**
	 * A random id per instance drives equals and hashCode, so two announcements with the same text
	 * are still separate items.
	 */
	private UUID uuid = UUID.randomUUID();
	private String announcement;

	public MenuCategoryAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MenuCategoryAnnouncement)) {
			return false;
		}
		if (this == o) {
			return true;
		}
		return uuid.equals(((MenuCategoryAnnouncement) o).uuid);
	}

	@Override
	public int hashCode() {
		return uuid.hashCode();
	}

	@Override
	public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		return new ViewHolder(view, adapter);
	}

	/**
	 * The holder is cast to this class's ViewHolder, which is the type createViewHolder below
	 * builds for this item's layout.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void bindViewHolder(FlexibleAdapter adapter, MenuCategoryItems.ViewHolder holder, int position, List payloads) {
		((ViewHolder) holder).bind(announcement);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.row_item_menu_category_announcement;
	}

	public class ViewHolder extends MenuCategoryItems.ViewHolder {

		@BindView(R.id.row_item_menu_announcement)
		TextView announcement;

		public ViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			ButterKnife.bind(this, view);
		}

		public void bind(String announcement) {
			this.announcement.setText(announcement);
		}
	}
}
