/*
 * Resolves which promotion id to use. The chosen id wins if it is in the list. Otherwise the
 * default wins if it is in the list and the origin is not checkout. Otherwise the first promotion
 * flagged selected wins, or else PromoType.NONE.type.
 */
package com.nortavo.neighborfavor.features.promo.impl

import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin

import kotlinx.collections.immutable.ImmutableList

class ResolvePromoSelectionUseCaseImpl : ResolvePromoSelectionUseCase {

    override fun invoke(
        selectedPromotionId: String?,
        defaultPromotionId: String?,
        promotions: ImmutableList<Promotion>,
        origin: PromoPickerOrigin
    ): String = when {
        selectedPromotionId != null
            && promotions.any { it.id == selectedPromotionId } -> selectedPromotionId

        // For example, if "A" is selected but missing, the origin is CHECKOUT and the default "B"
        // is listed, "B" is skipped and the selected flag decides.
        origin != PromoPickerOrigin.CHECKOUT && defaultPromotionId != null
            && promotions.any { it.id == defaultPromotionId } -> defaultPromotionId

        else -> promotions.firstOrNull { it.selected }?.id ?: PromoType.NONE.type
    }
}
