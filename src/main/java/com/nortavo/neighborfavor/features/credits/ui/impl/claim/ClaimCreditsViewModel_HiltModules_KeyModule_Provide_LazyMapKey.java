/*
 * Holds the fully qualified ClaimCreditsViewModel class name as a public static string key for the
 * key module.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.claim;

public final class ClaimCreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel";
}
