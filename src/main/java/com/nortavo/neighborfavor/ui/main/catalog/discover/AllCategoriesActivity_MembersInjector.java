/*
 * Sets each of the activity's three injected dependencies by writing its package-private field
 * directly. Each static method sets one field and does not check the value, so the caller chooses
 * the instance and the value.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;

public final class AllCategoriesActivity_MembersInjector {
  public static void injectCategoryInteractor(AllCategoriesActivity instance,
      CategoryByIdInteractor categoryInteractor) {
    instance.categoryInteractor = categoryInteractor;
  }

  public static void injectOriginTracker(AllCategoriesActivity instance,
      FavorOriginTracker originTracker) {
    instance.originTracker = originTracker;
  }

  public static void injectImpressionsManager(AllCategoriesActivity instance,
      ImpressionsManager impressionsManager) {
    instance.impressionsManager = impressionsManager;
  }
}
