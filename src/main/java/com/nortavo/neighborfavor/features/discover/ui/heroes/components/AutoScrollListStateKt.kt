/*
 * Remembers an AutoScrollListStateImpl around one LazyListState and clears its user-click flag.
 * Animates a scroll toward an item index with a tween of given length, and picks the next index,
 * wrapping to 0 after the last.
 */
@file:JvmName("AutoScrollListStateKt")

package com.nortavo.neighborfavor.features.discover.ui.heroes.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * remember has no keys, so the wrapper is built once and keeps the first LazyListState even if a
 * different one is passed later.
 */
@Composable
fun rememberAutoScrollListState(
    state: LazyListState = rememberLazyListState(),
): AutoScrollListState = remember { AutoScrollListStateImpl(state) }

fun AutoScrollListState.resetIsDisabledByUser() {
    setDisabledByUserClick(false)
}

suspend fun LazyListState.customAnimatedScrollTo(
    index: Int,
    durationMillis: Int,
) {
    val itemOffset: Float

    // Index 0 uses animateScrollToItem's own animation and ignores durationMillis.
    if (index == 0) {
        animateScrollToItem(index)
        return
    }

    val item =
        layoutInfo
            .visibleItemsInfo
            .find { it.index == index }

    // A visible item's offset is its distance from the viewport start. Otherwise, with index 5,
    // first visible 3 and a 300 px first item, the estimate is 600 px.
    if (item != null) {
        itemOffset = item.offset.toFloat()
    } else {
        // Target not laid out yet: estimate its distance from the first visible item's size
        itemOffset =
            ((index - firstVisibleItemIndex) * (layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0))
                .toFloat()
    }

    animateScrollBy(
        value = itemOffset,
        animationSpec = tween(durationMillis = durationMillis),
    )
}

/**
 * With lastIndex 4, index 2 gives 3 and index 4 gives 0.
 */
internal fun getNextScrollItemIndex(
    currentIndex: Int,
    lastIndex: Int,
) = if (lastIndex > currentIndex) currentIndex + 1 else 0
