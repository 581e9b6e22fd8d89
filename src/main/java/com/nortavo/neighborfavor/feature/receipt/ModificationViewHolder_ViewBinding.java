/*
 * Binds the quantity, name and price text views of a modification row into its view holder and
 * clears them on unbind. It looks up the same three order_item IDs as the order item holder, so
 * both row layouts must define them.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ModificationViewHolder_ViewBinding implements Unbinder {
  private ModificationViewHolder target;

  public ModificationViewHolder_ViewBinding(ModificationViewHolder target, View source) {
    this.target = target;

    target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.order_item_quantity, "field 'itemQuantity'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.order_item_name, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.order_item_price, "field 'itemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ModificationViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemQuantity = null;
    target.itemName = null;
    target.itemPrice = null;
  }
}
