/*
 * Unwraps each subtotal result before passing it downstream, and getOrThrow rethrows a failure,
 * which ends collection with that exception.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import kotlinx.coroutines.flow.FlowCollector

class SubtotalCollector(
    private val collector: FlowCollector<SubtotalState>,
) : FlowCollector<Result<SubtotalState>> {
    override suspend fun emit(value: Result<SubtotalState>) = collector.emit(value.getOrThrow())
}
