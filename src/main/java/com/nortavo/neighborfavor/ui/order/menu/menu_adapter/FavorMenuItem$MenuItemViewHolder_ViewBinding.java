/*
 * Binds the four TextViews of a FavorMenuItem row holder from its row view and clears them again
 * on unbind().
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class FavorMenuItem$MenuItemViewHolder_ViewBinding implements Unbinder {
  private FavorMenuItem.MenuItemViewHolder target;

  public FavorMenuItem$MenuItemViewHolder_ViewBinding(FavorMenuItem.MenuItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row view or the view is
    // not a TextView. The row layout must therefore contain all four ids.
    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.row_item_menu_disclaimer, "field 'disclaimerView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.menu_item_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.menu_item_description, "field 'descriptionTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.menu_item_price, "field 'priceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavorMenuItem.MenuItemViewHolder target = this.target;
    // A second unbind() throws because the first call drops the target; the holder's fields are
    // nulled only after that reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disclaimerView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.priceTextView = null;
  }
}
