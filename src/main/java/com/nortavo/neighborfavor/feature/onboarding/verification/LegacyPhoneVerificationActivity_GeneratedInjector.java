/*
 * Declares the single method that injects dependencies into a LegacyPhoneVerificationActivity
 * instance.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification;

public interface LegacyPhoneVerificationActivity_GeneratedInjector {
  void injectLegacyPhoneVerificationActivity(
      LegacyPhoneVerificationActivity legacyPhoneVerificationActivity);
}
