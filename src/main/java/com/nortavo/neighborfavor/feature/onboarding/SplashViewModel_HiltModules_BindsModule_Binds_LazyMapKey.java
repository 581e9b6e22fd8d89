/*
 * Holds the fully qualified SplashViewModel class name in one public static string field.
 */
package com.nortavo.neighborfavor.feature.onboarding;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.onboarding.SplashViewModel";
}
