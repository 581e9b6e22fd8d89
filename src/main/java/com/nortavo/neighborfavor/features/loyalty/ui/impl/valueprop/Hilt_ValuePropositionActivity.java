/*
 * Injects this activity's dependencies through Hilt once the activity has a context. The
 * constructor registers a context-available listener, and that listener calls inject. Inject casts
 * this object to its component holder, takes the component as the activity's injector and passes
 * the activity to it.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValuePropositionActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_ValuePropositionActivity() {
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
    // The flag makes every call after the first return without injecting, so members are set at
    // most once even if inject runs from more than one path.
    if (!injected) {
      injected = true;
      ((ValuePropositionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectValuePropositionActivity(UnsafeCasts.<ValuePropositionActivity>unsafeCast(this));
    }
  }
}
