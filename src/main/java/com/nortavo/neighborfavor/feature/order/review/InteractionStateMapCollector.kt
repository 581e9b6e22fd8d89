/*
 * Converts each checkout interaction state into an InteractionForUiState by copying three flags.
 * It emits exactly once per input and filters nothing.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionStateMapCollector(
    private val collector: FlowCollector<OrderReviewViewModel.InteractionForUiState>
)
    : FlowCollector<CheckoutInteractionState> {
    override suspend fun emit(value: CheckoutInteractionState) {
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        collector.emit(
            OrderReviewViewModel.InteractionForUiState(
                value.showPromoPicker,
                value.isCheckoutInFlight,
                value.showAddCodeModal
            )
        )
    }
}
