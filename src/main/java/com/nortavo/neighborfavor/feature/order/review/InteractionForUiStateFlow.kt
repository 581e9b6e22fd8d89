/*
 * Maps checkout interaction states to the view model's UI interaction state. Each collector
 * triggers its own collection of the source, with an InteractionStateMapCollector converting every
 * value.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionForUiStateFlow(
    private val source: Flow<CheckoutInteractionState>
) : Flow<OrderReviewViewModel.InteractionForUiState>
{
    override suspend fun collect(collector: FlowCollector<OrderReviewViewModel.InteractionForUiState>) {
        source.collect(InteractionStateMapCollector(collector))
    }
}
