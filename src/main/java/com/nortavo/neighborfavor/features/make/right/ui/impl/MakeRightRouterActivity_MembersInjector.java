/*
 * Sets four dependencies on a MakeRightRouterActivity, each through its own static method that
 * assigns one field directly. The fields must be visible within this package for these writes to
 * compile. Each method replaces whatever value the field held before.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl;

import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
import com.nortavo.neighborfavor.tools.utils.AppReadyGate;

public final class MakeRightRouterActivity_MembersInjector {
  public static void injectMakeRightScreenTracker(MakeRightRouterActivity instance,
      MakeRightScreenTracker makeRightScreenTracker) {
    instance.makeRightScreenTracker = makeRightScreenTracker;
  }

  public static void injectFavorRouter(MakeRightRouterActivity instance, FavorRouter favorRouter) {
    instance.favorRouter = favorRouter;
  }

  public static void injectHomeNavigation(MakeRightRouterActivity instance,
      HomeNavigation homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }

  /**
   * Stores the AppReadyGate on the activity.
   */
  public static void injectAppReadyGate(MakeRightRouterActivity instance, AppReadyGate appReadyGate) {
    instance.appReadyGate = appReadyGate;
  }
}
