/*
 * Only returns true, and the private constructor keeps the class from being instantiated.
 */
package com.nortavo.neighborfavor.features.home.ui.impl;

public final class HomeNavigationViewModel_HiltModules$KeyModule {
    private HomeNavigationViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
