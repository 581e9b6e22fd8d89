/*
 * Passes each checkout event a flow emits to the activity's handleEvent, one at a time and in
 * emission order.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter for checkout event collection.
 */
internal class CheckoutEventCollector(
    private val activity: OrderReviewActivity,
) : FlowCollector<CheckoutEvent> {
    override suspend fun emit(value: CheckoutEvent) {
        activity.handleEvent(value)
    }
}
