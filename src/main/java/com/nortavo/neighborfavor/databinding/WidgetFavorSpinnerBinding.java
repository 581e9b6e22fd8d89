/*
 * Binds the favor spinner layout, a FrameLayout holding a Lottie animation view and a background
 * view, and can inflate that layout first. inflate builds the view tree and hands its root to
 * bind. bind resolves both children by ID, animation first, before calling the private
 * constructor; a missing child ends with a NullPointerException naming its ID.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nortavo.neighborfavor.designsystemscomponents.R;

public final class WidgetFavorSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView widgetFavorSpinnerAnimation;

  @NonNull
  public final View widgetFavorSpinnerBackground;

  private WidgetFavorSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView widgetFavorSpinnerAnimation,
      @NonNull View widgetFavorSpinnerBackground) {
    this.rootView = rootView;
    this.widgetFavorSpinnerAnimation = widgetFavorSpinnerAnimation;
    this.widgetFavorSpinnerBackground = widgetFavorSpinnerBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFavorSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The attach
    // step is left to the explicit addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.widget_favor_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps getRoot returning the spinner's own
    // FrameLayout, even after it was attached.
    return bind(root);
  }

  @NonNull
  public static WidgetFavorSpinnerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id as the animation or background ID that failed,
    // for the message below.
    missingId: {
      id = R.id.widget_favor_spinner_animation;
      LottieAnimationView widgetFavorSpinnerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (widgetFavorSpinnerAnimation == null) {
        break missingId;
      }

      id = R.id.widget_favor_spinner_background;
      View widgetFavorSpinnerBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetFavorSpinnerBackground == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root given to bind is not a FrameLayout. It
      // only runs after both children were found.
      return new WidgetFavorSpinnerBinding((FrameLayout) rootView, widgetFavorSpinnerAnimation,
          widgetFavorSpinnerBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
