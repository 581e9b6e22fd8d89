package com.nortavo.neighborfavor.navigation;

import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator;
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager;

/**
 * These static setters assign NavigationActivity fields directly. That only works while those
 * fields stay non-private and non-final.
 */
public final class NavigationActivity_MembersInjector {
    /**
     * Injects navigationConfigurator
     * @param instance The NavigationActivity in which to inject the field
     * @param navigationConfigurator NavigationConfigurator to inject into instance
     */
    public static void injectNavigationConfigurator(NavigationActivity instance, NavigationConfigurator navigationConfigurator) {
        // Replaces any earlier value. A null argument is stored as given.
        instance.navigationConfigurator = navigationConfigurator;
    }
    
    /**
     * Injects analyticsEventManager
     * @param instance The NavigationActivity in which to inject the field
     * @param analyticsEventManager AnalyticsEventManager to inject into instance
     */
    public static void injectAnalyticsEventManager(NavigationActivity instance, AnalyticsEventManager analyticsEventManager) {
        // Same rule as above: the last call wins, and null is stored unchanged.
        instance.analyticsEventManager = analyticsEventManager;
    }
    
    /**
     * Injects viewContainer
     * @param instance The NavigationActivity in which to inject the field
     * @param viewContainer ViewContainer to inject into instance
     */
    public static void injectViewContainer(NavigationActivity instance, ViewContainer viewContainer) {
        instance.viewContainer = viewContainer;
    }
}
