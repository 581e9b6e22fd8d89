/*
 * Injects a LoginMfaVerificationActivity's dependencies once its context becomes available. The
 * constructor registers a listener that calls inject, and inject looks up the activity's component
 * and passes the activity to its injector method.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.mfa;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginMfaVerificationActivity extends MobileVerificationBaseActivity {
  /**
   * Ensures the injector runs at most once per instance; any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_LoginMfaVerificationActivity() {
    super();
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call returns early. The casts throw
      // ClassCastException unless this instance implements GeneratedComponentManagerHolder and is
      // a LoginMfaVerificationActivity.
      injected = true;
      ((LoginMfaVerificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginMfaVerificationActivity((LoginMfaVerificationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
