/*
 * Sends analytics events for the order review screen through the injected AnalyticsEventManager:
 * presses on tip and banner controls, purchase events, and the favor-requested tracking. Most
 * methods build one event and send it at once. sendFavorRequestedTrack does more work. It builds a
 * property map and a Bundle from the favor, the market, the cart and the cart properties. It then
 * asks the repository for the favor list and may send a first-favor event. Only after that does it
 * send the requested event, which adds two extra keys. The service keeps no state apart from its
 * two collaborators.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.os.Bundle

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.data.session.api.models.Neighborhoods
import com.nortavo.neighborfavor.feature.order.review.data.api.BlueSavingsBannerImpressionEvent
import com.nortavo.neighborfavor.feature.order.review.data.api.GoldSavingsBannerImpressionEvent
import com.nortavo.neighborfavor.feature.order.review.data.api.PurchaseAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.name
import com.nortavo.neighborfavor.features.cart.data.api.quantity
import com.nortavo.neighborfavor.features.checkout.data.api.analytics.OrderFavorPressAnalyticsEvent
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.catch

class OrderReviewAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager,
    private val favorRepository: LegacyFavorRepository,
) {
    fun sendSelectedPillEvent(pill: PillUI) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ORDER_REVIEW.screenId,
                AnalyticsElementId.TIP_BUTTON.elementId,
                AnalyticsEventId.TIP_PILL_PRESS.eventId,
                params =
                    Bundle().apply {
                        // The chosen pill's title is the only parameter, so the event records
                        // which tip option was picked.
                        putString(AnalyticsAttributes.EXTRA_PILL_TITLE.value, pill.title)
                    },
            ),
        )
    }

    fun sendOpenEditPillEvent() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ORDER_REVIEW.screenId,
                AnalyticsElementId.EDIT_TIP_TEXT.elementId,
                AnalyticsEventId.EDIT_TIP_PRESS.eventId,
            ),
        )
    }

    fun sendContinueButtonEvent() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ORDER_REVIEW.screenId,
                AnalyticsElementId.CONTINUE_TO_TIP_BUTTON.elementId,
                AnalyticsEventId.CONTINUE_TO_TIP.eventId,
            ),
        )
    }

    /**
     * Any of the three values may be null and is passed on unchanged. Unlike createPropertiesMap,
     * nothing here swaps a null for an empty string.
     */
    fun sendSourceEvent(
        source: String?,
        merchantId: String?,
        deliveryFee: String?,
    ) {
        analyticsEventManager.sendEvent(
            OrderFavorPressAnalyticsEvent(
                AnalyticsScreenId.ORDER_REVIEW.screenId,
                source,
                merchantId,
                deliveryFee,
            ),
        )
    }

    fun sendOrderCreatedEvent(
        favor: FavorDto,
        quoteSubtotal: Double?,
        appliedPromo: String,
    ) {
        analyticsEventManager.sendEvent(PurchaseAnalyticsEvent(favor, quoteSubtotal, appliedPromo))
    }

    /**
     * The method suspends while trackFirstFavorRequested collects the repository flow. So any
     * first-favor event goes out before the requested event. Both events receive the same Bundle
     * instance.
     */
    suspend fun sendFavorRequestedTrack(
        favor: FavorDto,
        market: Market?,
        neighborhoods: Neighborhoods?,
        quoteSubtotal: Double?,
        cart: Cart,
        cartProperties: CartProperties,
    ) {
        val propertiesMap =
            createPropertiesMap(favor, market, neighborhoods, quoteSubtotal, cart).toMutableMap()
        val firebasePropertiesMap =
            createFirebasePropertiesMap(cart, cartProperties, favor)

        // This runs before the extra keys are added, so the first-favor event carries only the
        // base properties.
        trackFirstFavorRequested(propertiesMap, firebasePropertiesMap)

        // plus returns new maps, so propertiesMap stays unchanged. is_integrated_merchant is null
        // when the favor has no merchant. An empty applied promo code is sent as the literal text
        // "null".
        val requestedPropertiesMap =
            propertiesMap
                .plus("is_integrated_merchant" to (favor.merchant?.isIntegrated))
                .plus(
                    "campaign_id" to cartProperties.appliedPromoCode.ifEmpty { "null" },
                )

        analyticsEventManager.sendEvent(FavorRequestedAnalyticsEvent(requestedPropertiesMap, firebasePropertiesMap))
    }

    /**
     * The Rx result is turned into a Flow. On failure, catch logs a warning and ends the flow
     * without rethrowing, so the caller still sends the requested event. Each emitted list of size
     * 0 or 1 triggers one first-favor event. If the flow emits twice, the event can be sent twice.
     */
    private suspend fun trackFirstFavorRequested(
        propertiesMap: Map<String, Any?>,
        firebasePropertiesMap: Bundle,
    ) {
        favorRepository.fetchList(false)
            .asFlow()
            .catch {
                FavorLog.w(it, "Error fetching favor count")
            }.collect { list ->
                if (list.size <= 1) {
                    // user is new to Favor
                    analyticsEventManager.sendEvent(
                        FirstFavorRequestedAnalyticsEvent(propertiesMap, firebasePropertiesMap),
                    )
                }
            }
    }

    /**
     * A missing delivery fee becomes an empty string. The merchant id and the scheduled start time
     * are put as null when absent.
     */
    private fun createFirebasePropertiesMap(
        cart: Cart,
        cartProperties: CartProperties,
        favor: FavorDto,
    ) = Bundle().apply {
        putString("source", cartProperties.source)
        putString("favor_id", favor.id)
        putString("merchant_id", favor.merchant?.merchantId)
        putString(AnalyticsAttributes.DELIVERY_FEE.value, favor.merchant?.merchantFormattedDelivery ?: "")
        putString(AnalyticsAttributes.SCHEDULED_TIME_UTC.value, cart.deliveryInfo.scheduledTime?.startTime?.toString())
    }

    /**
     * A missing market, merchant or neighborhoods value becomes an empty string, not null. The
     * subtotal is divided by 100: a quote subtotal of 1250.0 is sent as 12.5, and a null subtotal
     * as 0.0. Each cart entry is sent as its name, quantity and displayed price.
     */
    private fun createPropertiesMap(
        favor: FavorDto,
        market: Market?,
        neighborhoods: Neighborhoods?,
        quoteSubtotal: Double?,
        cart: Cart,
    ): Map<String, Any?> = mutableMapOf(
        "favor_id" to favor.id,
        "consumer_market_id" to (market?.id ?: ""),
        "consumer_market_name" to (market?.name ?: ""),
        "franchise_id" to (favor.merchant?.franchiseId ?: ""),
        "merchant_id" to (favor.merchant?.merchantId ?: ""),
        "merchant_name" to (favor.merchant?.name ?: ""),
        "consumer_neighborhood_id" to (neighborhoods?.neighborhoodIds ?: ""),
        "subtotal" to ((quoteSubtotal ?: 0.0) / 100),
        "products" to
            cart.entries.map { entry ->
                mapOf(
                    "name" to entry.name,
                    "quantity" to entry.quantity,
                    "price" to displayedPrice(entry),
                )
            },
    )

    /**
     * Custom entries report a price of 0. Standard entries report the price of their item
     * unchanged, with no division by 100, unlike the subtotal.
     */
    private fun displayedPrice(entry: Cart.CartEntry): Int =
        when (entry) {
            is Cart.CartEntry.Custom -> 0
            is Cart.CartEntry.Standard -> entry.item.price
        }

    fun sendBlueSavingsBannerImpression(savings: Int) {
        analyticsEventManager.sendEvent(BlueSavingsBannerImpressionEvent(savings))
    }

    fun sendGoldSavingsBannerImpression(savings: Int) {
        analyticsEventManager.sendEvent(GoldSavingsBannerImpressionEvent(savings))
    }

    /**
     * The element and event ids are literal strings, not AnalyticsElementId or AnalyticsEventId
     * values. Either amount may be null.
     */
    fun sendFreeTrialBannerEvent(
        deliveryFee: Int?,
        subTotal: Int?,
    ) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                AnalyticsScreenId.ORDER_REVIEW.screenId,
                "favor_gold_savings_banner",
                "open_favor_gold_landing",
                subTotal = subTotal,
                deliveryFee = deliveryFee,
            ),
        )
    }
}
