package com.nortavo.neighborfavor.features.credits.ui.impl.credits;

/**
 * A generated lazy key for lazy contribution to a multibinding.
 */
public final class CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of CreditsViewModel's full name. It does not follow a rename or a package
   * move.
   */
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel";
}
