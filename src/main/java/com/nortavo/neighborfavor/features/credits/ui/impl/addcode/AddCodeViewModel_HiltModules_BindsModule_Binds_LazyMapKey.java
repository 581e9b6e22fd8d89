/*
 * Holds the fully qualified AddCodeViewModel class name in a public static string used as a key.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode;

public final class AddCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel";
}
