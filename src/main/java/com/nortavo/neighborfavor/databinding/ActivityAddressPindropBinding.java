/*
 * Binds a ConstraintLayout root that must contain the pindrop ComposeView. bind checks for that
 * one child, then wraps root and child in a holder that callers use to reach the ComposeView and
 * the root.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityAddressPindropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView addressPindropComposeView;

  private ActivityAddressPindropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView addressPindropComposeView) {
    this.rootView = rootView;
    this.addressPindropComposeView = addressPindropComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressPindropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets a failed lookup skip the constructor and jump to the shared error
      // path. At that point id still holds the id being looked for, and getResourceName turns it
      // into a readable resource name for the message.
      id = R.id.address_pindrop_compose_view;
      ComposeView addressPindropComposeView = ViewBindings.findChildViewById(rootView, id);
      if (addressPindropComposeView == null) {
        break missingId;
      }

      return new ActivityAddressPindropBinding((ConstraintLayout) rootView,
          addressPindropComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
