/*
 * Binds the two Lottie animation views of the launch screen into the activity and nulls them on
 * unbind. Unlike the toolbar screens it implements Unbinder directly, so there is no parent
 * binding to call.
 */
package com.nortavo.neighborfavor.feature.onboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.nortavo.neighborfavor.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    target.animationView = Utils.findRequiredViewAsType(source, R.id.activity_splash_animation_view, "field 'animationView'", LottieAnimationView.class);
    target.texasAnimationView = Utils.findRequiredViewAsType(source, R.id.activity_splash_animation_view_texas, "field 'texasAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // Guards against a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.texasAnimationView = null;
  }
}
