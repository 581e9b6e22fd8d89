/*
 * Looks up PayFavorFragment's receipt list, payment-method spinner and pay button in the given
 * view and assigns them to its fields. Any lookup throws if its id is missing or has the wrong
 * type. unbind nulls those fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.nortavo.neighborfavor.ui.favor.pay;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class PayFavorFragment_ViewBinding implements Unbinder {
  private PayFavorFragment target;

  public PayFavorFragment_ViewBinding(PayFavorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_receipt, "field 'recyclerView'", RecyclerView.class);
    target.cardSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_payment_method, "field 'cardSpinner'", Spinner.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.button_pay_favor, "field 'payButton'", Button.class);
  }

  @Override
  public void unbind() {
    PayFavorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.cardSpinner = null;
    target.payButton = null;
  }
}
