/*
 * Holds the view model's fully qualified class name as a static string; the field is public and
 * not final, so any code can reassign it.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.components;

public final class PunchTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel";
}
