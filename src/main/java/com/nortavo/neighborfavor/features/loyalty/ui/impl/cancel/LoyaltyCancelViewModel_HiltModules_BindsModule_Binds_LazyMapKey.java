/*
 * Stores the fully qualified LoyaltyCancelViewModel class name in a public static string, matching
 * its Provide counterpart.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel;

public final class LoyaltyCancelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel";
}
