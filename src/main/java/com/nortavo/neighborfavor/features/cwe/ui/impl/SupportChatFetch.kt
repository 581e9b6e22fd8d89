package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.nortavo.neighborfavor.data.network.api.DataResult

/**
 * Responsible for fetching the support chat.
 *
 * This class queries the [viewModel]'s method to fetch the support chat.
 *
 * @property viewModel the [CweViewModel] responsible to fetch the support chat.
 */
class SupportChatFetch(
    private val viewModel: CweViewModel
) {
    /**
     * The view model's result, including errors, is returned unchanged. No mapping or retry
     * happens here.
     */
    suspend operator fun invoke(): DataResult<Unit> = viewModel.fetchSupportChat()
}
