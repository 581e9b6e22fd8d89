/*
 * Wraps a Braze content card, pairing display fields supplied by the caller with values and
 * logging calls taken from the card.
 */
package com.nortavo.neighborfavor.features.promo.data.api

import com.braze.models.cards.Card

class PromoCard (
  private val contentCard: Card,
  val title: String = "",
  val body: String = "",
  val imageUrl: String = "",
  val type: PromoCardType = PromoCardType.UNKNOWN,
  val expirationDate: String = "",
  val isNew: Boolean = false,
  val franchiseId: String = "",
  val categoryId: String = "",
) {
  val cardId = contentCard.id
  val isPinned = contentCard.isPinned
  val createdDate = contentCard.created

  /**
   * Read from the card on each access, unlike the three values above, which are evaluated once at
   * construction.
   */
  val deeplink: String?
    get() = contentCard.url

  fun logImpression(): Boolean {
    return contentCard.logImpression()
  }

  fun logClick(): Boolean {
    return contentCard.logClick()
  }
}
