/*
 * Binds the amount, expiry and type text views of a CreditRowViewHolder from its item view, and
 * releases them in unbind().
 */
package com.nortavo.neighborfavor.ui.main.profile.credits;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

/**
 * Implements Unbinder itself rather than extending a toolbar binding, so there is no parent
 * binding to call on bind or unbind.
 */
public final class CreditRowViewHolder_ViewBinding implements Unbinder {
  private CreditRowViewHolder target;

  public CreditRowViewHolder_ViewBinding(CreditRowViewHolder target, View source) {
    this.target = target;

    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.activity_credits_amount, "field 'amountTextView'", TextView.class);
    target.expiryTextView = Utils.findRequiredViewAsType(source, R.id.activity_credits_expiration, "field 'expiryTextView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.activity_credits_type, "field 'typeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditRowViewHolder target = this.target;
    // Calling unbind() twice throws, since target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.expiryTextView = null;
    target.typeTextView = null;
  }
}
