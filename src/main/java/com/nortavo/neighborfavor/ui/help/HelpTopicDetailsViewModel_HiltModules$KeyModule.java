/*
 * Non-instantiable holder whose static provide method always returns true.
 */
package com.nortavo.neighborfavor.ui.help;

public final class HelpTopicDetailsViewModel_HiltModules$KeyModule {
  private HelpTopicDetailsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
