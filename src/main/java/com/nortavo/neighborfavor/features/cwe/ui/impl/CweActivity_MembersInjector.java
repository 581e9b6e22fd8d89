/*
 * Sets the nine collaborators of a CweActivity through one static setter per field. They cover
 * help, home, add-code and make-right navigation, an external navigation handler, analytics,
 * warnings, notification permission and a make-right screen tracker. The setters keep no state and
 * do no null checks, so they can run in any order. The activity must not use a field before its
 * setter has run.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl;

import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler;
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.tools.notification.FavorNotificationPermissionManager;

public final class CweActivity_MembersInjector {
  /**
   * The field is written directly, so it must be reachable from this package. A second call
   * replaces the earlier value.
   */
  public static void injectHelpNavigation(CweActivity instance, HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }

  public static void injectCweExternalNavigationHandler(CweActivity instance,
      CweExternalNavigationHandler cweExternalNavigationHandler) {
    instance.cweExternalNavigationHandler = cweExternalNavigationHandler;
  }

  public static void injectAnalyticsEventManager(CweActivity instance,
      AnalyticsEventManager analyticsEventManager) {
    instance.analyticsEventManager = analyticsEventManager;
  }

  public static void injectHomeNavigation(CweActivity instance, HomeNavigation homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }

  public static void injectWarningUtil(CweActivity instance, WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }

  public static void injectAddCodeNavigation(CweActivity instance,
      AddCodeNavigation addCodeNavigation) {
    instance.addCodeNavigation = addCodeNavigation;
  }

  public static void injectFavorNotificationPermissionManager(CweActivity instance,
      FavorNotificationPermissionManager favorNotificationPermissionManager) {
    instance.favorNotificationPermissionManager = favorNotificationPermissionManager;
  }

  /**
   * Setting the make-right navigation leaves the make-right screen tracker untouched; the tracker
   * has its own setter below.
   */
  public static void injectMakeRightNavigation(CweActivity instance,
      MakeRightNavigation makeRightNavigation) {
    instance.makeRightNavigation = makeRightNavigation;
  }

  public static void injectMakeRightScreenTracker(CweActivity instance,
      MakeRightScreenTracker makeRightScreenTracker) {
    instance.makeRightScreenTracker = makeRightScreenTracker;
  }
}
