/*
 * Binds the rate screen's container view onto RateFavorActivity, on top of the toolbar views that
 * the parent binding sets up, and clears it again on unbind.
 */
package com.nortavo.neighborfavor.ui.rate;

import android.view.View;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class RateFavorActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private RateFavorActivity target;

  public RateFavorActivity_ViewBinding(RateFavorActivity target, View source) {
    super(target, source);

    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.rate_container, "field 'container'");
  }

  @Override
  public void unbind() {
    RateFavorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind call fail fast instead of clearing the fields
    // twice.
    this.target = null;

    target.container = null;

    super.unbind();
  }
}
