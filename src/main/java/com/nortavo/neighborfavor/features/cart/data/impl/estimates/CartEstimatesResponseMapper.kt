/*
 * Converts the cart-estimates response into domain CartEstimates: each order discount becomes a
 * Promotion and, keyed by its promotion id, a subtotal of its charges and quotes. The savings
 * banner comes from the selected discount, or else from the first discount whose type matches
 * NONE. Punch card fields come from the first punch card, unless the debug flag enables fixed fake
 * values, which then override the title, subtitle, visibility and progress.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.estimates

import com.nortavo.neighborfavor.data.loyalty.api.toDomain
import com.nortavo.neighborfavor.data.promo.api.AmountDto
import com.nortavo.neighborfavor.data.promo.api.PromoMetaData
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.data.promo.api.PromotionDto
import com.nortavo.neighborfavor.features.cart.data.api.SubTotal
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalAmount
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesResponseDto
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider
import com.nortavo.neighborfavor.tools.utils.DateConversionUtil

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class CartEstimatesResponseMapper(private val debugFlagProvider: DebugFlagProvider) {

    fun toCartEstimates(dto: CartEstimatesResponseDto): CartEstimates {
        val promotions = dto.promotions?.orderDiscounts?.map {
            val type = it.toPromoType()
            val percent = it.display.incentiveProgressPercentage
            // The incentive banner shows only for incentive promos with progress strictly between
            // 0 and 1; for example 0.4 shows it, while 0, 1 or null hide it.
            val shouldShowIncentiveBanner =
                type == PromoType.INCENTIVE && percent != null && percent > 0f && percent < 1f
            Promotion(
                id = it.promotionId,
                title = it.display.title,
                shortTitle = it.display.shortTitle ?: "",
                body = it.display.description,
                detail = it.expiry?.let { with(DateConversionUtil) { it.toDisplayDateFromIso() } },
                action = it.display.incentiveStatus,
                type = type,
                selected = it.selected,
                metaData = PromoMetaData(
                    expirationDate = it.expiry,
                    campaignName = it.display.title,
                    calculationType = it.discount?.calculationType,
                    promoCode = it.promoCode,
                    campaignId = it.campaignId?.toString()
                ),
                movPercentage = percent,
                isIncentiveInProgress = shouldShowIncentiveBanner
            )
        }?.toImmutableList() ?: persistentListOf()

        // If two discounts share a promotion id, associate keeps the later one.
        val promotionsSubtotal = dto.promotions?.orderDiscounts?.associate {
            it.promotionId to it.toSubTotal()
        } ?: emptyMap()

        // A selected discount wins; otherwise the first whose raw type equals NONE's type is used,
        // and with neither there is no banner.
        val selectedPromo = dto.promotions?.orderDiscounts?.firstOrNull { it.selected }
            ?: dto.promotions?.orderDiscounts?.firstOrNull { it.type == PromoType.NONE.type }

        val banner = selectedPromo?.quoteSavingsBanner?.toDomain()

        val punchCard = dto.promotions?.punchCards?.firstOrNull()

        // A blank title becomes null, the same as having no punch card.
        val punchTitle = if (debugFlagProvider.usePunchCardFakes()) "Mock Favor Punch" else punchCard?.display?.title?.ifBlank { null }

        val punchName = punchTitle

        val punchDescription = if (debugFlagProvider.usePunchCardFakes()) "This is a fake punch card to test mock" else punchCard?.display?.incentiveStatus?.ifBlank { null }

        // The card is shown when faking or when at least one punch card exists, even if its title
        // and status are blank.
        val isPunchCardActive = debugFlagProvider.usePunchCardFakes() ||
                !dto.promotions?.punchCards.isNullOrEmpty()

        // Fakes report 0.5 progress; otherwise this is the first card's raw percentage, which may
        // be null.
        val progressRaw = if (debugFlagProvider.usePunchCardFakes()) 0.5f else punchCard?.display?.incentiveProgressPercentage


        return CartEstimates(
            promotions = promotions,
            subTotals = promotionsSubtotal,
            quoteSavingsBanner = banner,
            punchCardTitle = punchName,
            punchCardSubtitle = punchDescription,
            showPunchCard = isPunchCardActive,
            punchIncentivePercent = progressRaw
        )
    }

    /**
     * Unknown type strings fall back to NONE, the same as an explicit "none".
     */
    private fun PromotionDto.toPromoType(): PromoType {
        return when (type) {
            "discount" -> PromoType.DISCOUNT
            "incentive" -> PromoType.INCENTIVE
            "none" -> PromoType.NONE
            else -> PromoType.NONE
        }
    }

    /**
     * Missing charge or quote lists become empty lists, and a missing amount title becomes an
     * empty string.
     */
    private fun PromotionDto.toSubTotal(): SubTotal {

        return SubTotal(
            id = promotionId,
            charges = charges?.map { it.toSubTotalAmount() }?: emptyList(),
            quotes = quotes?.map {
                it.toSubTotalAmount()
            }?: emptyList()
        )
    }

    private fun AmountDto.toSubTotalAmount(): SubTotalAmount {
        return SubTotalAmount(
            id = this.id,
            title = this.title?: "",
            value = this.value
        )
    }


}
