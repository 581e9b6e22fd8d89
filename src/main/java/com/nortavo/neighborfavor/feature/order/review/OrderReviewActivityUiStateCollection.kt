package com.nortavo.neighborfavor.feature.order.review

/**
 * Collect UI state from ViewModel.
 */
private suspend fun OrderReviewActivity.collectUiState() {
    // Suspends while uiState keeps emitting, so later code in this coroutine waits.
    viewModel.uiState.collect(UiStateCollector(this))
}
