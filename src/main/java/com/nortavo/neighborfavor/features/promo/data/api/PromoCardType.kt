package com.nortavo.neighborfavor.features.promo.data.api

/**
 * Type of a [PromoCard]
 */
enum class PromoCardType {
  CAPTIONED_IMAGE,
  SHORT_NEWS,
  TEXT_ANNOUNCEMENT,
  /**
   * This is also the default type of a PromoCard built without one.
   */
  UNKNOWN // Catch all for undefined
}
