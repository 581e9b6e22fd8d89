/*
 * Keeps HelpWebViewModel's fully qualified class name in a second public, non-final static string.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web;

public final class HelpWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel";
}
