/*
 * Binds the confirmation views of GiftCardPurchasedActivity, which are the card image, the amount
 * and message text and an OK button, and clears them in unbind() before the parent toolbar
 * binding.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class GiftCardPurchasedActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private GiftCardPurchasedActivity target;

  public GiftCardPurchasedActivity_ViewBinding(GiftCardPurchasedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.giftCard = Utils.findRequiredViewAsType(source, R.id.gift_card, "field 'giftCard'", ImageView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    // okButton is fetched with findRequiredView and no cast, so any View class in the layout is
    // accepted; only its presence is checked.
    target.okButton = Utils.findRequiredView(source, R.id.button_ok, "field 'okButton'");
  }

  @Override
  public void unbind() {
    GiftCardPurchasedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind() hits the check above and throws.
    this.target = null;

    target.giftCard = null;
    target.amountView = null;
    target.messageView = null;
    target.okButton = null;

    super.unbind();
  }
}
