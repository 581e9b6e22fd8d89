/*
 * Looks up IntroPageFragment's intro text and background image views in the inflated page by id,
 * casts them, and assigns them to the fragment; unbind nulls both fields once and throws
 * IllegalStateException on a second call.
 */
package com.nortavo.neighborfavor.ui.entry.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class IntroPageFragment_ViewBinding implements Unbinder {
  private IntroPageFragment target;

  @UiThread
  public IntroPageFragment_ViewBinding(IntroPageFragment target, View source) {
    this.target = target;

    target.mTxtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'mTxtIntro'", TextView.class);
    target.mImgBackgroundIntro = Utils.findRequiredViewAsType(source, R.id.img_intro, "field 'mImgBackgroundIntro'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind fail the check above.
    this.target = null;

    target.mTxtIntro = null;
    target.mImgBackgroundIntro = null;
  }
}
