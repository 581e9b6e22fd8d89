/*
 * Keeps WhereAreYouViewModel's fully qualified class name in a separate public, reassignable
 * static string.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you;

public final class WhereAreYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel";
}
