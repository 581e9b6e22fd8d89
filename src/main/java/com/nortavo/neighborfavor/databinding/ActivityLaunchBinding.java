/*
 * Gives typed access to the launch layout's two LottieAnimationViews and one ImageView, either by
 * inflating that layout or by binding a root inflated elsewhere. Both inflate overloads end in
 * bind, which checks the three children in order and throws on the first missing one, so callers
 * receive a complete binding or an exception.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nortavo.neighborfavor.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView activitySplashAnimationView;

  @NonNull
  public final LottieAnimationView activitySplashAnimationViewTexas;

  @NonNull
  public final ImageView imageView8;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView activitySplashAnimationView,
      @NonNull LottieAnimationView activitySplashAnimationViewTexas,
      @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.activitySplashAnimationView = activitySplashAnimationView;
    this.activitySplashAnimationViewTexas = activitySplashAnimationViewTexas;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind;
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // Needs a non-null parent: attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_splash_animation_view;
      LottieAnimationView activitySplashAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (activitySplashAnimationView == null) {
        break missingId;
      }

      id = R.id.activity_splash_animation_view_texas;
      LottieAnimationView activitySplashAnimationViewTexas = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (activitySplashAnimationViewTexas == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, activitySplashAnimationView,
          activitySplashAnimationViewTexas, imageView8);
    }
    // Example: if activity_splash_animation_view_texas is missing, id holds that id when the block
    // breaks, and imageView8 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
