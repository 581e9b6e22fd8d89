/*
 * Assigns the given presenter to the activity's field directly, with no null check on either
 * argument.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification;

public final class PhoneVerificationActivity_MembersInjector {
  public static void injectPhoneVerificationPresenter(PhoneVerificationActivity instance,
      PhoneVerificationPresenter phoneVerificationPresenter) {
    instance.phoneVerificationPresenter = phoneVerificationPresenter;
  }
}
