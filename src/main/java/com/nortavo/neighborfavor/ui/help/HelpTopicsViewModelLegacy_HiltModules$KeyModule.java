/*
 * Non-instantiable holder whose static provide method always returns true.
 */
package com.nortavo.neighborfavor.ui.help;

public final class HelpTopicsViewModelLegacy_HiltModules$KeyModule {
  private HelpTopicsViewModelLegacy_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
