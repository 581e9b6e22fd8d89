/*
 * Connects MenuCategoryViewHolder fields to views in the row. The constructor looks up the title
 * and caret views by id and stores them in the holder, and unbind clears those references again.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class MenuCategory$MenuCategoryViewHolder_ViewBinding implements Unbinder {
  private MenuCategory.MenuCategoryViewHolder target;

  public MenuCategory$MenuCategoryViewHolder_ViewBinding(MenuCategory.MenuCategoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has a different type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.menu_section_viewholder_title, "field 'textView'", TextView.class);
    target.caret = Utils.findRequiredViewAsType(source, R.id.menu_section_viewholder_carrot, "field 'caret'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuCategory.MenuCategoryViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.caret = null;
  }
}
