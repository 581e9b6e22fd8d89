/*
 * Builds a checkout estimate for a cart by requesting two quotes concurrently, one used for the
 * displayed line items and promotions and one for the estimate id and tipping content. invoke
 * resolves the delivery address, calls getQuote, then turns the display quote into estimate items,
 * either directly or through the promotion chosen in the promo picker. Promotions from the
 * response are mapped one by one, and any that fail to map are dropped instead of failing the
 * whole quote. Punch card and savings-banner data are read from the display quote, and debug flags
 * can replace promotions and punch card values with fixed values.
 */
package com.nortavo.neighborfavor.data.quote.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.data.loyalty.api.toDomain
import com.nortavo.neighborfavor.data.promo.api.AmountDto
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.data.promo.api.PromotionDto
import com.nortavo.neighborfavor.data.promo.api.PromotionFakes
import com.nortavo.neighborfavor.data.promo.api.toPromotion
import com.nortavo.neighborfavor.data.quote.api.DisplayValue
import com.nortavo.neighborfavor.data.quote.api.EstimateRequest
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.data.quote.api.EstimateType
import com.nortavo.neighborfavor.data.quote.api.GetQuoteUseCase
import com.nortavo.neighborfavor.data.quote.api.QuoteResponseDto
import com.nortavo.neighborfavor.data.quote.api.QuoteService
import com.nortavo.neighborfavor.data.quote.api.RecurringScheduleDto
import com.nortavo.neighborfavor.data.quote.api.TipRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.data.tip.api.TipResponseConverter
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider
import com.nortavo.neighborfavor.tools.rx.awaitSingle

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetQuoteUseCaseImpl @Suppress("LongParameterList") constructor(
    private val sessionRepository: SessionRepository,
    private val identificationData: IDVerificationData,
    private val quoteService: QuoteService,
    private val tipConverter: TipResponseConverter,
    private val promoPickerConfigUseCase: PromoPickerConfigUseCase,
    private val debugFlagProvider: DebugFlagProvider,
) : GetQuoteUseCase {

    private companion object {
        private const val TAG = "GetQuoteUseCase"
        private const val CHARGE_TYPE_ITEM_ID_SUGGESTED_TIP = "suggested-tip"
    }

    /**
     * Every failure, including a missing delivery address, comes back as a failed Result rather
     * than a throw. The exception is cancellation, which is rethrown so the caller's coroutine
     * still cancels. IOExceptions are returned without being passed to Madera.e.
     */
    override suspend operator fun invoke(params: GetQuoteUseCase.Param): Result<Estimate> =
        runCatching {
            Madera.d(TAG, "getting quote")
            val session = sessionRepository.getSession().awaitSingle()
            // An explicit address in params wins over the session's delivery address. When both
            // are absent, error throws IllegalStateException, which runCatching turns into a
            // failed Result.
            val deliveryAddressId = params.addressId
                ?: session.sessionLocation?.deliveryAddress?.id
                ?: error("delivery address was null")
            val (displayEstimate, promotionEstimates) = getQuote(params, deliveryAddressId)

            // This is read after both quote requests finish, so a failure here fails the estimate
            // even though the quotes succeeded.
            val promoPickerEnabled = promoPickerConfigUseCase().isPromoPickerEnabled

            // With the fakes flag on, every fake promotion maps to the same list of items, built
            // from the real display quote.
            val promoPickerPromotionsOrderedByName = if (debugFlagProvider.usePromoPickerFakes()) {
                val estimateItems = mapQuoteResponse(displayEstimate, params.loyaltyDiscount).toImmutableList()
                val promotions = PromotionFakes.TEST_PROMOTIONS

                promotions.associateWith { estimateItems }
            } else {
                mapPromotionOptions(displayEstimate, params.loyaltyDiscount)
            }

            // Prefer the selected promotion, falling back to the "none" option.
            val selectedPromo = promoPickerPromotionsOrderedByName.entries
                .firstOrNull { it.key.selected }
                ?: promoPickerPromotionsOrderedByName.entries
                    .firstOrNull { it.key.id == PromoType.NONE.type }

            // The chosen promotion is applied only when the picker is enabled. When it is not
            // applied, the items fall back to the plain quote mapping.
            val selectedPromoEstimate = selectedPromo
                .takeIf { promoPickerEnabled && promoPickerPromotionsOrderedByName.isNotEmpty() }

            val displayEstimateItems = (
                selectedPromoEstimate?.value
                    ?: mapQuoteResponse(displayEstimate, params.loyaltyDiscount)
                ).toImmutableList()

            // Both branches give the same items as displayEstimateItems, so the subtotal always
            // comes from the list that is shown.
            val rawItems = if (selectedPromoEstimate != null) {
                selectedPromoEstimate.value
            } else {
                displayEstimateItems
            }
            // The subtotal is null when no item has the id "estimated-subtotal".
            val nullableSubtotalEstimateItem = rawItems.firstOrNull {
                it.id == "estimated-subtotal"
            }

            // Only order discounts that carry a savings banner are kept, keyed by promotionId. If
            // two discounts share an id, toMap keeps the later one.
            val promotionBanners = displayEstimate.promotions
                ?.orderDiscounts
                ?.mapNotNull { dto ->
                    dto.quoteSavingsBanner
                        ?.toDomain()
                        ?.let { dto.promotionId to it }
                }
                ?.toMap()
                .orEmpty()
            // Title, subtitle and progress use only the first punch card. showPunchCard checks the
            // whole list.
            val punchCard = displayEstimate.promotions?.punchCards?.firstOrNull()

            // The id and tipping content come from the second (tipping) quote. All other fields
            // come from the display quote.
            Estimate(
                id = promotionEstimates.id,
                estimateItems = displayEstimateItems,
                subtotal = nullableSubtotalEstimateItem,
                disclaimer = displayEstimate.disclaimer,
                tippingContent = promotionEstimates.tippingContentDto?.let(tipConverter::convertTippingContent),
                promotionOptions = promoPickerPromotionsOrderedByName,
                savingsBannersByPromoId = promotionBanners,
                punchCardTitle = resolvePunchCardTitle(punchCard),
                punchCardSubtitle = resolvePunchCardSubtitle(punchCard),
                showPunchCard = showPunchCard(displayEstimate),
                punchCardIncentivePercent = resolvePunchCardIncentivePercent(punchCard),
            )
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable !is IOException) {
                Madera.e(TAG, "failed to get quote", throwable)
            }
        }

    /**
     * Returns the punchCard title from the given PromotionDto
     * In Debug during testing locally the title will be overridden.
     * Null PromotionDto means there is no punch card.
     */
    private fun resolvePunchCardTitle(punchCard: PromotionDto?): String? = if (debugFlagProvider.usePunchCardFakes()) {
        "Mock Favor Punch"
    } else {
        // ifBlank turns an empty or whitespace-only title into null, so it is treated the same as
        // a missing one.
        punchCard?.display?.title?.ifBlank { null }
    }

    /**
     * Returns the punchCard incentiveStatus from the given PromotionDto
     * In Debug during testing locally the incentiveStatus will be overridden.
     * Null PromotionDto means there is no punch card.
     */
    private fun resolvePunchCardSubtitle(punchCard: PromotionDto?): String? = if (debugFlagProvider.usePunchCardFakes()) {
        "This is a fake punch card to test mock"
    } else {
        // Blank incentive status becomes null, the same as for the title.
        punchCard?.display?.incentiveStatus?.ifBlank { null }
    }

    /**
     * Returns the punchCard visual progress from the given PromotionDto
     * In Debug during testing locally the logic to show this will be overridden.
     * Null PromotionDto means there is no punch card.
     */
    private fun resolvePunchCardIncentivePercent(punchCard: PromotionDto?): Float? = if (debugFlagProvider.usePunchCardFakes()) 0.5f else punchCard?.display?.incentiveProgressPercentage

    /**
     * Decides whether the punch card should be displayed at all.
     * In Debug during testing locally the logic to show this will be overridden.
     * Otherwise returns `true` when the quote contains at least one punch card.
     */
    private fun showPunchCard(displayQuote: QuoteResponseDto): Boolean = if (debugFlagProvider.usePunchCardFakes()) {
        // The fakes flag forces the card visible even when the quote has no punch cards.
        true
    } else {
        !displayQuote.promotions?.punchCards.isNullOrEmpty()
    }

    /**
     * Returns the display quote first and the tipping quote second. coroutineScope means a failure
     * in either request cancels the other and is rethrown to invoke.
     */
    private suspend fun getQuote(
        params: GetQuoteUseCase.Param,
        deliveryAddressId: String,
    ): Pair<QuoteResponseDto, QuoteResponseDto> = coroutineScope {
        // This request passes isCart = null. Otherwise it is identical to the tipping request
        // below.
        val display = async {
            quoteService.getEstimateCart(
                EstimateRequest(
                    addressId = deliveryAddressId,
                    merchantId = params.merchantId,
                    storeName = params.merchantName,
                    orderItems = params.orderItems,
                    isAlcohol = identificationData.verificationID != null,
                    selectedTip = params.tip?.let { toRequest(it) },
                    scheduledOrderRequest = params.scheduledTime?.let { toRequest(it) },
                    mmoFavorId = params.mmoFavorId,
                    recurringSchedule = params.cadenceId?.let { RecurringScheduleDto(it) },
                ),
                isCart = null,
            )
        }
        // This request passes isCart = false, with the same address, items, tip, schedule and
        // cadence as the display request.
        val tipping = async {
            quoteService.getEstimateCart(
                EstimateRequest(
                    addressId = deliveryAddressId,
                    merchantId = params.merchantId,
                    storeName = params.merchantName,
                    orderItems = params.orderItems,
                    isAlcohol = identificationData.verificationID != null,
                    selectedTip = params.tip?.let { toRequest(it) },
                    scheduledOrderRequest = params.scheduledTime?.let { toRequest(it) },
                    mmoFavorId = params.mmoFavorId,
                    recurringSchedule = params.cadenceId?.let { RecurringScheduleDto(it) },
                ),
                isCart = false,
            )
        }
        // Both requests are already running in parallel. Awaiting display first only sets the
        // order in which results are collected.
        display.await() to tipping.await()
    }

    /**
     * Extracting displayable items from quote response:
     * quote items followed by charge items, without the suggested tip.
     */
    private fun mapQuoteResponse(displayEstimate: QuoteResponseDto, loyaltyDiscount: Boolean?) = (
        mapQuoteItems(
            items = displayEstimate.quotes.orEmpty(),
            loyaltyDiscount = loyaltyDiscount,
            type = EstimateType.QUOTE,
        )
            + mapQuoteItems(
            items = displayEstimate.charges.orEmpty(),
            loyaltyDiscount = loyaltyDiscount,
            type = EstimateType.CHARGE,
        ).filter { it.id != CHARGE_TYPE_ITEM_ID_SUGGESTED_TIP }
    )

    /**
     * Each AmountDto becomes one EstimateItem, and the input order is kept.
     */
    private fun mapQuoteItems(
        items: List<AmountDto>,
        loyaltyDiscount: Boolean?,
        type: EstimateType,
    ) = items
        .map {
            // This is copied to a local so the null check can smart-cast it for the Itemized
            // branch.
            val originalValue = it.originalValue
            // For example, an amount with originalValue set and loyaltyDiscount = true becomes
            // Itemized with type Gold. An amount with no originalValue becomes Legacy, and the
            // loyalty flag is ignored.
            EstimateItem(
                id = it.id,
                title = it.title,
                announcement = it.announcement,
                displayValue = if (originalValue != null) {
                    DisplayValue.Itemized(
                        originalValue = originalValue,
                        value = it.value,
                        type = getColor(loyaltyDiscount),
                    )
                } else {
                    DisplayValue.Legacy(it.value)
                },
                type = type,
            )
        }

    /**
     * Only an explicit true selects Gold. Both null and false select Discount.
     */
    private fun getColor(loyaltyDiscount: Boolean?) = if (loyaltyDiscount == true) {
        DisplayValue.Itemized.Type.Gold
    } else {
        DisplayValue.Itemized.Type.Discount
    }

    /**
     * Each time is sent as its toString() text, so the request format depends on that type's
     * string form.
     */
    private fun toRequest(time: GetQuoteUseCase.Param.ScheduledTime) = ScheduledOrderRequest(
        dropoffWindow = ScheduledOrderRequest.DropoffWindow(
            activationTime = time.activationTime.toString(),
            startTime = time.startTime.toString(),
            endTime = time.endTime.toString(),
        ),
    )

    /**
     * Keeps the order of orderDiscounts in the response, because toMap preserves insertion order.
     * Promotions that map to the same Promotion key collapse, and the later one wins.
     */
    private fun mapPromotionOptions(
        displayEstimate: QuoteResponseDto,
        loyaltyDiscount: Boolean?,
    ): Map<Promotion, ImmutableList<EstimateItem>> = displayEstimate.promotions?.orderDiscounts.orEmpty()
        .mapNotNull { promotionDto ->
            runCatching {
                // Any exception from mapping one promotion removes only that promotion from the
                // map. Cancellation is rethrown so it is not swallowed here.
                mapPromotion(promotionDto, loyaltyDiscount)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                Madera.w(
                    TAG,
                    "Skipping bad promotion ${promotionDto.promotionId}: ${throwable.message}",
                )
            }.getOrNull()
        }.toMap()

    @Throws(IllegalArgumentException::class)
    private fun mapPromotion(
        promotion: PromotionDto,
        loyaltyDiscount: Boolean?,
    ): Pair<Promotion, ImmutableList<EstimateItem>> {
        // The exception message lists every PromoType value, so an unknown type can be matched
        // against the supported set.
        val mappedPromo = promotion.toPromotion() ?: throw IllegalArgumentException(
            "Could not map promotion with id='${promotion.promotionId}' and type='${promotion.type}'. Expected one of: ${
                PromoType.entries.joinToString(", ") {
                    it.type
                }
            }.",
        )

        val quoteItems = mapQuoteItems(
            items = promotion.quotes.orEmpty(),
            loyaltyDiscount = loyaltyDiscount,
            type = EstimateType.QUOTE,
        )
        // As in mapQuoteResponse, the suggested tip is removed only from charges. A quote item
        // with that id would be kept.
        val chargedItems = mapQuoteItems(
            items = promotion.charges.orEmpty(),
            loyaltyDiscount = loyaltyDiscount,
            type = EstimateType.CHARGE,
        ).filter { it.id != CHARGE_TYPE_ITEM_ID_SUGGESTED_TIP }

        return mappedPromo to (quoteItems + chargedItems).toImmutableList()
    }

    /**
     * The tip type is sent as its toString() text, and the value is passed through unchanged.
     */
    private fun toRequest(tip: Tip) = TipRequest(
        type = tip.type.toString(),
        value = tip.value,
    )
}
