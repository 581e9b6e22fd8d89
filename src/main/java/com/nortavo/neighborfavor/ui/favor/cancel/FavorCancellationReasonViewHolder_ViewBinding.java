/*
 * Finds the reason row's RadioGroup in a source view and stores it in the holder's radioGroup
 * field. It fails with the quoted description if the view is missing or is not a RadioGroup.
 * unbind nulls the field and throws IllegalStateException when called a second time.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class FavorCancellationReasonViewHolder_ViewBinding implements Unbinder {
  private FavorCancellationReasonViewHolder target;

  public FavorCancellationReasonViewHolder_ViewBinding(FavorCancellationReasonViewHolder target,
      View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.activity_favor_cancel_reason_vh_checkbox, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FavorCancellationReasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
