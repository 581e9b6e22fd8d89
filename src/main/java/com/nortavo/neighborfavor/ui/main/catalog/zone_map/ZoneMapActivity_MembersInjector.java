/*
 * Sets a ZoneMapActivity's presenter field directly to the ZoneMapPresenter passed in.
 */
package com.nortavo.neighborfavor.ui.main.catalog.zone_map;

public final class ZoneMapActivity_MembersInjector {
  public static void injectPresenter(ZoneMapActivity instance, ZoneMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
