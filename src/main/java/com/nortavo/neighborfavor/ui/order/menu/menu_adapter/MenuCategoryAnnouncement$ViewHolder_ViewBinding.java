/*
 * Connects the announcement TextView of MenuCategoryAnnouncement.ViewHolder to the row's view by
 * id, and unbind releases that reference.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class MenuCategoryAnnouncement$ViewHolder_ViewBinding implements Unbinder {
  private MenuCategoryAnnouncement.ViewHolder target;

  public MenuCategoryAnnouncement$ViewHolder_ViewBinding(MenuCategoryAnnouncement.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.announcement = Utils.findRequiredViewAsType(source, R.id.row_item_menu_announcement, "field 'announcement'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuCategoryAnnouncement.ViewHolder target = this.target;
    // Clearing twice throws, since target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcement = null;
  }
}
