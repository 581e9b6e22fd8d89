package com.nortavo.neighborfavor.feature.login.email.verification;

/**
 * Holds the class name of the associated view model, used as its map key.
 */
public final class EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name; update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel";
}
