/*
 * Holds a single static provider that always returns true; the private constructor blocks
 * instances.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api;

public final class ScheduleOrderViewModel_HiltModules$KeyModule {
  private ScheduleOrderViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
