/*
 * Converts cart states into estimate results for the downstream collector, one result per state.
 * View model flags and offer data are read when each state arrives, and error states become
 * failures that carry the original cause.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRequest

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each cart state to its estimates. Empty carts, recurring order management and a disabled
 * promo picker yield empty estimates without calling the use case.
 */
class CartEstimatesCollector(
    private val collector: FlowCollector<Result<CartEstimates>>,
    private val model: MenuCartViewModel,
) : FlowCollector<CartState> {

    override suspend fun emit(value: CartState) {
        collector.emit(
            when (value) {
                is CartState.Success -> {
                    // Only the cart is taken from the success state, and its other components are
                    // ignored here.
                    val (cart) = value
                    // The checks short-circuit, so the promo picker check runs only for a
                    // non-empty cart outside recurring order management. For example, a cart with
                    // two entries under recurring order management still yields empty estimates.
                    if (cart.entries.isEmpty() || model.isRecurringOrderManagement || !model.cartPromoPickerEnabled()) {
                        Result.success(
                            CartEstimates(
                                promotions = persistentListOf(),
                                subTotals = emptyMap(),
                                quoteSavingsBanner = null,
                                showPunchCard = false,
                            ),
                        )
                    } else {
                        // The original favor id is sent as null when the view model has no offer,
                        // and the schedule and cadence come from the cart's delivery info.
                        model.getCartEstimatesUseCase(
                            request = CartEstimatesRequest(
                                merchantId = model.merchantId.id.toInt(),
                                orderItems = cart.entries,
                                deliverySchedule = cart.deliveryInfo.scheduledTime,
                                mmoOriginalFavorId = model.mmoOffer?.mmoOriginalFavorId,
                                cadenceId = cart.deliveryInfo.initialCadenceId,
                            ),
                        )
                    }
                }
                is CartState.Error -> Result.failure(value.cause)
            },
        )
    }
}
