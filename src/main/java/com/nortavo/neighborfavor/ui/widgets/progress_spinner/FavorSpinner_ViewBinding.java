/*
 * Fills FavorSpinner's backgroundView and lottieAnimationView fields from the source view by
 * resource id, using ButterKnife's required lookups, which throw if either view is missing.
 */
package com.nortavo.neighborfavor.ui.widgets.progress_spinner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.nortavo.neighborfavor.R;

public final class FavorSpinner_ViewBinding implements Unbinder {
  private FavorSpinner target;

  public FavorSpinner_ViewBinding(FavorSpinner target, View source) {
    this.target = target;

    target.backgroundView = Utils.findRequiredView(source, R.id.widget_favor_spinner_background, "field 'backgroundView'");
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.widget_favor_spinner_animation, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FavorSpinner target = this.target;
    // The stored target is cleared before its fields are nulled, so a second unbind call throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
    target.lottieAnimationView = null;
  }
}
