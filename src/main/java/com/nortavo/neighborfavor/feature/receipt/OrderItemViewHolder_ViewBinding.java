/*
 * Binds quantity, name and price text views for an order item row into its view holder using the
 * order_item IDs, then nulls them on unbind.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class OrderItemViewHolder_ViewBinding implements Unbinder {
  private OrderItemViewHolder target;

  public OrderItemViewHolder_ViewBinding(OrderItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, if the ID is
    // absent or the view is not a TextView.
    target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.order_item_quantity, "field 'itemQuantity'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.order_item_name, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.order_item_price, "field 'itemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemQuantity = null;
    target.itemName = null;
    target.itemPrice = null;
  }
}
