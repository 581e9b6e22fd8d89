/*
 * Exposes the fully qualified SetSchedulingOptionViewModel class name as a public static string
 * for use as a map key.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api;

public final class SetSchedulingOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("checkstyle:LineLength")
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel";
}
