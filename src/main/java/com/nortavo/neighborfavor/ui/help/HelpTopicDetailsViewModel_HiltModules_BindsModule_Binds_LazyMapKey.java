/*
 * Holds the fully qualified HelpTopicDetailsViewModel class name as a string key.
 */
package com.nortavo.neighborfavor.ui.help;

public final class HelpTopicDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel";
}
