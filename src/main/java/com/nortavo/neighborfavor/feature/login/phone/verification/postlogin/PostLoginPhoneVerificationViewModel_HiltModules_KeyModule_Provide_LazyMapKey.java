/*
 * Exposes the same PostLoginPhoneVerificationViewModel class name text, here paired with the key
 * module's provide method.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin;

public final class PostLoginPhoneVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel";
}
