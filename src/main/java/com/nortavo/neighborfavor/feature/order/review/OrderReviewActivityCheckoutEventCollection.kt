package com.nortavo.neighborfavor.feature.order.review

/**
 * Collect checkout events from ViewModel.
 */
private suspend fun OrderReviewActivity.collectCheckoutEvents() {
    // Suspends until the stream ends, so later code in this coroutine waits.
    viewModel.checkoutEventStream.collect(CheckoutEventCollector(this))
}
