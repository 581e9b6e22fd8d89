/*
 * Declares tracking calls that all return Unit and none suspend, so callers get nothing back and
 * cannot tell whether an event was recorded. Most calls take the favor id, but the promo and
 * toggle calls take collection or merchant details instead.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetChangeOrigin
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetPosition
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweFavorDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CancellationDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.LinkedFavorType
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import kotlin.Pair

interface CweAnalyticsUseCase {
    /**
     * Takes the sheet's new position, the cause of the change and the favor's stage as a Float.
     */
    fun trackBottomSheetAnalytics(
        position: BottomSheetPosition,
        value: BottomSheetChangeOrigin,
        favorId: String,
        favorStage: Float
    )

    /**
     * etaDisplay may be null, so implementations must handle an absent ETA text, while progress
     * and favorStage arrive as Floats.
     */
    fun trackEtaAnalytics(
        progress: Float,
        etaDisplay: String?,
        favorStage: Float,
        favorId: String
    )

    fun trackHelpButtonPress(favorId: String)

    fun trackPushNotificationAnalytics(favorId: String)

    /**
     * Takes the same arguments as trackFavorPaidEvent, passing favorCount alongside the domain
     * favor.
     */
    fun trackFavorFulfilledEvent(favor: CweFavorDomain, favorId: String, favorCount: Int)

    fun trackFavorPaidEvent(
        favor: CweFavorDomain,
        favorId: String,
        favorCount: Int
    )

    fun trackAlertModalShown(favorId: String)

    fun trackCompletePaymentClicked(favorId: String)

    /**
     * remainingTime is an Int with no unit given here, and component is a free-form string.
     */
    fun trackMmoPromoClicked(collectionId: String, remainingTime: Int, component: String)

    fun trackMmoToggleClicked(merchantName: String, favorType: LinkedFavorType)

    fun trackSpecialInstructionsDisplayed(value: SpecialInstructionType, favorId: String)

    /**
     * Identifies the clicked warning by its id and by the title of the pressed action.
     */
    fun trackWarningActionClicked(favorId: String, actionTitle: String, warningId: String)

    /**
     * attribute carries at most one key and value pair per call.
     */
    fun trackCtaAnalytics(
        elementId: AnalyticsElementId,
        eventId: AnalyticsEventId,
        attribute: Pair<AnalyticsAttributes, String>?,
        favorId: String,
        cancellationDto: CancellationDto?
    )
}
