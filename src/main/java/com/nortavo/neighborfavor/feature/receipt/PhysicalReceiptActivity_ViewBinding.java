/*
 * Binds the receipt image, the total label and amount, and the disclaimer text of the physical
 * receipt screen into the activity after the toolbar binding set up by the parent. unbind nulls
 * these four fields first and then calls the parent's unbind, so the toolbar fields are cleared
 * last.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class PhysicalReceiptActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private PhysicalReceiptActivity target;

  public PhysicalReceiptActivity_ViewBinding(PhysicalReceiptActivity target, View source) {
    super(target, source);

    this.target = target;

    target.receiptImage = Utils.findRequiredViewAsType(source, R.id.activity_receipt_receipt, "field 'receiptImage'", ImageView.class);
    target.totalCostLabel = Utils.findRequiredViewAsType(source, R.id.activity_receipt_label, "field 'totalCostLabel'", TextView.class);
    target.totalCostView = Utils.findRequiredViewAsType(source, R.id.activity_receipt_total, "field 'totalCostView'", TextView.class);
    // The field named disclaimerView is bound to the view with ID activity_receipt_booking_fee,
    // not to a disclaimer-named ID.
    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.activity_receipt_booking_fee, "field 'disclaimerView'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptImage = null;
    target.totalCostLabel = null;
    target.totalCostView = null;
    target.disclaimerView = null;

    super.unbind();
  }
}
