package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that handles emission of the [DeferredIntent] related to reordering a cart.
 *
 * If no deferred intent is emitted, one for the order details with reorder is built. The current
 * CWE message, if any, is emitted as a navigation message with the stage and deferred intent
 * set, followed by toggling off the full-screen loading indicator.
 *
 * @property viewModel The [CweViewModel] instance whose state is managed by this collector.
 */
class ReOrderCartCollector(
    private val viewModel: CweViewModel
) : FlowCollector<DeferredIntent?> {

    override suspend fun emit(value: DeferredIntent?) {
        // A null emission falls back to the order-details reorder intent built from the current
        // favor. A null favor title is passed as an empty string.
        val deferredDestinationIntent = value ?:
        viewModel.cweExternalNavigationHandler.getOrderDetailsWithReOrderDeferredIntent(
            viewModel.favorId,
            viewModel._cweDomainState.value.favor.title ?: ""
        )
        // Nothing is emitted when no CWE message is held. In that case the chosen intent is not
        // delivered anywhere.
        viewModel._cweMessages.value?.let { cweNavigationMessage ->
            viewModel._cweNavigationMessage.emit(
                cweNavigationMessage.copy(
                    stage = 4.125.toFloat(),
                    deferredIntent = deferredDestinationIntent
                )
            )
        }
        // Runs on every emission, whether or not a navigation message was sent.
        viewModel.showFullScreenLoading(false)
    }
}
