/*
 * Holds the fully qualified MyFavorsViewModel class name as a string key.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors;

public final class MyFavorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel";
}
