/*
 * A private constructor blocks instantiation from outside; the static provide() always returns
 * true.
 */
package com.nortavo.neighborfavor.feature.onboarding;

public final class LaunchViewModel_HiltModules$KeyModule {
  private LaunchViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
