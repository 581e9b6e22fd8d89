package com.nortavo.neighborfavor.features.promo.data.api

interface PromoCenterAnalyticsService {

  /**
   * Track promo impressions
   */
  fun onPromoImpression(card: PromoCard?)

  /**
   * Unlike the other two events, this one takes no card.
   */
  fun onScreenShown()

  /**
   * Track promo interactions
   */
  fun onPromoPress(card: PromoCard?)
}
