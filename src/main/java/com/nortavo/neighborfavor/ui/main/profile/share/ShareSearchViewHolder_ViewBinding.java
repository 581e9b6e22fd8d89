/*
 * Binds the search row's EditText onto its view holder as searchBar and clears it in unbind.
 */
package com.nortavo.neighborfavor.ui.main.profile.share;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ShareSearchViewHolder_ViewBinding implements Unbinder {
  private ShareSearchViewHolder target;

  public ShareSearchViewHolder_ViewBinding(ShareSearchViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not an EditText.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.activity_share_search, "field 'searchBar'", EditText.class);
  }

  @Override
  public void unbind() {
    ShareSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
  }
}
