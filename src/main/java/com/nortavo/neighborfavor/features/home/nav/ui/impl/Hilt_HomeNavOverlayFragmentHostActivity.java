/*
 * Base activity that injects HomeNavOverlayFragmentHostActivity's dependencies when its Context
 * becomes available. The constructor adds a context-available listener that calls inject(), and a
 * per-instance boolean makes every call after the first do nothing. The activity's component is
 * obtained by casting this to GeneratedComponentManagerHolder.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeNavOverlayFragmentHostActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_HomeNavOverlayFragmentHostActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners run during onCreate, before the subclass uses its injected
    // fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag first means any re-entry during injection returns right away.
    if (!injected) {
      injected = true;
      ((HomeNavOverlayFragmentHostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeNavOverlayFragmentHostActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
