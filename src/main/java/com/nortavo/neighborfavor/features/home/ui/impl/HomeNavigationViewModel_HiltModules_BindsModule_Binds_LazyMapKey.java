/*
 * Holds HomeNavigationViewModel's fully qualified class name as a plain string key.
 */
package com.nortavo.neighborfavor.features.home.ui.impl;

public final class HomeNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel";
}
