/*
 * Keeps the view model's fully qualified class name in a public, non-final static string field.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl;

public final class PunchCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel";
}
