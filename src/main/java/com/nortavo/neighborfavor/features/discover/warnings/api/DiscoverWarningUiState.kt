/*
 * Screen state for warnings: Idle shows nothing, and Content carries the banner to render.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api

import com.nortavo.neighborfavor.features.discover.warnings.api.content.BannerContent

sealed interface DiscoverWarningUiState {
    data object Idle : DiscoverWarningUiState

    data class Content(
        val banner: BannerContent,
    ) : DiscoverWarningUiState
}
