/*
 * Assigns each dependency of an OrderReviewActivity straight onto the matching field, one static
 * method per field, for an injection container to call once the activity exists. Each method only
 * writes its field, with no null check and no ordering among them, so the activity can rely on a
 * field only after its method has run.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;

public final class OrderReviewActivity_MembersInjector {

  /**
   * The target fields cannot be private, since this separate class writes them directly.
   */
  public static void injectPresenter(OrderReviewActivity instance, OrderReviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActiveMarketProvider(OrderReviewActivity instance,
      ActiveMarketProvider activeMarketProvider) {
    instance.activeMarketProvider = activeMarketProvider;
  }

  public static void injectEstimateManager(OrderReviewActivity instance,
      EstimateManager estimateManager) {
    instance.estimateManager = estimateManager;
  }

  public static void injectNetworkCacheHandler(OrderReviewActivity instance,
      NetworkCacheHandler networkCacheHandler) {
    instance.networkCacheHandler = networkCacheHandler;
  }

  public static void injectWarningsRepository(OrderReviewActivity instance,
      WarningsRepository warningsRepository) {
    instance.warningsRepository = warningsRepository;
  }

  public static void injectIdVerificationData(OrderReviewActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectCartManager(OrderReviewActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSharedPreferences(OrderReviewActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
