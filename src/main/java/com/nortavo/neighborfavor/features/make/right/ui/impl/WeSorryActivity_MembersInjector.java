/*
 * Sets three dependencies on a WeSorryActivity, each through its own static method that writes one
 * field directly. Each method overwrites whatever value the field held before.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl;

import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;

public final class WeSorryActivity_MembersInjector {
  public static void injectFavorRouter(WeSorryActivity instance, FavorRouter favorRouter) {
    instance.favorRouter = favorRouter;
  }

  public static void injectHomeNavigation(WeSorryActivity instance, HomeNavigation homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }

  public static void injectMakeRightScreenTracker(WeSorryActivity instance,
      MakeRightScreenTracker makeRightScreenTracker) {
    instance.makeRightScreenTracker = makeRightScreenTracker;
  }
}
