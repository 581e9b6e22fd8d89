/*
 * Assigns a given AppReadyGate straight to a LaunchActivity's appReadyGate field, so that field
 * must be visible in this package; nothing is null-checked.
 */
package com.nortavo.neighborfavor.feature.onboarding;

import com.nortavo.neighborfavor.tools.utils.AppReadyGate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class LaunchActivity_MembersInjector {
  public static void injectAppReadyGate(LaunchActivity instance, AppReadyGate appReadyGate) {
    instance.appReadyGate = appReadyGate;
  }
}
