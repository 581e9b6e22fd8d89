/*
 * Static setters that write a NavigationConfigurator and an AnalyticsEventManager straight into a
 * NavigationActivity's fields; callers must run them before the activity reads those fields.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl;

import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator;
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager;

public final class NavigationActivity_MembersInjector {
  public static void injectNavigationConfigurator(NavigationActivity instance,
      NavigationConfigurator navigationConfigurator) {
    // Plain field write with no null check.
    instance.navigationConfigurator = navigationConfigurator;
  }

  public static void injectAnalyticsEventManager(NavigationActivity instance,
      AnalyticsEventManager analyticsEventManager) {
    instance.analyticsEventManager = analyticsEventManager;
  }
}
