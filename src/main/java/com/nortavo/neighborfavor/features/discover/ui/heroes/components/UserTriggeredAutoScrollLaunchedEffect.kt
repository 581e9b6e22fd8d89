/*
 * Moves a list onward by itself while vertical scroll is triggered and the user has not dragged.
 * One effect sets the disabled flag on a drag start, and the second effect, which restarts
 * whenever that flag changes, follows the most visible item and scrolls onward after a pause.
 */
package com.nortavo.neighborfavor.features.discover.ui.heroes.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

@Composable
internal fun UserTriggeredAutoScrollLaunchedEffect(
    listState: AutoScrollListState,
    userVerticalScrollTriggered: Boolean,
    lastItemIndex: Int = 0,
) {
    // Fails with IllegalStateException for any other implementation, since the effects need the
    // impl's state and its disabled flag.
    check(listState is AutoScrollListStateImpl) {
        "The AutoScrollListState must be created by the rememberAutoScrollListState function"
    }

    val animationScope = rememberCoroutineScope()

    // A drag by the user turns auto scrolling off.
    LaunchedEffect(listState) {
        listState.state.interactionSource.interactions.collect { interaction ->
            if (interaction is DragInteraction.Start) {
                listState.setDisabledByUserClick(true)
            }
        }
    }

    LaunchedEffect(
        listState,
        listState.isDisabledByUserClick,
        lastItemIndex,
        userVerticalScrollTriggered,
    ) {
        if (listState.isDisabledByUserClick || !userVerticalScrollTriggered) return@LaunchedEffect

        var skipFirstScrollDelay = true
        // Tracks the most visible item and scrolls on from it after a pause.
        snapshotFlow {
            // The item showing the most of itself wins: size 300 at offset -100 scores 200 and
            // beats size 300 at offset 200, which scores 100.
            listState.state.layoutInfo.visibleItemsInfo.maxByOrNull { item ->
                item.size - abs(item.offset)
            }
        }.mapLatest { item ->
            if (skipFirstScrollDelay) skipFirstScrollDelay = false else delay(4_000)
            item?.index ?: 0
        }.collectLatest { index ->
            val scrollTo = getNextScrollItemIndex(index, lastItemIndex)
            CoroutineScopeX.launch(animationScope) {
                listState.state.customAnimatedScrollTo(scrollTo, 1_000)
            }
        }
    }
}
