/*
 * Has only a provide method that always returns true; the private constructor stops instances.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits;

public final class CreditsViewModel_HiltModules$KeyModule {
  private CreditsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
