package com.nortavo.neighborfavor.features.credits.ui.impl.credits;

/**
 * A generated lazy key for lazy contribution to a multibinding.
 */
public final class CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same full name as the binds key. A rename of CreditsViewModel must update both strings.
   */
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel";
}
