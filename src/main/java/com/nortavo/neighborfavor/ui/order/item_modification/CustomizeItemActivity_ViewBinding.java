/*
 * Binds the option-group list and add-to-cart button of CustomizeItemActivity from a root view and
 * clears them on unbind, with the parent toolbar bindings set up first.
 */
package com.nortavo.neighborfavor.ui.order.item_modification;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class CustomizeItemActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private CustomizeItemActivity target;

  public CustomizeItemActivity_ViewBinding(CustomizeItemActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout, naming the field in the
    // message.
    target.optionGroups = Utils.findRequiredViewAsType(source, R.id.option_groups, "field 'optionGroups'", RecyclerView.class);
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.button_add_cart_item, "field 'addToCartButton'", Button.class);
  }

  @Override
  public void unbind() {
    CustomizeItemActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionGroups = null;
    target.addToCartButton = null;

    super.unbind();
  }
}
