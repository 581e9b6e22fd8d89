package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain

/**
 * Responsible for processing a fetched [CweDomain] and orchestrating subsequent actions.
 *
 * It first handles the navigation logic based on the domain data and then proceeds to
 * fetch all relevant sections.
 *
 * @property viewModel The [CweViewModel] instance on which navigation and section fetching
 * operations are executed.
 * @param data The [CweDomain] containing the CWE state to be processed.
 */
class CweMessageHandling(
    private val viewModel: CweViewModel,
    private val data: CweDomain,
) {
    /**
     * The steps run one after the other in the caller's coroutine. Section fetching only starts
     * once navigation handling has returned.
     */
    suspend operator fun invoke() {
        viewModel.handleNavigation(data)
        viewModel.fetchAllSections(data)
    }
}
