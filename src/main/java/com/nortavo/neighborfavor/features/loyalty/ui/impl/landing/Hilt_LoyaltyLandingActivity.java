/*
 * Injects a LoyaltyLandingActivity's dependencies one time, triggered when the activity first gets
 * a context. The constructor's listener calls inject(). inject() fetches the component, treats it
 * as a LoyaltyLandingActivity_GeneratedInjector, and injects this activity.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nortavo.neighborfavor.base.activity.BaseActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyLandingActivity extends BaseActivityV2 {
  private boolean injected = false;

  Hilt_LoyaltyLandingActivity() {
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
    // Because the flag is checked and set first, only the first call injects. The casts fail
    // unless this is a LoyaltyLandingActivity holding a component.
    if (!injected) {
      injected = true;
      ((LoyaltyLandingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoyaltyLandingActivity(((LoyaltyLandingActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
