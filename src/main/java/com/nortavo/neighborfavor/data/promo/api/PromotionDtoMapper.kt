package com.nortavo.neighborfavor.data.promo.api

import com.nortavo.neighborfavor.tools.utils.DateConversionUtil

/**
 * Returns null when type matches no PromoType (exact, case-sensitive match), so callers must drop
 * or handle those entries.
 */
fun PromotionDto.toPromotion(): Promotion? {
    val promoType = PromoType.entries.find { it.type == type } ?: return null
    val progress = display.incentiveProgressPercentage
    return Promotion(
        id = promotionId,
        title = display.title,
        subtitle = display.shortTitle ?: "",
        description = display.description,
        date = expiry?.let { DateConversionUtil.toDisplayDateFromIso(it) },
        status = display.incentiveStatus ?: "",
        type = promoType,
        isSelected = this.selected,
        promoMetaData = PromoMetaData(
            this.expiry,
            this.discount?.calculationType,
            display.title,
            this.promoCode,
            campaignId = this.campaignId?.toString()
        ),
        // specific values for incentives
        progress = progress,
        isEligible = promoType == PromoType.INCENTIVE && progress != null && (progress > 0f && progress < 1f)
    )
}
