/*
 * Declares the callback that Hilt_LoginMfaVerificationActivity.inject uses to fill a
 * LoginMfaVerificationActivity's fields.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.mfa;

public interface LoginMfaVerificationActivity_GeneratedInjector {
  void injectLoginMfaVerificationActivity(LoginMfaVerificationActivity loginMfaVerificationActivity);
}
