/*
 * Binds an AddressTypeViewHolder to its item view: the constructor fills icon, title and
 * selectedIcon from required views of the expected types, and unbind nulls them again. No
 * listeners are attached, so unbind only clears fields. A second unbind throws
 * IllegalStateException because target is cleared on the first call.
 */
package com.nortavo.neighborfavor.ui.address.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class AddressTypeViewHolder_ViewBinding implements Unbinder {
  private AddressTypeViewHolder target;

  @UiThread
  public AddressTypeViewHolder_ViewBinding(AddressTypeViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.address_type_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.address_type_title, "field 'title'", TextView.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.selected_address_icon, "field 'selectedIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.selectedIcon = null;
  }
}
