/*
 * Defers field injection for the referral activity until its context is available. The constructor
 * registers a listener that calls inject(), and inject() asks this object's component for its
 * injector and hands it the activity.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_ReferralActivity() {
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
    // The flag makes injection run once per instance, even if inject() is called again after the
    // listener fires.
    if (!injected) {
      injected = true;
      ((ReferralActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectReferralActivity(UnsafeCasts.<ReferralActivity>unsafeCast(this));
    }
  }
}
