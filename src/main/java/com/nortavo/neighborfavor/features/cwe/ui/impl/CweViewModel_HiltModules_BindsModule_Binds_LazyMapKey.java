package com.nortavo.neighborfavor.features.cwe.ui.impl;

/**
 * A generated lazy key for lazy contribution to a multibinding.
 */
public final class CweViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Text copy of CweViewModel's full name. It does not track a rename or move.
   */
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel";
}
