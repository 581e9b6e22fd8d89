/*
 * Models one expandable menu section header whose children are MenuCategoryItems rows. The item
 * holds a name and an id, and binds the name and the caret angle into MenuCategoryViewHolder. The
 * holder animates the caret when the adapter expands or collapses the section, and reports clicks
 * to the listener held by the owning MenuAdapter.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.analytics.utils.Uuid;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

public class MenuCategory extends AbstractExpandableHeaderItem<MenuCategory.MenuCategoryViewHolder, MenuCategoryItems> {

	/**
	 * Assigned once per instance and compared in equals, so two categories with the same name but
	 * different ids are separate items.
	 */
	private String uuid = Uuid.generateGuid();
	private String categoryName;

	/**
	 * Starts visible, selectable and collapsed, so the caret first binds at rotation 0.
	 */
	public MenuCategory(String categoryName) {
		setHidden(false);
		setSelectable(true);
		setExpanded(false);
		this.categoryName = categoryName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof MenuCategory)) return false;
		MenuCategory that = (MenuCategory) o;
		return (uuid != null ? uuid.equals(that.uuid) : that.uuid == null) && (categoryName != null ? categoryName.equals(that.categoryName) : that.categoryName == null);
	}

	@Override
	public int hashCode() {
		int result = uuid != null ? uuid.hashCode() : 0;
		result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
		return result;
	}

	@Override
	public MenuCategoryViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		return new MenuCategoryViewHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, MenuCategoryViewHolder holder, int position, List payloads) {
		holder.textView.setText(categoryName);
		// Rotation is set without animation so a recycled holder shows this item's current state:
		// 180 when expanded, 0 when collapsed.
		if (isExpanded()) {
			holder.caret.setRotation(180);
		} else {
			holder.caret.setRotation(0);
		}
	}

	@Override
	public int getLayoutRes() {
		return R.layout.row_item_menu_category;
	}

	public static class MenuCategoryViewHolder extends ExpandableViewHolder {

		@BindView(R.id.menu_section_viewholder_title)
		TextView textView;
		@BindView(R.id.menu_section_viewholder_carrot)
		ImageView caret;
		final MenuAdapterListener menuAdapterListener;

		@Override
		public void onClick(View v) {
			super.onClick(v);
			int position = getFlexibleAdapterPosition();
			// The listener is read from the adapter on each click, so one set after the holder was
			// built is still used; the cast requires the adapter to be a MenuAdapter.
			MenuAdapterListener listener = ((MenuAdapter) mAdapter).getMenuAdapterListener();
			// The expanded state is read only after the base click handling has run.
			if (listener != null) listener.onMenuCategoryClicked(v, mAdapter.isExpanded(position));
		}

		@Override
		protected void expandView(int position) {
			super.expandView(position);
			animateArrow(180, () -> {
			});
		}

		@Override
		protected void collapseView(int position) {
			super.collapseView(position);
			animateArrow(0, () -> {
			});
		}

		/**
		 * Rotates the caret to the given angle over 300 ms and runs the callback only when the
		 * animation ends, not when it is cancelled.
		 */
		private void animateArrow(float end, Runnable listener) {
			caret.animate().rotation(end).setListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					listener.run();
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}
			}).setDuration(300).start();
		}

		MenuCategoryViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			ButterKnife.bind(this, view);
			menuAdapterListener = ((MenuAdapter) adapter).getMenuAdapterListener();
		}
	}
}
