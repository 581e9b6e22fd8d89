/*
 * Holds the fully qualified HelpTopicsViewModelLegacy class name as a string key.
 */
package com.nortavo.neighborfavor.ui.help;

public final class HelpTopicsViewModelLegacy_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy";
}
