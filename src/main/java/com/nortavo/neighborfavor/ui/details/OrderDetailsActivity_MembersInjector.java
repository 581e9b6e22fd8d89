/*
 * Sets each dependency of an OrderDetailsActivity, one static method per field, by plain
 * assignment into the instance. The methods keep no state of their own and do not depend on each
 * other, so their order does not matter. Each field stays unset until its method runs, so all of
 * them must run before the activity reads any of them.
 */
package com.nortavo.neighborfavor.ui.details;

import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl;
import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu;

public final class OrderDetailsActivity_MembersInjector {
  /**
   * The presenter is written as given; nothing here checks it for null or starts it.
   */
  public static void injectPresenter(OrderDetailsActivity instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Takes the concrete OrderInteractorImpl type, so the field receives that implementation exactly
   * as passed in.
   */
  public static void injectOrderInteractor(OrderDetailsActivity instance,
      OrderInteractorImpl orderInteractor) {
    instance.orderInteractor = orderInteractor;
  }

  public static void injectHelpNavigation(OrderDetailsActivity instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }

  public static void injectFavorBottomSheetContactMenu(OrderDetailsActivity instance,
      FavorBottomSheetContactMenu favorBottomSheetContactMenu) {
    instance.favorBottomSheetContactMenu = favorBottomSheetContactMenu;
  }

  public static void injectMakeRightNavigation(OrderDetailsActivity instance,
      MakeRightNavigation makeRightNavigation) {
    instance.makeRightNavigation = makeRightNavigation;
  }

  public static void injectMakeRightScreenTracker(OrderDetailsActivity instance,
      MakeRightScreenTracker makeRightScreenTracker) {
    instance.makeRightScreenTracker = makeRightScreenTracker;
  }
}
