package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain

/**
 * Responsible for fetching the cards of the favor's customer.
 *
 * This class retrieves the customer ID from the provided [cweDomain] and queries the
 * [viewModel]'s method to fetch the associated cards.
 *
 * @property cweDomain the [CweDomain] holding the favor whose customer's cards are fetched.
 * @property viewModel the [CweViewModel] used to fetch the cards.
 */
class DeferredCardsFetch(
    private val cweDomain: CweDomain,
    private val viewModel: CweViewModel
) {
    suspend operator fun invoke(): DataResult<CardsResponse> {
        // A missing customer ID returns an error without calling the view model at all.
        val customerId = cweDomain.favor.customerId ?: return DataResult.Error(
            Exception("Customer ID is null while attempting to fetch cards")
        )

        // A null result from fetchCards is also turned into an error with the same message, so
        // callers always get a DataResult and never null.
        return viewModel.fetchCards(customerId)
            ?: DataResult.Error(Exception("Customer ID is null while attempting to fetch cards"))
    }
}
