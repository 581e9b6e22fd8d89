/*
 * Stores the fully qualified LoyaltySubscriptionViewModel class name in a public static string,
 * matching its Binds counterpart.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management;

public final class LoyaltySubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel";
}
