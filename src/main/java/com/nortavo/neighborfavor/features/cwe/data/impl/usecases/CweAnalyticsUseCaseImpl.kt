/*
 * Turns favor-screen interactions into analytics events and hands each one to the injected
 * AnalyticsEventManager. Most methods fill a fresh Android Bundle with the favor id and a few
 * event-specific attributes, then wrap it in the matching CweAnalyticsEvents type. The paid,
 * fulfilled, promo, toggle and payment methods instead build a String-keyed map under a fixed
 * human-readable event name. The manager is the only field, and nothing is stored between calls,
 * so the methods can be called in any order.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import android.os.Bundle
import java.util.Locale

import com.nortavo.neighborfavor.features.cwe.data.api.CweAnalyticsEvents
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetChangeOrigin
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetPosition
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweFavorDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CancellationDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.LinkedFavorType
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAnalyticsUseCase
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

/**
 * Each call builds its own Bundle or map, so attributes from one event never carry into the next.
 */
internal class CweAnalyticsUseCaseImpl(private val analyticsEventManager: AnalyticsEventManager) : CweAnalyticsUseCase {

    /**
     * The warning id is added only when cancellationDto is present and its reasonId is non-empty.
     * elementId and eventId are reduced to their string ids before the event is built.
     */
    override fun trackCtaAnalytics(elementId: AnalyticsElementId, eventId: AnalyticsEventId, attribute: Pair<AnalyticsAttributes, String>?, favorId: String, cancellationDto: CancellationDto?) {
        val bundle = Bundle()
        val reasonId = cancellationDto?.reasonId
        val name = cancellationDto?.name
        // A null dto, or an empty reasonId, skips the warning id entirely, even when a name is
        // set. For example, reasonId "" with name "n" sends no warning id.
        if (!reasonId.isNullOrEmpty()) {
            // Prefer the mapped warning id; fall back to the cancellation name
            val warningId = CancellationDto.mapReasonIdToWarningId(reasonId)
            if (warningId.isNotEmpty()) {
                bundle.putString(AnalyticsAttributes.WARNING_ID.value, warningId)
            } else if (!name.isNullOrEmpty()) {
                bundle.putString(AnalyticsAttributes.WARNING_ID.value, name)
            }
        }
        bundle.putString("favor_id", favorId)
        // The optional attribute is written last. If its key equals "favor_id" or the warning id
        // key, it replaces the value set above.
        attribute?.let { bundle.putString(it.first.value, it.second) }
        analyticsEventManager.sendEvent(CweAnalyticsEvents.CtaAnalyticsPressEvent(eventId = eventId.eventId, elementId = elementId.elementId, params = bundle))
    }

    override fun trackEtaAnalytics(progress: Float, etaDisplay: String?, favorStage: Float, favorId: String) {
        val bundle = Bundle()
        // The value is treated as a fraction and sent as a percentage string, so progress 0.4567
        // is sent as "45.67".
        bundle.putString("ETA_DISPLAY_PERCENTAGE", mapToPercentage(progress))
        // The value key is omitted when etaDisplay is null. An empty string is still written.
        etaDisplay?.let { bundle.putString("value", it) }
        bundle.putFloat(AnalyticsAttributes.FAVOR_STAGE.value, favorStage)
        bundle.putString(AnalyticsAttributes.FAVOR_ID.value, favorId)

        analyticsEventManager.sendEvent(CweAnalyticsEvents.EtaAnalyticsEvent(params = bundle))
    }

    override fun trackBottomSheetAnalytics(position: BottomSheetPosition, value: BottomSheetChangeOrigin, favorId: String, favorStage: Float) {
        val bundle = Bundle()
        bundle.putString(AnalyticsAttributes.VALUE.value, value.origin)
        bundle.putString(AnalyticsAttributes.FAVOR_ID.value, favorId)
        bundle.putFloat(AnalyticsAttributes.FAVOR_STAGE.value, favorStage)
        // Every position other than EXPANDED maps to the collapsed event id.
        val action = if (position == BottomSheetPosition.EXPANDED) {
            AnalyticsEventId.BOTTOM_SHEET_POSITION_EXPANDED
        } else {
            AnalyticsEventId.BOTTOM_SHEET_POSITION_COLLAPSED
        }

        analyticsEventManager.sendEvent(CweAnalyticsEvents.BottomSheetAnalyticsEvent(eventId = action.eventId, params = bundle))
    }

    override fun trackAlertModalShown(favorId: String) {
        val bundle = Bundle()
        bundle.putString("favor_id", favorId)

        analyticsEventManager.sendEvent(
            CweAnalyticsEvents.AlertModalAnalyticsEvent(params = bundle)
        )
    }

    override fun trackWarningActionClicked(favorId: String, actionTitle: String, warningId: String) {
        val bundle = Bundle()
        bundle.putString("favor_id", favorId)
        bundle.putString(AnalyticsAttributes.WARNING_ID.value, warningId)
        bundle.putString("action_title", actionTitle)

        analyticsEventManager.sendEvent(
            CweAnalyticsEvents.WarningActionAnalyticsEvent(params = bundle)
        )

    }

