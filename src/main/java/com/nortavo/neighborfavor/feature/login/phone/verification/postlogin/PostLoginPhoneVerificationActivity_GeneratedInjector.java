/*
 * Contract a component implements to fill PostLoginPhoneVerificationActivity's fields.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin;

public interface PostLoginPhoneVerificationActivity_GeneratedInjector {
  void injectPostLoginPhoneVerificationActivity(PostLoginPhoneVerificationActivity activity);
}
