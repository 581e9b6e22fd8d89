/*
 * Loads and updates a customer's saved cards through CustomerService, turning each CardJson the
 * service returns into a PrettyCard with a display brand name and numeric expiry.
 */
package com.nortavo.neighborfavor.io.repositories

import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.data.card.api.models.CardJson
import com.nortavo.neighborfavor.data.card.api.models.isDefault
import com.nortavo.neighborfavor.network.service.CustomerService
import com.nortavo.neighborfavor.tools.log.FavorLog

import rx.Observable
import rx.functions.Func1

class CardRepository(
  private val customerService: CustomerService
) {
  fun fetch(customerId: String): Observable<List<PrettyCard>> {
    return fetchNetworkCache(customerId)
  }

  private fun fetchNetworkCache(customerId: String): Observable<List<PrettyCard>> {

    // Every call goes to the service; each emitted list is mapped card by card, so one card that
    // fails to convert errors the whole list.
    return customerService.getCards(customerId)
      .map { it.cards }
      .map { cards ->
        cards.map { CardToPrettyCardTransformer().call(it) }
      }
  }

  fun update(customerId: String, card: PrettyCard, makeDefault: Boolean): Observable<PrettyCard> {
    // card.id must be non-null or this throws before any request; makeDefault is sent as 1 or 0,
    // and a null street or zipcode is sent as an empty string.
    return customerService.updateCard(customerId, card.id!!, if (makeDefault) 1 else 0, card.street.orEmpty(), card.zipcode.orEmpty())
      .map { CardToPrettyCardTransformer().call(it) }
  }

  private class CardToPrettyCardTransformer : Func1<CardJson, PrettyCard> {
    override fun call(data: CardJson): PrettyCard {
      // expirationMonth and expirationYear must be numeric; any other text throws NumberFormatException.
      return PrettyCard(
        processForCardType(data.type),
        data.last4,
        data.formattedLastFourDigits,
        data.expirationMonth.toInt(),
        data.expirationYear.toInt(),
        data.isDefault(),
        data.id,
        data.street,
        data.zipCode
      )
    }

    private fun processForCardType(type: String?): String {
      FavorLog.v("Mapping card type: '%s'", type ?: "null")
      // Matching is exact and case-sensitive: "mc" gives "Mastercard", but "Visa" or null falls to
      // "Card", as does "diners club".
      return when (type) {
        "visa" -> "Visa"
        "master card", "mc", "mastercard" -> "Mastercard"
        "amex", "american express" -> "American Express"
        "diners club" -> "Card"
        "discover" -> "Discover"
        else -> "Card"
      }
    }
  }
}
