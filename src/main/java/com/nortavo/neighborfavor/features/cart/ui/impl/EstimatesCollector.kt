/*
 * Pushes the punch incentive percentage from each cart estimate model into the view model's punch
 * tracker display.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates
import kotlinx.coroutines.flow.FlowCollector

internal class EstimatesCollector<T>(
    private val viewModel: MenuCartViewModel
) : FlowCollector<AsyncModel<CartEstimates>> {

    override suspend fun emit(model: AsyncModel<CartEstimates>) {
        val value = model.getOrNull()
        // Models whose getOrNull yields null are skipped without calling updateDisplay, so only
        // non-null estimates reach the tracker.
        if (value == null) return
        viewModel.punchTrackerUseCase.updateDisplay(value.punchIncentivePercent)
    }

}
