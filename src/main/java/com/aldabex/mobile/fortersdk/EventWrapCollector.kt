/*
 * Adapts an untyped flow collector to a WrappedEvent one by casting each value to TrackedEvent and
 * wrapping it before forwarding.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.FlowCollector

class EventWrapCollector(
    private val downstream: FlowCollector<WrappedEvent>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that isn't a TrackedEvent makes this cast throw.
        downstream.emit(WrappedEvent(value as TrackedEvent))
    }
}
