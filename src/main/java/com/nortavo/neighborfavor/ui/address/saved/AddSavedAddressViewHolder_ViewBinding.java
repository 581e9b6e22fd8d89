/*
 * Binds the thumbnail and title of an AddSavedAddressViewHolder to views found by id in the row,
 * and throws if either is missing or of the wrong type. unbind clears both fields and may run only
 * once; it nulls target first, so a repeat call throws IllegalStateException.
 */
package com.nortavo.neighborfavor.ui.address.saved;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class AddSavedAddressViewHolder_ViewBinding implements Unbinder {
  private AddSavedAddressViewHolder target;

  @UiThread
  public AddSavedAddressViewHolder_ViewBinding(AddSavedAddressViewHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.activity_address_saved_add_thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_address_saved_add_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSavedAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
  }
}
