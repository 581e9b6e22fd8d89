/*
 * Turns a PromotionDto from the API into the app's Promotion, or into null when its type string
 * matches no PromoType.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.nortavo.neighborfavor.tools.utils.DateConversionUtil

fun PromotionDto.toPromotion(): Promotion? {
    // Unknown types are dropped rather than raising an error, so callers get null for them.
    val promoType = PromoType.entries.find { it.type == type } ?: return null
    val progress = display.incentiveProgressPercentage
    // Missing shortTitle and incentiveStatus become empty strings, and expiry is reformatted for
    // display while the raw string goes into metaData. An incentive counts as in progress only
    // when progress lies strictly between 0 and 1: 0.66 gives true, while null, 0 and 1 give
    // false.
    return Promotion(
        id = promotionId,
        title = display.title,
        shortTitle = display.shortTitle ?: "",
        body = display.description,
        detail = expiry?.let { with(DateConversionUtil) { it.toDisplayDateFromIso() } },
        action = display.incentiveStatus ?: "",
        type = promoType,
        selected = this.selected,
        metaData = PromoMetaData(
            this.expiry,
            this.discount?.calculationType,
            display.title,
            this.promoCode,
            campaignId = this.campaignId?.toString()
        ),
        // specific values for incentives
        movPercentage = progress,
        isIncentiveInProgress = promoType == PromoType.INCENTIVE && progress != null && (progress > 0f && progress < 1f)
    )
}
