/*
 * Passes each AsyncModel of checkout UI state that a flow emits to the activity's handleUiState,
 * one value at a time, in emission order.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter for UI state collection.
 */
internal class UiStateCollector(
    private val activity: OrderReviewActivity,
) : FlowCollector<AsyncModel<CheckoutUiState>> {
    override suspend fun emit(value: AsyncModel<CheckoutUiState>) {
        activity.handleUiState(value)
    }
}
