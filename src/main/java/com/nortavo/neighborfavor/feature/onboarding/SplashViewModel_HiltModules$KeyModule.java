/*
 * Cannot be instantiated from outside; its static provide() always returns true.
 */
package com.nortavo.neighborfavor.feature.onboarding;

public final class SplashViewModel_HiltModules$KeyModule {
  private SplashViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
