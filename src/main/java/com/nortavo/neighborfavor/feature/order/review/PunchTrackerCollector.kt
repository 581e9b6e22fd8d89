/*
 * Passes the punch card incentive percent from each usable estimate to the view model's punch
 * tracker use case.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.nortavo.neighborfavor.data.quote.api.Estimate
import kotlinx.coroutines.flow.FlowCollector

internal class PunchTrackerCollector(
    private val viewModel: OrderReviewViewModel,
) : FlowCollector<AsyncModel<Estimate>> {
    override suspend fun emit(value: AsyncModel<Estimate>) {
        // When getOrNull yields null the emission is dropped and no display update is made.
        val estimate = value.getOrNull() ?: return
        viewModel.punchTrackerUseCase.updateDisplay(estimate.punchCardIncentivePercent)
    }
}
