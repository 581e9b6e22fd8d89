/*
 * Pairs the discover warnings UI state with the handler called when a warning banner is clicked,
 * which receives the Warning and a possibly null Market.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states

import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUiState
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning

data class WarningsState(
    val warningsUiState: DiscoverWarningUiState,
    val onWarningBannerClicked: (Warning, Market?) -> Unit,
) {
    companion object {
        /**
         * Idle state with a handler that ignores clicks.
         */
        val Empty: WarningsState = WarningsState(
            warningsUiState = DiscoverWarningUiState.Idle,
            onWarningBannerClicked = { _, _ -> },
        )
    }
}
