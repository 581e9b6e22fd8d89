/*
 * Forwards each emitted Boolean loading state from a flow to the view model's isLoading.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isLoading(value)
    }
}
