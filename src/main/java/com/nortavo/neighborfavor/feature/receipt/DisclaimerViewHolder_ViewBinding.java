/*
 * Binds the single disclaimer text view of a receipt row into its view holder and nulls it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class DisclaimerViewHolder_ViewBinding implements Unbinder {
  private DisclaimerViewHolder target;

  public DisclaimerViewHolder_ViewBinding(DisclaimerViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if disclaimer_text is missing or is not a TextView.
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer_text, "field 'disclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    DisclaimerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disclaimer = null;
  }
}
