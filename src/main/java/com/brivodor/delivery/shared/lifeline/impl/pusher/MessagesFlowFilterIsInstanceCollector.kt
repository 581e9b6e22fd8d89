/*
 * Holds two filtering collectors that forward matching values and drop the rest: one keeps only
 * active subscription states, the other keeps only Some values of an Option.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.flow.FlowCollector

// Passes through only active channel subscription states.
class MessagesFlowFilterIsInstanceCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is LifelinePusherImpl.ChannelSubscriptionState.Active) {
            collector.emit(value)
        }
    }
}

internal class MessagesFlowFilterIsInstanceSomeCollector<T>(
    private val collector: FlowCollector<Some<T>>,
) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        // None, and any other non-Some value, returns without emitting, so downstream receives
        // only present values.
        when (value) {
            is Some -> collector.emit(value)
            else -> Unit
        }
    }
}
