/*
 * Declares the single method that injects dependencies into a ForgotPasswordFragment.
 */
package com.nortavo.neighborfavor.feature.biometrics.forgot_password;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
