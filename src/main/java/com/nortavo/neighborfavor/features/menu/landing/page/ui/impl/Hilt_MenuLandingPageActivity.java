/*
 * Injects MenuLandingPageActivity's dependencies through Hilt when the activity's context becomes
 * available. The constructor registers a listener that calls inject(), and a flag makes sure
 * injection runs only once.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenuLandingPageActivity extends BaseActivityV2 {
  /**
   * Stays true after the first inject(), so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_MenuLandingPageActivity() {
    // Registering in the constructor means the listener is already in place before the activity
    // gets its context.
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
      // Set before the injector runs, so a reentrant call during injection also returns early.
      injected = true;
      ((MenuLandingPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMenuLandingPageActivity((MenuLandingPageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
