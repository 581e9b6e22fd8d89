/*
 * Same class-name string as the binds-module key holder, here for the key module's provide method.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl;

public final class LocalGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel";
}
