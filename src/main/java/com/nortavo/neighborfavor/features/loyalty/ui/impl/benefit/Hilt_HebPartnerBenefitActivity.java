/*
 * Injects a HebPartnerBenefitActivity's dependencies once, as soon as it gains a context. The
 * constructor registers a listener that calls inject(). inject() sets a flag and passes this
 * activity to the injector taken from its own component.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HebPartnerBenefitActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_HebPartnerBenefitActivity() {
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
    // The flag turns every later call into a no-op, whether it comes from the listener or
    // elsewhere. Both casts require this object to be a HebPartnerBenefitActivity that also holds
    // a component.
    if (!injected) {
      injected = true;
      ((HebPartnerBenefitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHebPartnerBenefitActivity(((HebPartnerBenefitActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
