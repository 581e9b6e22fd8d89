/*
 * Binds a layout whose root is a ConstraintLayout with one required ComposeView child. bind looks
 * the child up under the root, stops with an exception naming the id if it is absent, and
 * otherwise wraps root and child in a holder whose fields never change. getRoot hands back the
 * same root object that was passed to bind.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityAddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView addressDetailComposeView;

  private ActivityAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView addressDetailComposeView) {
    this.rootView = rootView;
    this.addressDetailComposeView = addressDetailComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Never returns null or a partly filled binding: a missing child ends in NullPointerException.
   * The cast to ConstraintLayout runs only after the child is found, so a root of another type
   * then fails with ClassCastException.
   */
  @NonNull
  public static ActivityAddressDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_detail_compose_view;
      ComposeView addressDetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailComposeView == null) {
        break missingId;
      }

      return new ActivityAddressDetailBinding((ConstraintLayout) rootView, addressDetailComposeView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
