/*
 * Binds the order summary layout: bind requires a single ComposeView child and wraps it, with the
 * ConstraintLayout root, in an immutable holder, throwing a NullPointerException that names the id
 * if the child is absent.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView orderSummaryComposeView;

  private ActivityOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView orderSummaryComposeView) {
    this.rootView = rootView;
    this.orderSummaryComposeView = orderSummaryComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the error path below. The root cast comes only after the
    // lookup succeeds, so a missing child is reported before a wrong root type.
    missingId: {
      id = R.id.order_summary_compose_view;
      ComposeView orderSummaryComposeView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryComposeView == null) {
        break missingId;
      }

      return new ActivityOrderSummaryBinding((ConstraintLayout) rootView,
          orderSummaryComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
