/*
 * Exposes the same referral view model class name as a public, mutable static string.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl;

public final class ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel";
}
