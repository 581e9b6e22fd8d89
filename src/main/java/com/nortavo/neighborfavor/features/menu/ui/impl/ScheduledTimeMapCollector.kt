package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

import kotlinx.coroutines.flow.FlowCollector

// Maps each successful cart state to the scheduled time of its delivery.
class ScheduledTimeMapCollector<A> (
    private val downstream: FlowCollector<ScheduledTime?>,
) : FlowCollector<A> {
    override suspend fun emit(value: A) {
        // Unchecked cast: a value that is not CartState.Success throws ClassCastException and ends
        // the collection, so the upstream must filter first.
        val scheduledTime = (value as CartState.Success).cart.deliveryInfo.scheduledTime
        downstream.emit(scheduledTime)
    }
}
