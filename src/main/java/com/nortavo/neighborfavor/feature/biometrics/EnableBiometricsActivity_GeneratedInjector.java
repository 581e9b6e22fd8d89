/*
 * Declares the single method that injects dependencies into an EnableBiometricsActivity.
 */
package com.nortavo.neighborfavor.feature.biometrics;

public interface EnableBiometricsActivity_GeneratedInjector {
  void injectEnableBiometricsActivity(EnableBiometricsActivity enableBiometricsActivity);
}
