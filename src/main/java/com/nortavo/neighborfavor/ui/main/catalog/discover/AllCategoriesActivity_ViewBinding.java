/*
 * Looks up the required RecyclerView with id activity_merchants_recycler after the parent binding
 * has bound its own views, and clears it again on unbind.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_ViewBinding;

public class AllCategoriesActivity_ViewBinding extends CollapsibleToolbarActivity_ViewBinding {
  private AllCategoriesActivity target;

  public AllCategoriesActivity_ViewBinding(AllCategoriesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_merchants_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllCategoriesActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // This class clears its own field first, so the parent releases its views last.
    super.unbind();
  }
}
