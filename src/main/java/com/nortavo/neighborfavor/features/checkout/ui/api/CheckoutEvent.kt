/*
 * Defines the closed set of one-off outcomes the checkout screen can emit, from card and order
 * errors to navigation and tip prompts. Because the interface is sealed, a when over CheckoutEvent
 * can be exhaustive, so adding a subtype forces every exhaustive handler to cover it.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.tip.api.Tipping
import com.nortavo.neighborfavor.features.cart.data.api.Cart

sealed interface CheckoutEvent {
    data class SetCardError(val error: Throwable) : CheckoutEvent
    data class RecurringOrderError(
        val error: Throwable,
        val retryPayload: RecurringRetryPayload,
    ) : CheckoutEvent
    /**
     * This is not a CheckoutEvent itself: it bundles the cart, address, payment and quote ids with
     * the OrderSuccess that RecurringOrderError carries.
     */
    data class RecurringRetryPayload(
        val cartId: String,
        val addressId: String,
        val paymentId: String,
        val quoteId: String,
        val orderSuccess: OrderSuccess
    )

    data class OrderSuccess(
        val favorId: String,
        val source: String?,
        val deliveryAddress: QualifiedAddress,
        val isScheduled: Boolean
    ) : CheckoutEvent
    data object NavigateToFavorsList : CheckoutEvent
    data class OrderBlocked(val warning: Warning) : CheckoutEvent
    data class OrderPromoInvalid(val warning: Warning) : CheckoutEvent
    data class ScheduleOrderError(val warning: Warning) : CheckoutEvent
    data object NoDeliveryAddress : CheckoutEvent

    /**
     * This nested sealed group lets handlers match all tip outcomes at once while each one stays a
     * CheckoutEvent.
     */
    sealed interface TipDisplayEvent : CheckoutEvent {
        data object ShowToastError : TipDisplayEvent
        data class OpenEditTips(val tipDisplay: Tipping.Display) : TipDisplayEvent
    }
    data class InvalidItems(
        val items: List<Cart.CartEntry.Standard>,
        val formattedMessage: String,
    ) : CheckoutEvent

    data class OutstandingWarning(val warning: Warning) : CheckoutEvent
    data class OrderError(val error: Throwable) : CheckoutEvent
}
