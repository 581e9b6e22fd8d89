/*
 * Looks up six views of the donation entry screen in a root view and stores them in the activity's
 * fields, then clears them again on unbind. The constructor runs the parent toolbar binding first
 * and only then fills these fields. unbind reverses the order: it nulls this class's fields and
 * then hands off to the parent. A binding can be unbound once; a second call throws.
 */
package com.nortavo.neighborfavor.feature.donation;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torvotia.currencyedittext.CurrencyEditText;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class DonationEntryActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private DonationEntryActivity target;

  public DonationEntryActivity_ViewBinding(DonationEntryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the ID is absent from
    // source or the view has another type, so the layout must carry all six IDs.
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.activity_donation_entry_image, "field 'bannerImageView'", SimpleDraweeView.class);
    target.amountsGroup = Utils.findRequiredViewAsType(source, R.id.activity_donation_entry_amounts, "field 'amountsGroup'", SegmentedGroup.class);
    target.cardSpinner = Utils.findRequiredViewAsType(source, R.id.activity_donation_entry_card_spinner, "field 'cardSpinner'", Spinner.class);
    target.amountEntryEditText = Utils.findRequiredViewAsType(source, R.id.activity_donation_entry_amount_entry, "field 'amountEntryEditText'", CurrencyEditText.class);
    target.donateButton = Utils.findRequiredViewAsType(source, R.id.activity_donation_donate, "field 'donateButton'", Button.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.activity_donation_entry_amount_instructions, "field 'instructionsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DonationEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImageView = null;
    target.amountsGroup = null;
    target.cardSpinner = null;
    target.amountEntryEditText = null;
    target.donateButton = null;
    target.instructionsTextView = null;

    super.unbind();
  }
}
