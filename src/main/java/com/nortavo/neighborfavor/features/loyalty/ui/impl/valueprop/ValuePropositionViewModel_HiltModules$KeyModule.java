/*
 * Supplies a constant true from provide, and the private constructor keeps the class from being
 * instantiated.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop;

public final class ValuePropositionViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }

  private ValuePropositionViewModel_HiltModules$KeyModule() {
  }
}
