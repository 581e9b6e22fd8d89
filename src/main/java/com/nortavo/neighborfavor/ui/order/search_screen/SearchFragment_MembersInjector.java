/*
 * Assigns injected dependencies straight into SearchFragment's fields, one static method per
 * field. Those fields therefore cannot be private.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager;

public final class SearchFragment_MembersInjector {

  /**
   * Like the other methods here, this overwrites any earlier value and performs no null check.
   */
  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFavorOriginTracker(
      SearchFragment instance, FavorOriginTracker favorOriginTracker) {
    instance.favorOriginTracker = favorOriginTracker;
  }

  public static void injectImpressionsManager(
      SearchFragment instance, LegacyImpressionsManager impressionsManager) {
    instance.impressionsManager = impressionsManager;
  }

  public static void injectSearchEtaManager(
      SearchFragment instance, SearchEtaManager searchEtaManager) {
    instance.searchEtaManager = searchEtaManager;
  }
}
