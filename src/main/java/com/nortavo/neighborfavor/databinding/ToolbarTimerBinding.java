/*
 * Binds a FrameLayout that wraps one ComposeView used as a toolbar timer. Both inflate overloads
 * end in bind, which requires the toolbar_timer child and otherwise throws a NullPointerException
 * naming it.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ToolbarTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view layout. bind only finds it; its
   * content has to be set on it separately.
   */
  @NonNull
  public final ComposeView toolbarTimer;

  private ToolbarTimerBinding(@NonNull FrameLayout rootView, @NonNull ComposeView toolbarTimer) {
    this.rootView = rootView;
    this.toolbarTimer = toolbarTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With no parent, the inflater does not turn the
    // root's own layout attributes from the XML into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_timer, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_timer;
      ComposeView toolbarTimer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTimer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, because the cast is unchecked.
      return new ToolbarTimerBinding((FrameLayout) rootView, toolbarTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
