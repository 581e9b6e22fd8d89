/*
 * Base activity that injects HomeNavActivityImpl's dependencies once a Context is available. It
 * registers a listener in the constructor and guards inject() with a boolean, so injection happens
 * at most once. The cast in inject() requires the concrete activity to be a
 * GeneratedComponentManagerHolder.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeNavActivityImpl extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_HomeNavActivityImpl() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added in the constructor so it exists before onCreate dispatches context
    // availability.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject() is an override and can also be reached through BaseActivityV2, so this guard keeps
    // a second call from injecting again.
    if (!injected) {
      injected = true;
      ((HomeNavActivityImpl_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeNavActivityImpl(UnsafeCasts.unsafeCast(this));
    }
  }
}
