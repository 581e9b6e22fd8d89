/*
 * Supplies a constant true from provide, and the private constructor blocks instantiation.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl;

public final class WeSorryViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }

  private WeSorryViewModel_HiltModules$KeyModule() {
  }
}
