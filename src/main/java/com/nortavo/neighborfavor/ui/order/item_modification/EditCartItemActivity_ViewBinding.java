/*
 * Looks up the views of EditCartItemActivity in a source view and stores them on its fields, then
 * nulls each one on unbind so the activity stops holding them. The parent binding handles the
 * toolbar; it is bound first and unbound last.
 */
package com.nortavo.neighborfavor.ui.order.item_modification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.ui.widgets.FavorRadioGroup;
import com.nortavo.neighborfavor.views.FavorButton;

public final class EditCartItemActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private EditCartItemActivity target;

  public EditCartItemActivity_ViewBinding(EditCartItemActivity target, View source) {
    super(target, source);
    this.target = target;

    // Every lookup is required: a missing id fails the bind, naming the field, and a view of the
    // wrong class fails the cast.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    // parentQuantifiers, quantityBorder and quantityParent are bound as plain View, with no type
    // check.
    target.parentQuantifiers = Utils.findRequiredView(source, R.id.quantifiers_parent, "field 'parentQuantifiers'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.edit_item_radio_group, "field 'radioGroup'", FavorRadioGroup.class);
    target.additionalInstructionsView = Utils.findRequiredViewAsType(source, R.id.additional_instructions, "field 'additionalInstructionsView'", EditText.class);
    target.additionalInstructionsAction = Utils.findRequiredViewAsType(source, R.id.review_item_edit, "field 'additionalInstructionsAction'", TextView.class);
    target.quantityBorder = Utils.findRequiredView(source, R.id.border_quantity, "field 'quantityBorder'");
    target.quantityParent = Utils.findRequiredView(source, R.id.quantity_parent, "field 'quantityParent'");
    target.addItem = Utils.findRequiredViewAsType(source, R.id.button_add_item, "field 'addItem'", ImageButton.class);
    target.subtractItem = Utils.findRequiredViewAsType(source, R.id.button_subtract_item, "field 'subtractItem'", ImageButton.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_update_cart_item, "field 'submitButton'", FavorButton.class);
  }

  @Override
  public void unbind() {
    EditCartItemActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.parentQuantifiers = null;
    target.radioGroup = null;
    target.additionalInstructionsView = null;
    target.additionalInstructionsAction = null;
    target.quantityBorder = null;
    target.quantityParent = null;
    target.addItem = null;
    target.subtractItem = null;
    target.totalAmount = null;
    target.submitButton = null;

    // The parent unbind runs after this class's fields are cleared, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
