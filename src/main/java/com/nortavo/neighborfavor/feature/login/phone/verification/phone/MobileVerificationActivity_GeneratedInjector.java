/*
 * Declares the callback that Hilt_MobileVerificationActivity.inject uses to fill a
 * MobileVerificationActivity's fields.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.phone;

public interface MobileVerificationActivity_GeneratedInjector {
  void injectMobileVerificationActivity(MobileVerificationActivity mobileVerificationActivity);
}
