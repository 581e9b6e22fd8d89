/*
 * Sends Promo Center analytics events through the shared event manager, each tagged with the
 * promo_center screen id. Press and impression events carry a bundle of the card's id, title,
 * expiry and new flag, built by one shared helper.
 */
package com.nortavo.neighborfavor.features.promo.data.impl

import android.os.Bundle
import androidx.core.os.bundleOf
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import com.nortavo.neighborfavor.features.promo.data.api.PromoCenterAnalyticsService
import com.nortavo.neighborfavor.features.promo.data.api.PromoTappedPromoCenterAnalyticsEvent
import com.nortavo.neighborfavor.features.promo.data.api.PromoViewPromoCenterAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.PromoAttributes
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent

internal class PromoCenterAnalyticsServiceImpl(private val analyticsEventManager: AnalyticsEventManager) :
    PromoCenterAnalyticsService {

    override fun onScreenShown() {
        val event = ScreenShownAnalyticsEvent(PROMO_CENTER_ORIGIN_SCREEN)
        analyticsEventManager.sendEvent(event)
    }

    override fun onPromoPress(card: PromoCard?) {
        // A null card still sends the event, with an empty bundle.
        val attributes = card?.toAttributeBundle() ?: Bundle()

        analyticsEventManager.sendEvent(
            PromoTappedPromoCenterAnalyticsEvent(
                screenId = PROMO_CENTER_ORIGIN_SCREEN,
                params = attributes
            )
        )
    }

    override fun onPromoImpression(card: PromoCard?) {
        val attributes = card?.toAttributeBundle() ?: Bundle()

        analyticsEventManager.sendEvent(
            PromoViewPromoCenterAnalyticsEvent(
                screenId = PROMO_CENTER_ORIGIN_SCREEN,
                params = attributes
            )
        )
    }

    private fun PromoCard.toAttributeBundle(): Bundle {
        // The id is cut to its first 100 characters. A 130-character id sends characters 0 to 99,
        // and a 40-character id is sent whole.
        val cardIdAllowedLength = minOf(cardId.length, 100)
        return bundleOf(
            PromoAttributes.CARD_ID.key to cardId.substring(startIndex = 0, endIndex = cardIdAllowedLength),
            PromoAttributes.CARD_TITLE.key to title,
            PromoAttributes.CARD_EXPIRATION.key to this.expirationDate,
            PromoAttributes.CARD_IS_NEW.key to this.isNew,
        )
    }

    private companion object {
        private const val PROMO_CENTER_ORIGIN_SCREEN = "promo_center"
    }
}
