/*
 * Static setters give a NewWarningActivity its HomeNavigation and MenuNavigationRouter, one field
 * each. Neither depends on the other, and each overwrites whatever its field held before.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter;

public final class NewWarningActivity_MembersInjector {
  public static void injectHomeNavigation(NewWarningActivity instance,
      HomeNavigation homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }

  public static void injectMenuNavigationRouter(NewWarningActivity instance,
      MenuNavigationRouter menuNavigationRouter) {
    instance.menuNavigationRouter = menuNavigationRouter;
  }
}
