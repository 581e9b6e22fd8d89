/*
 * Binds the five text views of an order item row into the row view's fields and releases them on
 * unbind.
 */
package com.nortavo.neighborfavor.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class OrderItemView_ViewBinding implements Unbinder {
  private OrderItemView target;

  /**
   * The views are read from source, which may differ from target; a missing or wrongly typed id
   * throws at construction.
   */
  public OrderItemView_ViewBinding(OrderItemView target, View source) {
    this.target = target;

    target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.item_quantity, "field 'itemQuantity'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.actionEdit = Utils.findRequiredViewAsType(source, R.id.item_action_edit, "field 'actionEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes unbind single-use; a repeat call hits the
    // check above.
    this.target = null;

    target.itemQuantity = null;
    target.itemTitle = null;
    target.itemDescription = null;
    target.itemPrice = null;
    target.actionEdit = null;
  }
}
