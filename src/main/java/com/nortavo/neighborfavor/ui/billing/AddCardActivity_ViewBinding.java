/*
 * Binds the card entry form of AddCardActivity on top of the toolbar views that the parent binding
 * handles: five EditText fields, two labels, the add-card button and a camera button. A click on
 * the button calls addCard, and a click on the camera button calls onScanClick. unbind reverses
 * this, clearing this class's fields and listeners before handing off to the parent's unbind.
 */
package com.nortavo.neighborfavor.ui.billing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public class AddCardActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private AddCardActivity target;

  private View view7f0900a6;

  private View view7f0901d3;

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    // The parent binds its own views first, and this class keeps its own target reference for the
    // fields it sets.
    super(target, source);

    this.target = target;

    View view;
    target.cardNumberField = Utils.findRequiredViewAsType(source, R.id.activity_card_number_field, "field 'cardNumberField'", EditText.class);
    target.expirationField = Utils.findRequiredViewAsType(source, R.id.activity_card_expiration_field, "field 'expirationField'", EditText.class);
    target.cvvField = Utils.findRequiredViewAsType(source, R.id.activity_card_cvv_field, "field 'cvvField'", EditText.class);
    target.addressField = Utils.findRequiredViewAsType(source, R.id.activity_card_address_field, "field 'addressField'", EditText.class);
    target.zipField = Utils.findRequiredViewAsType(source, R.id.activity_card_zip_field, "field 'zipField'", EditText.class);
    // One lookup serves both the field and the click handler, and castView then fails if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.activity_card_add_card_button, "field 'addCardButton' and method 'addCard'");
    target.addCardButton = Utils.castView(view, R.id.activity_card_add_card_button, "field 'addCardButton'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCard();
      }
    });
    target.billingAddressSectionLabelTextView = Utils.findRequiredViewAsType(source, R.id.activity_add_card_billing_address_section_label, "field 'billingAddressSectionLabelTextView'", TextView.class);
    target.addSecondCardDisclaimer = Utils.findRequiredViewAsType(source, R.id.activity_add_card_second_card_disclaimer, "field 'addSecondCardDisclaimer'", TextView.class);
    // The camera button is not stored on the activity, only in view7f0901d3, so that unbind can
    // later remove its listener.
    view = Utils.findRequiredView(source, R.id.activity_card_camera_button, "method 'onScanClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied locally so the fields can still be cleared after this.target is nulled; a repeat call
    // finds null and throws.
    AddCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumberField = null;
    target.expirationField = null;
    target.cvvField = null;
    target.addressField = null;
    target.zipField = null;
    target.addCardButton = null;
    target.billingAddressSectionLabelTextView = null;
    target.addSecondCardDisclaimer = null;

    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;

    // Runs last, so the parent clears its toolbar bindings only after this class has released its
    // own.
    super.unbind();
  }
}
