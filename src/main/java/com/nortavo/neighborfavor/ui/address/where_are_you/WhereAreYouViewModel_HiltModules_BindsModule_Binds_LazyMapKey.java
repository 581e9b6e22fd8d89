/*
 * Publishes WhereAreYouViewModel's fully qualified class name in a public static field that is not
 * final.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you;

public final class WhereAreYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel";
}
