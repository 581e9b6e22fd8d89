/*
 * Publishes AddCardViewModel's fully qualified class name in a mutable static string.
 */
package com.nortavo.neighborfavor.ui.billing;

public final class AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.billing.AddCardViewModel";
}
