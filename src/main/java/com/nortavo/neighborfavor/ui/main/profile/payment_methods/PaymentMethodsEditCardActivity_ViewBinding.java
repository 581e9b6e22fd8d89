/*
 * Binds the card editing screen on top of the toolbar activity bindings: the card thumbnail, the
 * last-four text, the editable street address and ZIP fields, and the save button. unbind nulls
 * the five fields before super.unbind, and a repeated unbind throws IllegalStateException.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class PaymentMethodsEditCardActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private PaymentMethodsEditCardActivity target;

  public PaymentMethodsEditCardActivity_ViewBinding(PaymentMethodsEditCardActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // PaymentMethodsViewHolder_ViewBinding reads the same thumbnail id; here it is stored as the
    // card icon.
    target.icon = Utils.findRequiredViewAsType(source, R.id.payment_methods_thumbnail, "field 'icon'", ImageView.class);
    target.lastFour = Utils.findRequiredViewAsType(source, R.id.card_details_last_four, "field 'lastFour'", TextView.class);
    target.streetAddress = Utils.findRequiredViewAsType(source, R.id.activity_card_address_field, "field 'streetAddress'", EditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.activity_card_zip_field, "field 'zipCode'", EditText.class);
    // No listener is set on the save button here; only the reference is stored.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.activity_card_add_card_button, "field 'saveButton'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsEditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.lastFour = null;
    target.streetAddress = null;
    target.zipCode = null;
    target.saveButton = null;

    super.unbind();
  }
}
