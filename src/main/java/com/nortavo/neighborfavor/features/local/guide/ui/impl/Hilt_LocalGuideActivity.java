/*
 * Gives LocalGuideActivity field injection. The constructor registers a context-available
 * listener, and when it fires, inject() fetches the activity's component, casts it to the
 * LocalGuideActivity injector and injects the activity once.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocalGuideActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_LocalGuideActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters inject() during injection does
      // nothing.
      injected = true;
      ((LocalGuideActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLocalGuideActivity(UnsafeCasts.<LocalGuideActivity>unsafeCast(this));
    }
  }
}
