/*
 * Holds one ComposeView inside a ConstraintLayout root, so Compose content can be placed in a
 * view-based screen. bind finds it by the favor_orders id or throws a NullPointerException naming
 * that id.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class FragmentMyFavorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView hosts Compose UI; its content is supplied later through setContent, not by this
   * class.
   */
  @NonNull
  public final ComposeView favorOrders;

  private FragmentMyFavorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView favorOrders) {
    this.rootView = rootView;
    this.favorOrders = favorOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavorsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, favor_orders is the only id that can be reported on failure.
    missingId: {
      id = R.id.favor_orders;
      ComposeView favorOrders = ViewBindings.findChildViewById(rootView, id);
      if (favorOrders == null) {
        break missingId;
      }

      return new FragmentMyFavorsBinding((ConstraintLayout) rootView, favorOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
