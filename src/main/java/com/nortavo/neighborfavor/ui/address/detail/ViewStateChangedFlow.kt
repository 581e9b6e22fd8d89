/*
 * Builds a Boolean flow that combines the given field flows and reports, once every flow has
 * emitted, whether the latest values differ from the initial state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

private class ViewStateChangedFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: AddressDetailViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val transform = ViewStateChangeTransform(viewModel)
        collector.combineInternal(flows, CombineArrayFactory(flows)) { values -> transform(this, values) }
    }
}
