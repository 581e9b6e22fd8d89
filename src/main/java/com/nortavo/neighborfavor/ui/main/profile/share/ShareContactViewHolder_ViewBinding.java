/*
 * Finds a contact row's checkbox, name and phone text views in the row layout and stores them on
 * the view holder. unbind nulls them and refuses a second call. No listeners are attached in this
 * binding.
 */
package com.nortavo.neighborfavor.ui.main.profile.share;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ShareContactViewHolder_ViewBinding implements Unbinder {
  private ShareContactViewHolder target;

  public ShareContactViewHolder_ViewBinding(ShareContactViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.row_item_share_contact_checkbox, "field 'checkBox'", CheckBox.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.row_item_share_contact_name, "field 'nameTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.row_item_share_contact_phone, "field 'phoneTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the check above
    // instead of nulling the fields again.
    this.target = null;

    target.checkBox = null;
    target.nameTextView = null;
    target.phoneTextView = null;
  }
}
