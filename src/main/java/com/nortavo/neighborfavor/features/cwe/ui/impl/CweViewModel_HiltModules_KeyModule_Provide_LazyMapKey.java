package com.nortavo.neighborfavor.features.cwe.ui.impl;

/**
 * A generated lazy key for lazy contribution to a multibinding.
 */
public final class CweViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the binds key string for CweViewModel.
   */
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel";
}
