/*
 * Binds the total label and total amount text views of a receipt total row into its view holder,
 * and clears both references on unbind.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class TotalViewHolder_ViewBinding implements Unbinder {
  private TotalViewHolder target;

  public TotalViewHolder_ViewBinding(TotalViewHolder target, View source) {
    this.target = target;

    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'totalLabel'", TextView.class);
    // The totalValue field reads the total_amount ID, so the layout name differs from the field
    // name here.
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalLabel = null;
    target.totalValue = null;
  }
}
