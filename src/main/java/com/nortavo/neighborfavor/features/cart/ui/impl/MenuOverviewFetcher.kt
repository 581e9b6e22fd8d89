/*
 * Fetches the menu overview by passing the view model's locationId and cartKey to its use case,
 * returning the response as given.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse

internal class MenuOverviewFetcher(
    private val viewModel: ItemModificationViewModel
) {
    suspend fun fetch(): MenuOverviewResponse {
        return viewModel.itemModificationUseCase.getMenuOverview(
            viewModel.locationId,
            viewModel.cartKey
        )
    }
}
