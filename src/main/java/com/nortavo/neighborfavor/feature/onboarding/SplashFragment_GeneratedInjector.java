/*
 * Declares the single method that injects dependencies into a SplashFragment.
 */
package com.nortavo.neighborfavor.feature.onboarding;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
