/*
 * Binds the gift card purchase form of GiftCardActivity with ButterKnife. The constructor resolves
 * the selected card preview, amount entry and options, the recipient, sender, message and date
 * fields, the next button and a disclaimer, and assigns each one to the activity. unbind() nulls
 * all thirteen. No click listeners are attached here, so unbind() only has fields to clear before
 * the parent binding.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.views.FavorEditText;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class GiftCardActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private GiftCardActivity target;

  public GiftCardActivity_ViewBinding(GiftCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // The selected card image and amount ids are also looked up by
    // GiftCardReviewActivity_ViewBinding, so a change to either id affects both screens.
    target.selectedGiftCard = Utils.findRequiredViewAsType(source, R.id.gift_card_selected, "field 'selectedGiftCard'", ImageView.class);
    target.selectedGiftCardAmount = Utils.findRequiredViewAsType(source, R.id.gift_card_selected_amount, "field 'selectedGiftCardAmount'", TextView.class);
    // The name, email and other-amount inputs must be FavorEditText in the layout, while the
    // message field only needs to be an EditText; a mismatched class throws during lookup.
    target.otherAmountInput = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_other_input, "field 'otherAmountInput'", FavorEditText.class);
    target.otherAmountInputError = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_other_input_error, "field 'otherAmountInputError'", TextView.class);
    target.giftCardOptions = Utils.findRequiredViewAsType(source, R.id.gift_card_options, "field 'giftCardOptions'", RecyclerView.class);
    // amountSelector is typed as the library's SegmentedGroup, so the layout must declare that
    // widget or a subclass of it.
    target.amountSelector = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_selector, "field 'amountSelector'", SegmentedGroup.class);
    target.recipientNameInput = Utils.findRequiredViewAsType(source, R.id.recipient_name_field, "field 'recipientNameInput'", FavorEditText.class);
    target.recipientEmailInput = Utils.findRequiredViewAsType(source, R.id.recipient_email_field, "field 'recipientEmailInput'", FavorEditText.class);
    target.senderNameInput = Utils.findRequiredViewAsType(source, R.id.sender_name_field, "field 'senderNameInput'", FavorEditText.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.message_field, "field 'messageInput'", EditText.class);
    // The delivery date is bound as a TextView, not as an editable input.
    target.deliveryDateInput = Utils.findRequiredViewAsType(source, R.id.delivery_date_field, "field 'deliveryDateInput'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer_gift_cards, "field 'disclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedGiftCard = null;
    target.selectedGiftCardAmount = null;
    target.otherAmountInput = null;
    target.otherAmountInputError = null;
    target.giftCardOptions = null;
    target.amountSelector = null;
    target.recipientNameInput = null;
    target.recipientEmailInput = null;
    target.senderNameInput = null;
    target.messageInput = null;
    target.deliveryDateInput = null;
    target.nextButton = null;
    target.disclaimer = null;

    super.unbind();
  }
}
