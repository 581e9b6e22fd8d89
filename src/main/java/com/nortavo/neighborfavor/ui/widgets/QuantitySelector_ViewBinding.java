/*
 * Binds QuantitySelector's subtract and add buttons and its quantity label from the source view
 * and clears them on unbind; a missing id or a wrong view class throws at construction with the
 * field name.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class QuantitySelector_ViewBinding implements Unbinder {
  private QuantitySelector target;

  public QuantitySelector_ViewBinding(QuantitySelector target, View source) {
    this.target = target;

    target.subtractButton = Utils.findRequiredViewAsType(source, R.id.button_subtract, "field 'subtractButton'", ImageButton.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'addButton'", ImageButton.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.label_quantity, "field 'quantityLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    QuantitySelector target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws rather than running twice.
    this.target = null;

    target.subtractButton = null;
    target.addButton = null;
    target.quantityLabel = null;
  }
}
