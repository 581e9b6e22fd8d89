/*
 * Looks up the fragment's five bound views by id in the inflated layout and assigns them to its
 * fields, then sets them back to null on unbind.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class FavorCancelledFragment_ViewBinding implements Unbinder {
  private FavorCancelledFragment target;

  @UiThread
  public FavorCancelledFragment_ViewBinding(FavorCancelledFragment target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, so a missing view fails at bind time instead of surfacing later as a null.
    target.parentLayout = Utils.findRequiredView(source, R.id.reason_details_parent, "field 'parentLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_text, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_detail, "field 'detail'", TextView.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.fragment_favor_cancelled_order, "field 'orderButton'", Button.class);
    target.cardSpinner = Utils.findRequiredViewAsType(source, R.id.fragment_favor_cancelled_card_spinner, "field 'cardSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavorCancelledFragment target = this.target;
    // target is set to null after the first unbind, so a second call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.title = null;
    target.detail = null;
    target.orderButton = null;
    target.cardSpinner = null;
  }
}
