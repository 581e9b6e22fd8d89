/*
 * Holds one static method that always returns true, and its private constructor blocks any
 * instance from being made.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.components;

public final class PunchTrackerViewModel_HiltModules$KeyModule {
  private PunchTrackerViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
