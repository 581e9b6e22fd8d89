/*
 * Forwards only the delivery info of each checkout interaction state to the wrapped collector, one
 * value per state and in order.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryInfo

import kotlinx.coroutines.flow.FlowCollector

class DeliveryInfoCollector(
    private val downstream: FlowCollector<DeliveryInfo>
) : FlowCollector<CheckoutInteractionState> {

    override suspend fun emit(value: CheckoutInteractionState) {
        // Repeated equal values are forwarded as they are, since nothing here removes duplicates.
        downstream.emit(value.deliveryInfo)
    }
}
