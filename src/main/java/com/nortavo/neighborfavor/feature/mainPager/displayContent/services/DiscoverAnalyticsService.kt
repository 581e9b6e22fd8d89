/*
 * Builds Discover analytics events and sends them through the injected AnalyticsEventManager. Each
 * send method picks a screen id, packs its inputs into an event object (press, category press,
 * loyalty card tap or impression) and passes it straight to sendEvent. Nothing is kept between
 * calls except the fixed Discover screen id. The merchant press path does the most work: it builds
 * a Bundle from the click data and adds optional keys only when their source values are non-null.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import android.os.Bundle

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.getAnalyticsPair
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

class DiscoverAnalyticsService(private val analyticsEventManager: AnalyticsEventManager) {

    /**
     * Resolved once at construction. The category, link and loyalty sends use it, while merchant
     * presses use the caller's screen and impressions use HEB_TAB.
     */
    private val analyticsScreenId: String = AnalyticsScreenId.DISCOVER.screenId

    fun sendMerchantPressEvent(
        eventName: String = "press",
        analyticsScreen: AnalyticsScreenId,
        merchantClickData: DiscoverClickActionData.MerchantClickData,
        elementId: String? = null,
        eventId: String? = null,
    ) {
        // Keys for missing optional data are left out of the bundle rather than stored as null.
        // The exception is display_content_id, which always holds the text NULL.
        val params = Bundle().apply {
            putString("display_content_id", "NULL")
            putString(
                "display_content_type",
                merchantClickData.analyticsContentType,
            )
            putString("merchant_id", merchantClickData.merchant.id)

            putString(
                AnalyticsAttributes.DELIVERY_FEE.value,
                merchantClickData.merchant.merchantDeliveryDetails.deliveryFee,
            )

            putString(
                AnalyticsAttributes.BADGE_DELIVERY_FEE.value,
                merchantClickData.merchant.merchantDeliveryDetails.deliveryFee,
            )

            // A COLLECTION carousel reports its identifier as collection_id, and every other
            // content type uses category_id. For example, type COLLECTION with identifier "c1"
            // gives collection_id=c1.
            val contentIdKey = when (merchantClickData.carouselContentType) {
                CarouselContentType.COLLECTION -> "collection_id"
                else -> "category_id"
            }

            val carouselContentIdentifier = merchantClickData.carouselContentIdentifier

            if (carouselContentIdentifier != null) {
                putString(contentIdKey, carouselContentIdentifier)
            }

            // Both ranks come from the same coordinate, so either both are present or neither is.
            merchantClickData.impressionsCoordinate?.let { coordinate ->
                putInt("section_rank", coordinate.sectionIndex)
            }

            merchantClickData.impressionsCoordinate?.let { coordinate ->
                putInt("relative_rank", coordinate.relativeIndex)
            }

            // Added only when the merchant has origin tracking with an origin type, and that type
            // maps to a key/value pair.
            merchantClickData.merchant.originTracking?.originType?.let { originType ->
                originType.getAnalyticsPair()?.let { (key, value) ->
                    putString(key, value)
                }
            }
        }

        val event = DiscoverPressAnalyticsEvent(
            screenId = analyticsScreen.screenId,
            elementId = elementId,
            eventId = eventId,
            params = params,
            eventName = eventName,
        )


        analyticsEventManager.sendEvent(event)
    }

    fun sendCategoryPressEvent(categoryId: String) {
        val params = Bundle().apply {
            putString("category_id", categoryId)
        }

        analyticsEventManager.sendEvent(
            CategoryPressAnalyticsEvent(analyticsScreenId, params)
        )
    }

    /**
     * Sends the destination as the event's external URL, the same event shape that
     * sendExternalLinkPressEvent builds.
     */
    fun sendDeepLinkPressEvent(destination: String) {
        analyticsEventManager.sendEvent(
            DiscoverPressAnalyticsEvent(
                screenId = analyticsScreenId,
                externalUrl = destination
            )
        )
    }

    fun sendLoyaltyPressEvent(loyaltyState: SubscriptionState) {
        analyticsEventManager.sendEvent(
            LoyaltyCardTappedAnalyticsEvent(
                optInStatus = loyaltyState.isOptedInForRenewal.toString(),
                loyaltyTier = loyaltyState.tier.value,
                screenId = analyticsScreenId
            )
        )
    }

    fun sendExternalLinkPressEvent(destination: String) {
        analyticsEventManager.sendEvent(
            DiscoverPressAnalyticsEvent(
                screenId = analyticsScreenId,
                externalUrl = destination
            )
        )
    }

    /**
     * Impressions are reported under the HEB_TAB screen id, not the Discover id that the other
     * sends use.
     */
    fun onImpression(
        elementType: String, merchantId: String, impressionsCoordinate: ImpressionsCoordinate?,
        absolutePosition: Int
    ) {
        analyticsEventManager.sendEvent(
            DiscoverImpressionAnalyticsEvent(
                screenId = AnalyticsScreenId.HEB_TAB.screenId,
                elementType = elementType,
                merchantId = merchantId,
                impressionsCoordinate = impressionsCoordinate,
                absolutePosition = absolutePosition,
            )
        )
    }

}
