/*
 * Feeds dependencies into CweActivity. The constructor registers a listener, the listener calls
 * inject when the context arrives, and inject passes this instance to the holder's component.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection waits for the context listener.
 */
public abstract class Hilt_CweActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_CweActivity() {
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
    // Only the first call injects. The casts need this instance to be a
    // GeneratedComponentManagerHolder, otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((CweActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCweActivity((CweActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
