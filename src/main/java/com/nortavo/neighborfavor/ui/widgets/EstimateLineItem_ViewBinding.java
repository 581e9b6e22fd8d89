/*
 * Fills EstimateLineItem's title, tooltip and amount fields from the given source view and clears
 * them on unbind; a lookup throws with the field name if an id is missing or the view has the
 * wrong class.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class EstimateLineItem_ViewBinding implements Unbinder {
  private EstimateLineItem target;

  public EstimateLineItem_ViewBinding(EstimateLineItem target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemTooltip = Utils.findRequiredViewAsType(source, R.id.item_tooltip, "field 'itemTooltip'", ImageView.class);
    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'itemAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimateLineItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call finds target null and throws.
    this.target = null;

    target.itemTitle = null;
    target.itemTooltip = null;
    target.itemAmount = null;
  }
}
