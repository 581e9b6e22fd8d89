package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.shouldCloseCwe

/**
 * A class responsible for handling navigation decisions based on the provided [CweDomain].
 * It determines whether the CWE flow should be closed, navigates accordingly, or handles
 * any special instructions associated with the favor.
 *
 * @param data The [CweDomain] containing the necessary information for navigation decisions.
 * @param viewModel The [CweViewModel] used to perform navigation actions such as emitting
 * navigation messages or handling special instructions.
 */
class NavigationHandling(
    private val data: CweDomain,
    private val viewModel: CweViewModel
) {
    suspend operator fun invoke() {
        // Closing takes precedence. When the CWE should close, special instructions are skipped
        // even if present.
        if (data.shouldCloseCwe()) {
            viewModel._cweNavigationMessage.emit(data)
        } else if (data.specialInstructions != null && !viewModel.isSpecialInstructionsHandled(data)) {
            viewModel.handleSpecialInstructions(data)
        }
    }
}
