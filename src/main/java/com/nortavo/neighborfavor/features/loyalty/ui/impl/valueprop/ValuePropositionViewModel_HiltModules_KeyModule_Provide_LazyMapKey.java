/*
 * Holds the fully qualified ValuePropositionViewModel class name as a static string key for the
 * key module's provide entry.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop;

public final class ValuePropositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel";
}
