/*
 * Binds the same four receipt_item views as the plain receipt item holder (label, value, bottom
 * action and tooltip) into a summary row's view holder and nulls them on unbind.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class SummaryReceiptItemViewHolder_ViewBinding implements Unbinder {
  private SummaryReceiptItemViewHolder target;

  public SummaryReceiptItemViewHolder_ViewBinding(SummaryReceiptItemViewHolder target, View source) {
    this.target = target;

    // All four IDs are required; a missing or wrongly typed view throws IllegalStateException
    // naming the field.
    target.label = Utils.findRequiredViewAsType(source, R.id.receipt_item_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.receipt_item_value, "field 'value'", TextView.class);
    target.bottomAction = Utils.findRequiredViewAsType(source, R.id.receipt_item_bottom_action, "field 'bottomAction'", TextView.class);
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.receipt_item_tooltip, "field 'tooltip'", ImageView.class);
  }

  @Override
  public void unbind() {
    SummaryReceiptItemViewHolder target = this.target;
    // A null target means unbind already ran for this binding, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
    target.bottomAction = null;
    target.tooltip = null;
  }
}
