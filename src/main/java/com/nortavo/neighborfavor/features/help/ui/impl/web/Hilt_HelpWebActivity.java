/*
 * Base activity that injects HelpWebActivity's dependencies once the activity has a Context. The
 * constructor registers a context-available listener that calls inject(). The injected flag turns
 * every later call into a no-op, so injection runs at most once for each instance.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpWebActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_HelpWebActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // A ComponentActivity dispatches context-available listeners during onCreate, so fields are
    // set before subclass setup code reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated call from the listener or the base class
    // does nothing.
    if (!injected) {
      injected = true;
      ((HelpWebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHelpWebActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
