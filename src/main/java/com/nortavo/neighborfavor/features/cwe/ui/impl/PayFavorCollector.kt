package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweUiExceptions

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A [FlowCollector] implementation responsible for handling the result of a pay favor
 * operation. This class processes both success and error outcomes, updates the UI state,
 * and manages navigation as required.
 *
 * On success, it tracks the favor payment, updates the [CweViewModel] domain state, and emits
 * a navigation message. On error, it updates the UI state with an appropriate exception
 * message derived from the error result.
 *
 * @property viewModel The [CweViewModel] responsible for managing CWE-related state and logic.
 */
class PayFavorCollector(
    private val viewModel: CweViewModel
) : FlowCollector<DataResult<FavorResponse>> {
    /**
     * The error branch clears isFullScreenLoading in the state itself and sets the error. It does
     * not emit navigation.
     */
    override suspend fun emit(value: DataResult<FavorResponse>) = when (value) {
        is DataResult.Success -> {
            // Tracking reads the favor before the update below, so it sees the isPaid value from
            // before payment.
            viewModel.trackFavorPaid(viewModel._cweDomainState.value.favor, viewModel.favorId)

            // Only stage and isPaid change. isPaid is copied from the response rather than
            // forced to true.
            viewModel._cweDomainState.update { cweDomain ->
                cweDomain.copy(
                    stage = 3f,
                    favor = cweDomain.favor.copy(
                        isPaid = value.data.favor.isPaid
                    )
                )
            }
            // Emits the state just updated, so the navigation message carries stage 3 and the new
            // isPaid.
            viewModel._cweNavigationMessage.emit(viewModel._cweDomainState.value)
            viewModel.showFullScreenLoading(false)
        }
        is DataResult.Error -> viewModel._uiState.update { cweUiState ->
            cweUiState.copy(
                isFullScreenLoading = false,
                error = CweUiExceptions.CwePayException(
                    viewModel.warningUtil.getGenericMessageFromException(value.exception)
                )
            )
        }
    }
}