    override fun trackPushNotificationAnalytics(favorId: String) {
        val bundle = Bundle()
        bundle.putString("favor_id", favorId)

        analyticsEventManager.sendEvent(
            CweAnalyticsEvents.PushNotificationAnalyticsEvent(params = bundle)
        )
    }

    override fun trackSpecialInstructionsDisplayed(value: SpecialInstructionType, favorId: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsAttributes.FAVOR_ID.value, favorId)
        // The enum constant's name is sent in lower case, so a constant named FOO_BAR is sent as
        // "foo_bar".
        bundle.putString(AnalyticsAttributes.VALUE.value, value.name.lowercase())

        analyticsEventManager.sendEvent(
            CweAnalyticsEvents.SpecialInstructionsAnalyticsEvent(params = bundle)
        )
    }

    override fun trackFavorPaidEvent(favor: CweFavorDomain, favorId: String, favorCount: Int) {
        // Only a favorCount of exactly 1 picks the "First" name. Counts of 0, 2 or more, or a
        // negative count all send "Favor Paid".
        val eventName = if (favorCount == 1) {
            "First Favor Paid"
        } else {
            "Favor Paid"
        }
        val properties = getFavorTrackingProperties(favor, favorId)

        analyticsEventManager.sendEvent(CweAnalyticsEvents.FavorPaidSegmentEvent(eventName = eventName, properties = properties))
    }

    override fun trackFavorFulfilledEvent(favor: CweFavorDomain, favorId: String, favorCount: Int) {
        // The same rule as for paid events applies: favorCount 1 gives "First Favor Fulfilled",
        // and anything else gives "Favor Fulfilled".
        val eventName = if (favorCount == 1) {
            "First Favor Fulfilled"
        } else {
            "Favor Fulfilled"
        }
        val properties = getFavorTrackingProperties(favor, favorId)

        analyticsEventManager.sendEvent(CweAnalyticsEvents.FavorFulfilledSegmentEvent(eventName = eventName, properties = properties))
    }

    override fun trackMmoPromoClicked(collectionId: String, remainingTime: Int, component: String) {
        // remainingTime stays an Int alongside the String values, so the map is typed with Any
        // values. collection_name is always the fixed "MMO".
        val properties = mapOf(
            "component" to component,
            "screen_name" to AnalyticsScreenId.CWE.screenId,
            "collection_id" to collectionId,
            "collection_name" to "MMO",
            "remaining_time" to remainingTime
        )

        analyticsEventManager.sendEvent(CweAnalyticsEvents.MmoPromoClickedSegmentEvent(eventName = "MMO Promo Clicked", properties = properties))
    }

    override fun trackMmoToggleClicked(merchantName: String, favorType: LinkedFavorType) {
        val properties = mapOf(
            "screen_name" to AnalyticsScreenId.CWE.screenId,
            "merchant_name" to merchantName,
            "favor_type" to favorType.name
        )

        analyticsEventManager.sendEvent(CweAnalyticsEvents.MmoToggleClickedSegmentEvent(eventName = "MMO Toggle Clicked", properties = properties))
    }

    override fun trackHelpButtonPress(favorId: String) {
        val bundle = Bundle()
        bundle.putString("favor_id", favorId)

        analyticsEventManager.sendEvent(
            CweAnalyticsEvents.HelpButtonPressAnalyticsEvent(params = bundle)
        )
    }

    override fun trackCompletePaymentClicked(favorId: String) {
        // Only the favor id and the CWE screen id are sent. No favor details are looked up here.
        val properties = mapOf("favor_id" to favorId, "screen_name" to AnalyticsScreenId.CWE.screenId)

        analyticsEventManager.sendEvent(CweAnalyticsEvents.CompletePaymentClickedSegmentEvent(eventName = "Complete Payment Clicked", properties = properties))
    }

    /**
     * Paid and fulfilled events share this map, so both always carry the same set of keys. It is
     * typed as Map<String, Any>, so keys whose value is null are left out.
     */
    private fun getFavorTrackingProperties(favor: CweFavorDomain, favorId: String): Map<String, Any> = listOf(
        "favor_id" to favorId,
        "merchant_id" to favor.merchantId,
        "merchant_name" to favor.merchantName,
        "franchise_id" to favor.franchiseId,
        "consumer_neighborhood_id" to favor.neighborhoodId,
        "consumer_market_id" to favor.marketId,
        "total" to favor.receiptTotal,
        "tip" to favor.receiptTip
    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    companion object {
        // Locale.US keeps the decimal separator a dot whatever the device locale, so 0.5 gives
        // "50.00" and not "50,00". Inputs above 1 give values above 100, and 0 gives "0.00".
        private fun mapToPercentage(progress: Float): String = String.format(Locale.US, "%.2f", progress * 100)
    }
}
