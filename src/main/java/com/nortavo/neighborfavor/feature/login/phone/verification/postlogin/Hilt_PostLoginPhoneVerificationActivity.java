/*
 * Wires dependency injection into the post-login phone verification screen. The constructor
 * registers a context-available listener, and that listener calls inject(), which asks the
 * holder's component to fill the activity's fields through
 * PostLoginPhoneVerificationActivity_GeneratedInjector.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostLoginPhoneVerificationActivity extends MobileVerificationBaseActivity {
  private boolean injected = false;

  Hilt_PostLoginPhoneVerificationActivity() {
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
    // The flag limits injection to one run, even if inject() is also called from the base class or
    // the listener fires again.
    if (!injected) {
      injected = true;
      ((PostLoginPhoneVerificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPostLoginPhoneVerificationActivity(UnsafeCasts.<PostLoginPhoneVerificationActivity>unsafeCast(this));
    }
  }
}
