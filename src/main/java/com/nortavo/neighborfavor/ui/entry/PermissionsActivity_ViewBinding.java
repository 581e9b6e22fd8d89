/*
 * Wires PermissionsActivity's layout. The constructor looks up the required enable-permissions
 * button, stores it in the activity field and routes its debounced clicks to onRequestClick.
 * unbind reverses this once, clearing the field and the listener; a second call throws
 * IllegalStateException because target has already been nulled.
 */
package com.nortavo.neighborfavor.ui.entry;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class PermissionsActivity_ViewBinding implements Unbinder {
  private PermissionsActivity target;

  private View enablePermissionsButtonView;

  @UiThread
  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enable_permissions_button, "field 'enablePermissionsButton' and method 'onRequestClick'");
    target.enablePermissionsButton = Utils.castView(view, R.id.enable_permissions_button, "field 'enablePermissionsButton'", Button.class);
    // Kept separately so unbind can still detach the listener after the activity's field is
    // cleared.
    enablePermissionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any repeated call fails the check above.
    this.target = null;

    target.enablePermissionsButton = null;

    enablePermissionsButtonView.setOnClickListener(null);
    enablePermissionsButtonView = null;
  }
}
