/*
 * Holds LocalGuideViewModel's fully qualified class name as a plain string key.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl;

public final class LocalGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel";
}
