/*
 * Finds the row's order item view in the inflated row and stores it on the holder, failing if the
 * id is missing. unbind releases it.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.OrderItemView;

public class EditableCartItem$ViewHolder_ViewBinding implements Unbinder {
  private EditableCartItem.ViewHolder target;

  public EditableCartItem$ViewHolder_ViewBinding(EditableCartItem.ViewHolder target, View source) {
    this.target = target;

    target.orderItemView = Utils.findRequiredViewAsType(source, R.id.view_order_item, "field 'orderItemView'", OrderItemView.class);
  }

  @Override
  public void unbind() {
    EditableCartItem.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here. Each binding can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemView = null;
  }
}
