/*
 * Binds MerchantListActivity's required RecyclerView, with id activity_merchants_recycler, on top
 * of the parent toolbar binding, and sets it back to null on unbind.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_ViewBinding;

public class MerchantListActivity_ViewBinding extends CollapsibleToolbarActivity_ViewBinding {
  private MerchantListActivity target;

  public MerchantListActivity_ViewBinding(MerchantListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_merchants_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This field is cleared before the parent's unbind runs.
    target.recyclerView = null;

    super.unbind();
  }
}
