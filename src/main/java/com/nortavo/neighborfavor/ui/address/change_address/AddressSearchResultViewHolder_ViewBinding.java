/*
 * Fills the title, detail and thumbnail fields of an address search result holder from its row
 * view when constructed, and nulls them again in unbind, which may run only once per binding.
 */
package com.nortavo.neighborfavor.ui.address.change_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class AddressSearchResultViewHolder_ViewBinding implements Unbinder {
  private AddressSearchResultViewHolder target;

  @UiThread
  public AddressSearchResultViewHolder_ViewBinding(AddressSearchResultViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, raises an error whose
    // message uses the quoted field description.
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_detail, "field 'detail'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSearchResultViewHolder target = this.target;
    // A second unbind throws here, before the holder's fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detail = null;
    target.thumbnail = null;
  }
}
