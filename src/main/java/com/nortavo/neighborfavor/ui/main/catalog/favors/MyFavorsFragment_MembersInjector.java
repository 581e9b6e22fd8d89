/*
 * Sets MyFavorsFragment's presenter, origin tracker and event bus by writing its package-private
 * fields directly, one field for each static method, with no checks on the values passed.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors;

import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.squareup.otto.Bus;

public final class MyFavorsFragment_MembersInjector {
  public static void injectPresenter(MyFavorsFragment instance, MyFavorsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFavorOriginTracker(MyFavorsFragment instance,
      FavorOriginTracker favorOriginTracker) {
    instance.favorOriginTracker = favorOriginTracker;
  }

  public static void injectBus(MyFavorsFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
