/*
 * Assigns six collaborators to matching fields of an OrdersFragment: the origin tracker, Aldabex,
 * the feature flag manager and three navigation objects, with one static setter each. Each setter
 * writes a different field, so the order of calls does not matter. Each call overwrites whatever
 * the field held before.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;

public final class OrdersFragment_MembersInjector {
  public static void injectFavorOriginTracker(OrdersFragment instance,
      FavorOriginTracker favorOriginTracker) {
    instance.favorOriginTracker = favorOriginTracker;
  }

  public static void injectAldabex(OrdersFragment instance, Aldabex aldabex) {
    instance.aldabex = aldabex;
  }

  public static void injectCweNavigation(OrdersFragment instance, CweNavigation cweNavigation) {
    instance.cweNavigation = cweNavigation;
  }

  public static void injectHelpNavigation(OrdersFragment instance, HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }

  public static void injectFeatureFlagManager(OrdersFragment instance,
      FeatureFlagManager featureFlagManager) {
    // Only the manager reference is stored here; no flag is read at this point.
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectMenuNavigation(OrdersFragment instance, MenuNavigation menuNavigation) {
    instance.menuNavigation = menuNavigation;
  }
}
