/*
 * Declares the single method that injects dependencies into a ChangePhoneNumberActivity.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification;

public interface ChangePhoneNumberActivity_GeneratedInjector {
  void injectChangePhoneNumberActivity(ChangePhoneNumberActivity changePhoneNumberActivity);
}
