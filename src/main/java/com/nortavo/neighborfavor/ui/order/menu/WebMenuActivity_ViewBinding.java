/*
 * Extends the toolbar binding with the web menu's error group, refresh icon and web view, binding
 * none of them to a click handler.
 */
package com.nortavo.neighborfavor.ui.order.menu;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class WebMenuActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private WebMenuActivity target;

  @UiThread
  public WebMenuActivity_ViewBinding(WebMenuActivity target, View source) {
    // The parent binds the toolbar views first; a missing required view in either part throws.
    super(target, source);

    this.target = target;

    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'refreshButton'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.menu_web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorGroup = null;
    target.refreshButton = null;
    target.webView = null;

    // Own fields are cleared before super.unbind, and this class's target check makes a second
    // call throw before the parent runs.
    super.unbind();
  }
}
