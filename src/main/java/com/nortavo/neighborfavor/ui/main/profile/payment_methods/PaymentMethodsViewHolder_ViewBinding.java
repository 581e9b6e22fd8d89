/*
 * Binds one payment method row in PaymentMethodsViewHolder: a thumbnail image, a title text, an
 * options menu image, and a Group for the selection border. All four must exist under the row's
 * source view, and unbind sets them back to null so a discarded holder drops its view references.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class PaymentMethodsViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodsViewHolder target;

  public PaymentMethodsViewHolder_ViewBinding(PaymentMethodsViewHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.payment_methods_thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.payment_methods_title, "field 'title'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.payment_methods_menu, "field 'options'", ImageView.class);
    // The border is a Group, so changing its visibility shows or hides every view the Group
    // references together.
    target.border = Utils.findRequiredViewAsType(source, R.id.selected_payment_method_border, "field 'border'", Group.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.options = null;
    target.border = null;
  }
}
