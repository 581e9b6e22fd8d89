/*
 * Binds the icon image and description text of one instruction row into its view holder, and
 * clears both fields again on unbind. Each binding serves a single holder for a single unbind.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class GroceryInstructionsItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Nulling it is what lets the guard below detect
   * a repeated unbind.
   */
  private GroceryInstructionsItemViewHolder target;

  public GroceryInstructionsItemViewHolder_ViewBinding(GroceryInstructionsItemViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row layout lacks this id or holds a different view type, so a layout
    // mismatch surfaces as soon as the row is created.
    target.icon = Utils.findRequiredViewAsType(source, R.id.grocery_warning_instruction_image, "field 'icon'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.grocery_warning_instruction_text, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    GroceryInstructionsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.description = null;
  }
}
