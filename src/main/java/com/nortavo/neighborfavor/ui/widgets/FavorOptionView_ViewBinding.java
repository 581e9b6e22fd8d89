/*
 * Binds FavorOptionView's row tap area, radio button, checkbox, name and price labels, quantity
 * selector group and the QuantitySelector itself from the source view, and clears all seven fields
 * on unbind. Every lookup is checked at construction: a missing id, or a view of another class,
 * throws with the field name. The binding must exist before the option view uses these fields, and
 * unbind may be called only once.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class FavorOptionView_ViewBinding implements Unbinder {
  private FavorOptionView target;

  public FavorOptionView_ViewBinding(FavorOptionView target, View source) {
    this.target = target;

    // rowTapTarget is fetched as a plain View with no class check, unlike the other six fields.
    target.rowTapTarget = Utils.findRequiredView(source, R.id.tap_target_row_item, "field 'rowTapTarget'");
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.option_radiobutton, "field 'radioButton'", RadioButton.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.option_checkbox, "field 'checkBox'", CheckBox.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'nameView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.option_price, "field 'priceView'", TextView.class);
    target.selectorGroup = Utils.findRequiredViewAsType(source, R.id.group_quantity_selector, "field 'selectorGroup'", Group.class);
    target.quantitySelector = Utils.findRequiredViewAsType(source, R.id.quantity_selector, "field 'quantitySelector'", QuantitySelector.class);
  }

  @Override
  public void unbind() {
    FavorOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTapTarget = null;
    target.radioButton = null;
    target.checkBox = null;
    target.nameView = null;
    target.priceView = null;
    target.selectorGroup = null;
    target.quantitySelector = null;
  }
}
