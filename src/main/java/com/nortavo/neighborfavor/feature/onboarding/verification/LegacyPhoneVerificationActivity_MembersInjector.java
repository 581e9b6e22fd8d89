/*
 * Fills a LegacyPhoneVerificationActivity's phoneVerificationPresenter and warningUtil fields by
 * plain reference assignment. The presenter parameter is typed PhoneVerificationPresenter, so any
 * instance of that type can be passed. Neither method checks for null, and the two are independent
 * of each other.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification;

import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class LegacyPhoneVerificationActivity_MembersInjector {
  public static void injectPhoneVerificationPresenter(
      LegacyPhoneVerificationActivity instance, PhoneVerificationPresenter phoneVerificationPresenter) {
    instance.phoneVerificationPresenter = phoneVerificationPresenter;
  }

  public static void injectWarningUtil(LegacyPhoneVerificationActivity instance,
      WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }
}
