/*
 * Finds the notepad row's editable title and its edit and delete controls in the inflated row and
 * assigns them to the holder. Binding fails if any id is missing, and unbind clears all three.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class NotepadCartItem$ReviewItemViewHolder_ViewBinding implements Unbinder {
  private NotepadCartItem.ReviewItemViewHolder target;

  public NotepadCartItem$ReviewItemViewHolder_ViewBinding(NotepadCartItem.ReviewItemViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.notepad_cart_item_title, "field 'titleTextView'", EditText.class);
    target.actionEdit = Utils.findRequiredView(source, R.id.notepad_item_action_edit, "field 'actionEdit'");
    target.actionDelete = Utils.findRequiredView(source, R.id.notepad_item_action_delete, "field 'actionDelete'");
  }

  @Override
  public void unbind() {
    NotepadCartItem.ReviewItemViewHolder target = this.target;
    // The first unbind nulls target, so any repeated call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.actionEdit = null;
    target.actionDelete = null;
  }
}
