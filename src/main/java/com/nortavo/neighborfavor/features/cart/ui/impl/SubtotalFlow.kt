/*
 * Presents a flow of subtotal results as plain subtotal states, so the first failed result reaches
 * the collector as an exception.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtotalFlow(
    private val flow: Flow<Result<SubtotalState>>,
) : Flow<SubtotalState> {
    override suspend fun collect(collector: FlowCollector<SubtotalState>) =
        flow.collect(SubtotalCollector(collector))
}
