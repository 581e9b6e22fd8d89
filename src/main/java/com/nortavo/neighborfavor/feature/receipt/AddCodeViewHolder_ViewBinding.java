/*
 * Binds the label and action text views of an add-code receipt row into its view holder, and nulls
 * both on unbind.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class AddCodeViewHolder_ViewBinding implements Unbinder {
  private AddCodeViewHolder target;

  public AddCodeViewHolder_ViewBinding(AddCodeViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.receipt_item_label, "field 'label'", TextView.class);
    // Uses the same row IDs as the other receipt item holders, so the add-code layout must define
    // receipt_item_bottom_action.
    target.action = Utils.findRequiredViewAsType(source, R.id.receipt_item_bottom_action, "field 'action'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.action = null;
  }
}
