/*
 * Exposes PostLoginPhoneVerificationViewModel's fully qualified class name as plain text in a
 * public static field.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin;

public final class PostLoginPhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel";
}
