/*
 * Shows a shimmer placeholder while the credits state is loading, and otherwise hands the state,
 * padding, click callbacks, modifier and the optional add-code content to CreditsSubContent, which
 * takes that content as addCodeModal.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nortavo.neighborfavor.design.systems.components.ShimmerProgress

@Composable
internal fun CreditsContent(
    uiState: CreditsUiState,
    paddingValues: PaddingValues,
    onEnterCodeClick: () -> Unit,
    onHebBannerClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    val loadingItems = uiState.loadingItems
    // The modifier is not applied to the shimmer branch.
    if (loadingItems) {
        ShimmerProgress(paddingValues = paddingValues)
    } else {
        CreditsSubContent(
            uiState,
            paddingValues = paddingValues,
            onEnterCodeClick = onEnterCodeClick,
            onHebBannerClick = onHebBannerClick,
            modifier = modifier,
            addCodeModal = content
        )
    }
}
