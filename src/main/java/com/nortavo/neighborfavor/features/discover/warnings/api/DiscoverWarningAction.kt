/*
 * Models the single pending action of the warnings feature, which WarningUiModel exposes through
 * its actions StateFlow.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api

import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

sealed interface DiscoverWarningAction {
    /**
     * Idle means no action is pending, and the error message in ShowError may be null.
     */
    data object Idle : DiscoverWarningAction

    data class ShowError(
        val error: String?,
    ) : DiscoverWarningAction

    data class ShowDialog(
        val dialog: DiscoverDialog,
    ) : DiscoverWarningAction

    data class NavigateTo(
        val deferredIntent: DeferredIntent,
    ) : DiscoverWarningAction
}
