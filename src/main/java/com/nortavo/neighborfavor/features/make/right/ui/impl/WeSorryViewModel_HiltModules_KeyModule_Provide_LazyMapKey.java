/*
 * Holds the fully qualified WeSorryViewModel class name as a static key string for the key module.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl;

public final class WeSorryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel";
}
