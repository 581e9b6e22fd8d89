/*
 * Base activity that injects GiftCardActivity's dependencies once a Context becomes available: the
 * constructor registers a listener, the listener calls inject(), and inject() gets a
 * GiftCardActivity_GeneratedInjector from the component and applies it to this instance.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardActivity extends BaseActivityV2 {
  /**
   * Set before injecting, so repeat calls to inject(), from the listener or elsewhere, do nothing.
   */
  private boolean injected = false;

  Hilt_GiftCardActivity() {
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
    if (!injected) {
      injected = true;
      // Assumes this activity implements GeneratedComponentManagerHolder and that its component
      // implements the injector interface; if not, a ClassCastException is thrown.
      GiftCardActivity_GeneratedInjector injector = ((GiftCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
      injector.injectGiftCardActivity(UnsafeCasts.<GiftCardActivity>unsafeCast(this));
    }
  }
}
