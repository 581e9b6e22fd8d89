/*
 * Exposes the same schedule order view model class name, again as a public, mutable static string.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api;

public final class ScheduleOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel";
}
