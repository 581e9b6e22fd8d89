/*
 * Binds the card spinner and the order button of an OrderActionView to views in its layout, and
 * clears both fields on unbind.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class OrderActionView_ViewBinding implements Unbinder {
  private OrderActionView target;

  public OrderActionView_ViewBinding(OrderActionView target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both ids.
    target.cardSpinner = Utils.findRequiredViewAsType(view, R.id.order_review_card_spinner, "field 'cardSpinner'", Spinner.class);
    target.nextButton = Utils.findRequiredViewAsType(view, R.id.order_review_order_favor, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    OrderActionView target = this.target;
    // A second unbind throws, because the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSpinner = null;
    target.nextButton = null;
  }
}
