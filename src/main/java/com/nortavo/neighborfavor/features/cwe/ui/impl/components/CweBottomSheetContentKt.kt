/*
 * Renders the CWE bottom sheet body from a CweUiState as one of three exclusive views. While
 * isBottomSheetLoading is true, a fixed-height loader replaces everything. Otherwise a LazyColumn
 * shows either a retry view after a first-load failure, or the tracking section followed by the
 * cell and CTA items. User input leaves through onActionHandler for actions and onEventHandler for
 * events, and both are passed down to the list builders.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cwe.ui.components.states.CweUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweUiExceptions
import com.nortavo.neighborfavor.features.error.ui.components.ErrorTryAgainView

import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun BottomSheetContent(
    state: CweUiState,
    heightFix: Dp,
    onActionHandler: (CweAction) -> Unit,
    onEventHandler: (CweEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading is checked before the error, so a first-load failure stays hidden while
    // isBottomSheetLoading is true.
    if (state.isBottomSheetLoading) {
        CweLoadingState(heightFix)
    } else {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .testId("bottomSheet-lazyColumn"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only a CweFirstLoadFailedException replaces the content; any other error value still
            // renders the tracking section and cells.
            if (state.error is CweUiExceptions.CweFirstLoadFailedException) {
                item {
                    CweErrorTryAgainState(onActionHandler)
                }
            } else {
                // The tracking section is added before the cell items, so it sits above them in
                // the list.
                buildTrackingSection(
                    state = state,
                    onEventHandler = onEventHandler,
                )
                // enabled is false only when stage is exactly 4 or 3.125, using exact float
                // equality. Every other stage, including 0, keeps the cells enabled.
                buildCweCellItems(
                    cweCellItems = state.cweCellItems.toImmutableList(),
                    ctaItems = state.ctaItems.toImmutableList(),
                    enabled = !(state.stage == 4f || state.stage == 3.125F),
                    onEventHandler = onEventHandler,
                    onActionHandler = onActionHandler,
                )
            }
        }
    }
}

@Composable
private fun CweLoadingState(
    heightFix: Dp,
    modifier: Modifier = Modifier,
) {
    // Height comes from heightFix rather than from the sheet. The clickable has enabled = false,
    // so its empty onClick never runs.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height = heightFix)
            .clickable(enabled = false, onClick = {}),
    ) {
        // The loader always gets LoadingEvent.Loading and a fixed progress of 0.7f, whatever the
        // state holds.
        FavorLoader(
            LoadingEvent.Loading,
            progress = 0.7f,
        )
    }
}

@Composable
private fun CweErrorTryAgainState(
    onActionHandler: (CweAction) -> Unit,
) {
    // Tapping retry sends CweAction.OnTryAgainClicked through onActionHandler, and the view sits
    // 44.dp below the top of the list.
    ErrorTryAgainView(
        onTryAgainClicked = { onActionHandler(CweAction.OnTryAgainClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 44.dp),
    )
}
