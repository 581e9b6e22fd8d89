/*
 * Holds the fully qualified ValuePropositionViewModel class name as a static string key for the
 * binds module's map entry.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop;

public final class ValuePropositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel";
}
