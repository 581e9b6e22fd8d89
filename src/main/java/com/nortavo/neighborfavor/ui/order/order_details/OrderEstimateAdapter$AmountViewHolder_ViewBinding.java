/*
 * Binds a line-item holder's title, amount and tooltip icon to views in its row, and clears them
 * on unbind. Both row layouts the adapter inflates must contain all three ids, because each lookup
 * throws if one is missing or has the wrong type.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class OrderEstimateAdapter$AmountViewHolder_ViewBinding implements Unbinder {
  private OrderEstimateAdapter.AmountViewHolder target;

  public OrderEstimateAdapter$AmountViewHolder_ViewBinding(OrderEstimateAdapter.AmountViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'titleView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'amountView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_tooltip, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderEstimateAdapter.AmountViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.amountView = null;
    target.imageView = null;
  }
}
