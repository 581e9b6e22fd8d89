/*
 * Injects CreditsActivity dependencies once the activity's context becomes available. The
 * constructor registers a context listener, that listener calls inject, and inject passes this
 * instance to the component held by the activity.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditsActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_CreditsActivity() {
    super();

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
    // Only the first call injects, because the flag turns every later call into a no-op and fields
    // are set once.
    if (!injected) {
      injected = true;
      ((CreditsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditsActivity((CreditsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
