/*
 * Base for PromoCenterActivity that performs its field injection once a Context is available. The
 * constructor registers a listener, and the listener calls inject(), which asks the activity's
 * component for PromoCenterActivity_GeneratedInjector and injects the activity.
 */
package com.nortavo.neighborfavor.features.promo.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoCenterActivity extends BaseActivityV2 {
  /**
   * Guards inject() so that repeated calls inject only once.
   */
  private boolean injected = false;

  Hilt_PromoCenterActivity() {
    // The listener is registered during construction, before any Context exists, so injection
    // waits for the activity to receive its Context.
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
    // Flag set before injecting, so a repeat call from the listener or an override caller does
    // nothing.
    if (!injected) {
      injected = true;
      ((PromoCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPromoCenterActivity(UnsafeCasts.<PromoCenterActivity>unsafeCast(this));
    }
  }
}
