/*
 * Binds a SavedAddressesAddressViewHolder to its row view. The constructor reads five required
 * views by id: selectedAddressBackground as a plain View, and thumbnail, title, detail and
 * ellipsis with type checks, so a missing or wrongly typed view fails at bind time. The ellipsis
 * is only stored, and no click listener is attached here. unbind nulls all five fields and throws
 * IllegalStateException if called again.
 */
package com.nortavo.neighborfavor.ui.address.saved;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class SavedAddressesAddressViewHolder_ViewBinding implements Unbinder {
  private SavedAddressesAddressViewHolder target;

  @UiThread
  public SavedAddressesAddressViewHolder_ViewBinding(SavedAddressesAddressViewHolder target,
      View source) {
    this.target = target;

    target.selectedAddressBackground = Utils.findRequiredView(source, R.id.selected_address_background, "field 'selectedAddressBackground'");
    // The thumbnail, title and detail ids are the same ones the address detail screen binds, so
    // both layouts must provide views under these ids.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_detail, "field 'detail'", TextView.class);
    target.ellipsis = Utils.findRequiredViewAsType(source, R.id.activity_address_saved_address_ellipsis, "field 'ellipsis'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SavedAddressesAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedAddressBackground = null;
    target.thumbnail = null;
    target.title = null;
    target.detail = null;
    target.ellipsis = null;
  }
}
