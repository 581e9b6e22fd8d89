/*
 * Only returns true, and the private constructor keeps the class from being instantiated.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl;

public final class LocalGuideViewModel_HiltModules$KeyModule {
    private LocalGuideViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
