/*
 * Keeps HebViewModel's fully qualified class name in a public, non-final static string.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl;

public final class HebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel";
}
