/*
 * Exposes the schedule order view model's fully qualified class name as a public static string
 * key.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api;

public final class ScheduleOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel";
}
