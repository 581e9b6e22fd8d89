/*
 * Wraps a layout whose root is itself a ComposeView, with no child views to look up. inflate
 * creates the view from R.layout.layout_discover_card_compose. bind only null-checks and casts it,
 * so the binding is a typed handle to the Compose host view.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.nortavo.neighborfavor.R;

public final class LayoutDiscoverCardComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private LayoutDiscoverCardComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverCardComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverCardComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_card_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverCardComposeBinding bind(@NonNull View rootView) {
    // Despite @NonNull, a null argument is checked here and rejected with a NullPointerException
    // whose message is "rootView". No id lookup happens, so no resource name is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a ComposeView.
    return new LayoutDiscoverCardComposeBinding((ComposeView) rootView);
  }
}
