/*
 * Builds a cold flow that, for each collector, waits millis and then emits one Unit before
 * completing.
 */
package com.brivodor.delivery.shared.tools.coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun emitAfter(millis: Long): Flow<Unit> {
    return flow {
        delay(millis)
        emit(Unit)
    }
}
