/*
 * Binds the review screen of GiftCardReviewActivity: the chosen card image and amounts, recipient
 * and sender details, the message and its group, the delivery date, a card spinner and the
 * purchase button. The constructor resolves all eleven after the parent toolbar binding. unbind()
 * nulls them in the same order before handing back to the parent.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class GiftCardReviewActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private GiftCardReviewActivity target;

  public GiftCardReviewActivity_ViewBinding(GiftCardReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.giftCardView = Utils.findRequiredViewAsType(source, R.id.gift_card_selected, "field 'giftCardView'", ImageView.class);
    target.giftCardSelectedAmountView = Utils.findRequiredViewAsType(source, R.id.gift_card_selected_amount, "field 'giftCardSelectedAmountView'", TextView.class);
    target.giftCardAmountView = Utils.findRequiredViewAsType(source, R.id.gift_card_amount, "field 'giftCardAmountView'", TextView.class);
    target.recipientNameView = Utils.findRequiredViewAsType(source, R.id.recipient_name, "field 'recipientNameView'", TextView.class);
    target.recipientEmailView = Utils.findRequiredViewAsType(source, R.id.recipient_email, "field 'recipientEmailView'", TextView.class);
    target.senderNameView = Utils.findRequiredViewAsType(source, R.id.sender_name, "field 'senderNameView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    // messageGroup is a ConstraintLayout Group, which lets the message views be shown or hidden
    // together through one reference.
    target.messageGroup = Utils.findRequiredViewAsType(source, R.id.message_group, "field 'messageGroup'", Group.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'dateView'", TextView.class);
    // cardSpinner must be a Spinner in the layout; otherwise the lookup throws, naming the field
    // from the quoted text.
    target.cardSpinner = Utils.findRequiredViewAsType(source, R.id.card_spinner, "field 'cardSpinner'", Spinner.class);
    target.purchaseButton = Utils.findRequiredViewAsType(source, R.id.purchase_button, "field 'purchaseButton'", Button.class);
  }

  @Override
  public void unbind() {
    GiftCardReviewActivity target = this.target;
    // Unbinding twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftCardView = null;
    target.giftCardSelectedAmountView = null;
    target.giftCardAmountView = null;
    target.recipientNameView = null;
    target.recipientEmailView = null;
    target.senderNameView = null;
    target.messageView = null;
    target.messageGroup = null;
    target.dateView = null;
    target.cardSpinner = null;
    target.purchaseButton = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
