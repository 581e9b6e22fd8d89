/*
 * Exposes the referral view model's fully qualified class name as a public static string key.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl;

public final class ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel";
}
