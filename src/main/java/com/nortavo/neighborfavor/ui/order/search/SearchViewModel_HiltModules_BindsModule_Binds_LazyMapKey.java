/*
 * Exposes a public, mutable static string holding SearchViewModel's fully qualified class name.
 */
package com.nortavo.neighborfavor.ui.order.search;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.order.search.SearchViewModel";
}
