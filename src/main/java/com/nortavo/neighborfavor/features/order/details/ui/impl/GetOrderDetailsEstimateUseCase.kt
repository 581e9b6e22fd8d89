/*
 * Prices a recurring order by combining a merchant lookup, the entries of both carts, the order's
 * tip and cadence, and the instance cart's scheduled window into one estimate request. The quote
 * response is then mapped into display line items plus a separate total. Any failure from the
 * merchant lookup or the quote call is returned as a failed Result, while cancellation is
 * rethrown. The private extension functions convert the domain models into request DTOs and the
 * response amounts into estimate items.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.data.promo.api.AmountDto
import com.nortavo.neighborfavor.data.quote.api.DisplayValue
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.data.quote.api.EstimateRequest
import com.nortavo.neighborfavor.data.quote.api.EstimateType
import com.nortavo.neighborfavor.data.quote.api.QuoteResponseDto
import com.nortavo.neighborfavor.data.quote.api.QuoteService
import com.nortavo.neighborfavor.data.quote.api.RecurringScheduleDto
import com.nortavo.neighborfavor.data.quote.api.TipRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.toImmutableList

internal class GetOrderDetailsEstimateUseCase(
    private val quoteService: QuoteService,
    private val getMerchant: GetMerchantUseCase,
    private val identificationData: IDVerificationData,
) {
    suspend operator fun invoke(order: RecurringOrder, instanceCart: Cart, seriesCart: Cart): Result<OrderDetailsEstimate> {
        return try {
            val merchant = getMerchant(order.merchant.id).getOrThrow()
            // Instance entries come first, then series entries; the two lists are concatenated,
            // not merged.
            val itemRequests = (instanceCart.entries + seriesCart.entries).map { it.toOrderItemRequest() }

            // isAlcohol is true whenever any verification ID is stored, whatever the cart holds.
            // scheduledOrderRequest is null when the instance cart has no scheduled time, and
            // mmoFavorId is always null here.
            val request = EstimateRequest(
                addressId = order.addressId,
                merchantId = order.merchant.id,
                storeName = merchant.name,
                orderItems = itemRequests,
                isAlcohol = identificationData.verificationID != null,
                selectedTip = order.tip.toRequest(),
                scheduledOrderRequest = instanceCart.deliveryInfo.scheduledTime?.toRequest(),
                mmoFavorId = null,
                recurringSchedule = RecurringScheduleDto(order.cadence.id),
            )
            val quoteResponse = quoteService.getEstimateCart(request, false)
            // The merchant's loyalty flag only decides how discounted items are styled in toItem.
            Result.success(quoteResponse.toOrderDetailsEstimate(merchant.isLoyaltyDiscount))
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failure result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Quotes precede charges in the combined list, so if both contain "estimated-total", the
     * quote's entry becomes the total. The total is null when no item has that id, and total and
     * subtotal rows never appear among the line items.
     */
    private fun QuoteResponseDto.toOrderDetailsEstimate(isLoyaltyDiscount: Boolean?): OrderDetailsEstimate {
        val quotes = quotes.orEmpty().map { it.toItem(EstimateType.QUOTE, isLoyaltyDiscount) }
        val charges = charges.orEmpty().map { it.toItem(EstimateType.CHARGE, isLoyaltyDiscount) }
        val all = quotes + charges

        return OrderDetailsEstimate(
            id = id,
            lineItems = all.filterNot { it.id in itemsFilter }.toImmutableList(),
            total = all.firstOrNull { it.id == "estimated-total" },
            disclaimer = disclaimer,
        )
    }

    /**
     * An amount with an originalValue becomes Itemized, styled Gold only when isLoyaltyDiscount is
     * exactly true, so null or false give Discount. Without an originalValue it falls back to
     * Legacy with the value alone.
     */
    private fun AmountDto.toItem(type: EstimateType, isLoyaltyDiscount: Boolean?) = EstimateItem(
        id = id,
        title = title,
        displayValue = originalValue?.let {
            DisplayValue.Itemized(
                originalValue = it,
                value = value,
                type = if (isLoyaltyDiscount == true) DisplayValue.Itemized.Type.Gold else DisplayValue.Itemized.Type.Discount,
            )
        } ?: DisplayValue.Legacy(value),
        announcement = announcement,
        type = type,
    )

    /**
     * The tip type is sent as its toString() text, not as a typed value.
     */
    private fun Tip.toRequest() = TipRequest(
        type = type.toString(),
        value = value,
    )

    /**
     * Each window time is sent as its toString() text.
     */
    private fun ScheduledTime.toRequest() =
        ScheduledOrderRequest(
            dropoffWindow = ScheduledOrderRequest.DropoffWindow(
                activationTime = activationTime.toString(),
                startTime = startTime.toString(),
                endTime = endTime.toString(),
            ),
        )
}

/**
 * These ids are removed from the line items, yet "estimated-total" is still looked up separately
 * as the total.
 */
private val itemsFilter = setOf("estimated-total", "estimated-subtotal")
