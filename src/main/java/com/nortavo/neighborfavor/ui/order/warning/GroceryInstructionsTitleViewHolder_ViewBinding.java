/*
 * Binds the one title text view of an instruction heading row into its holder and nulls it on
 * unbind.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class GroceryInstructionsTitleViewHolder_ViewBinding implements Unbinder {
  private GroceryInstructionsTitleViewHolder target;

  public GroceryInstructionsTitleViewHolder_ViewBinding(GroceryInstructionsTitleViewHolder target,
      View source) {
    this.target = target;

    // Fails at construction if the layout has no such id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.grocery_warning_instruction_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GroceryInstructionsTitleViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
