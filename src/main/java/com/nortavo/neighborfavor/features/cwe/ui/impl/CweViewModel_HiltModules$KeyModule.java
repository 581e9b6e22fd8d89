/*
 * Has only a provide method that always returns true; no instances are possible.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl;

public final class CweViewModel_HiltModules$KeyModule {
  private CweViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
