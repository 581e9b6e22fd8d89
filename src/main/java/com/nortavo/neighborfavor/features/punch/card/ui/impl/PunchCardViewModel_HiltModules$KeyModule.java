/*
 * Holds one static method that always returns true, and its private constructor blocks any
 * instance from being made.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl;

public final class PunchCardViewModel_HiltModules$KeyModule {
  private PunchCardViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
