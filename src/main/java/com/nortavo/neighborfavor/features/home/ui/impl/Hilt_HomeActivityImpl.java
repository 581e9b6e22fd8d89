/*
 * Base activity that injects HomeActivityImpl's dependencies once the activity has a context. The
 * constructor registers a listener, and when it fires, inject() casts the activity to its
 * component holder and passes the activity to that component's injector.
 */
package com.nortavo.neighborfavor.features.home.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivityImpl extends BaseActivityV2 {
  /**
   * inject() can be reached more than once, from the listener or any other caller of this
   * override, and this flag makes every call after the first do nothing.
   */
  private boolean injected = false;

  Hilt_HomeActivityImpl() {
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
      injected = true;
      ((HomeActivityImpl_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivityImpl(UnsafeCasts.<HomeActivityImpl>unsafeCast(this));
    }
  }
}
