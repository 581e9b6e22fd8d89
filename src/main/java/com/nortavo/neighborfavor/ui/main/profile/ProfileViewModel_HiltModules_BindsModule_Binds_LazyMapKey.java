/*
 * Holds, in a mutable public static field, the fully qualified class name of ProfileViewModel as a
 * string key.
 */
package com.nortavo.neighborfavor.ui.main.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel";
}
