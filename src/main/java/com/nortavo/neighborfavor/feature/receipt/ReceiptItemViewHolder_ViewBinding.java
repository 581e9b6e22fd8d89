/*
 * Binds a receipt item row's label, value, bottom action and tooltip icon into its view holder,
 * and nulls all four on unbind. A second unbind throws IllegalStateException because the first one
 * clears the target reference.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ReceiptItemViewHolder_ViewBinding implements Unbinder {
  private ReceiptItemViewHolder target;

  public ReceiptItemViewHolder_ViewBinding(ReceiptItemViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.receipt_item_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.receipt_item_value, "field 'value'", TextView.class);
    target.bottomAction = Utils.findRequiredViewAsType(source, R.id.receipt_item_bottom_action, "field 'bottomAction'", TextView.class);
    // The tooltip is an ImageView while the other three are TextViews; a layout that uses another
    // view type for receipt_item_tooltip fails here.
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.receipt_item_tooltip, "field 'tooltip'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiptItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
    target.bottomAction = null;
    target.tooltip = null;
  }
}
