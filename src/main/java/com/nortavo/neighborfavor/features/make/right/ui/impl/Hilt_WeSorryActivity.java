package com.nortavo.neighborfavor.features.make.right.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects WeSorryActivity's dependencies through Hilt once a context exists. The constructor
 * registers a listener that calls inject, which casts this object to its component holder and
 * passes the activity to the component's injector.
 */
public abstract class Hilt_WeSorryActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_WeSorryActivity() {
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
    // Once the flag is set, later calls do nothing, so the injector runs at most once for each
    // activity object.
    if (!injected) {
      injected = true;
      ((WeSorryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWeSorryActivity(UnsafeCasts.<WeSorryActivity>unsafeCast(this));
    }
  }
}
