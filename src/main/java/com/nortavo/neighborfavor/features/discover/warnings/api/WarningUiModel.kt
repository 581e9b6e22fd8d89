/*
 * Exposes warning state and one-shot actions as StateFlows, so callers fetch warnings, react to
 * banner taps, and call consumeAction after handling each action.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api

import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface WarningUiModel {
    val uiState: StateFlow<DiscoverWarningUiState>
    val actions: StateFlow<DiscoverWarningAction>

    fun fetchWarnings()

    fun consumeAction()

    fun onBannerClicked(
        warning: Warning,
        market: Market?,
    )

    /**
     * Builds a model bound to one screen id and to the given coroutine scope.
     */
    interface Factory {
        fun create(
            warningUseCase: DiscoverWarningUseCase,
            screenId: String,
            coroutineScope: CoroutineScope,
        ): WarningUiModel
    }
}
