/*
 * Holds one static method that always returns true; the private constructor stops instantiation.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl;

public final class HebViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }

  private HebViewModel_HiltModules$KeyModule() {
  }
}
