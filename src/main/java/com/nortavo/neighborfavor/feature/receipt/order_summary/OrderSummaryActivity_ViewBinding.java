/*
 * Binds OrderSummaryActivity's receipt RecyclerView, refresh icon and error Group to views found
 * by id in the source view, after the superclass constructor has done its own binding. unbind()
 * clears these fields in reverse order and then hands over to the superclass unbind.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class OrderSummaryActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private OrderSummaryActivity target;

  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target, View source) {
    super(target, source);

    this.target = target;

    // A lookup throws with the quoted field description if the id is missing or if the view is not
    // of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.summary_receipt, "field 'recyclerView'", RecyclerView.class);
    target.refreshIcon = Utils.findRequiredView(source, R.id.refresh_icon, "field 'refreshIcon'");
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
  }

  @Override
  public void unbind() {
    OrderSummaryActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshIcon = null;
    target.errorGroup = null;

    super.unbind();
  }
}
