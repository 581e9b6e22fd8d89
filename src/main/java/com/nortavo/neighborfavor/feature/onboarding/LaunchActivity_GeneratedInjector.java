/*
 * Declares the single method that injects dependencies into a LaunchActivity.
 */
package com.nortavo.neighborfavor.feature.onboarding;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
