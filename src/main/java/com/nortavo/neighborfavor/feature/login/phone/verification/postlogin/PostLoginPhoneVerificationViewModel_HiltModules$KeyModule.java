/*
 * Holder that cannot be instantiated; its static provide() always returns true, used as a
 * key-module marker value.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin;

public final class PostLoginPhoneVerificationViewModel_HiltModules$KeyModule {
  private PostLoginPhoneVerificationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
