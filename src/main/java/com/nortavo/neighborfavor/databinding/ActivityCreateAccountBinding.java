/*
 * Wraps a layout whose root is itself a ComposeView, giving one typed reference to it with no
 * child lookups.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private ActivityCreateAccountBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and composeView are the same object; a root of any other type fails this cast with
    // a ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new ActivityCreateAccountBinding((ComposeView) rootView, composeView);
  }
}
