/*
 * Binds a status row's icon, name and price views into its view holder and nulls them on unbind;
 * the icon must be an ImageView and the two texts TextViews.
 */
package com.nortavo.neighborfavor.feature.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class StatusViewHolder_ViewBinding implements Unbinder {
  private StatusViewHolder target;

  public StatusViewHolder_ViewBinding(StatusViewHolder target, View source) {
    this.target = target;

    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", ImageView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
    target.statusPrice = Utils.findRequiredViewAsType(source, R.id.status_price, "field 'statusPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusViewHolder target = this.target;
    // Calling unbind a second time throws here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusIcon = null;
    target.statusName = null;
    target.statusPrice = null;
  }
}
