/*
 * Binds FavorProgressBar's background view and its Lottie animation view from the source view and
 * nulls both on unbind; construction throws with the field name if either id is missing or the
 * animation view is not a LottieAnimationView.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.nortavo.neighborfavor.R;

public final class FavorProgressBar_ViewBinding implements Unbinder {
  private FavorProgressBar target;

  public FavorProgressBar_ViewBinding(FavorProgressBar target, View source) {
    this.target = target;

    target.background = Utils.findRequiredView(source, R.id.widget_favor_spinner_background, "field 'background'");
    target.animation = Utils.findRequiredViewAsType(source, R.id.widget_favor_spinner_animation, "field 'animation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FavorProgressBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.background = null;
    target.animation = null;
  }
}
