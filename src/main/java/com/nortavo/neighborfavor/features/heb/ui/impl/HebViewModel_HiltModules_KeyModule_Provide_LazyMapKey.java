/*
 * Keeps HebViewModel's fully qualified class name in a separate public, non-final static string.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl;

public final class HebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel";
}
