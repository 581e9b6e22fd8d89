/*
 * Binds the payment methods screen on top of the toolbar activity bindings: the card list
 * RecyclerView, an error Group, and the refresh icon stored as refreshButton. unbind clears these
 * three fields and then lets the superclass release the toolbar views.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class PaymentMethodsActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private PaymentMethodsActivity target;

  public PaymentMethodsActivity_ViewBinding(PaymentMethodsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_payment_methods_recycler, "field 'recyclerView'", RecyclerView.class);
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    // Only the reference is stored; this binding attaches no click listener to the refresh icon.
    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'refreshButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorGroup = null;
    target.refreshButton = null;

    super.unbind();
  }
}
