/*
 * Injects the activity's dependencies once, as soon as it has a context. The constructor registers
 * a context listener, the listener calls inject(), and inject() takes the component from this same
 * object and hands the activity to that component's injector. The casts assume the runtime object
 * is a PunchCardActivity that also implements GeneratedComponentManagerHolder; if it is not, a
 * ClassCastException is thrown on the first call.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PunchCardActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_PunchCardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means the listener is in place before the activity gets a
    // context, so injection happens at that point and fields are filled before later code reads
    // them.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call, whether from the listener or from a
    // subclass, returns without injecting again.
    if (!injected) {
      injected = true;
      ((PunchCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPunchCardActivity((PunchCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
