/*
 * Holds a static method that always returns true; its private constructor blocks instantiation.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web;

public final class HelpWebViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }

  private HelpWebViewModel_HiltModules$KeyModule() {
  }
}
