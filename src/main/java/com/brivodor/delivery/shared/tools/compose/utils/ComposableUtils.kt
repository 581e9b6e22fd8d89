/*
 * Compose helpers that keep a value stable, choose between two values by a flag, and run
 * coroutines tied to composition. ObserveAsEvents collects a flow only while the lifecycle is at
 * least STARTED, while ImpressionLaunchedEffect reports the list items whose indexes are visible.
 */
package com.brivodor.delivery.shared.tools.compose.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/** Keeps the first instance passed in across recompositions. */
@Composable
fun <T> rememberLambda(block: T): T = remember { block }

/**
 * Yields offBlock, which defaults to null, when predicate is false; e.g. conditionalLambda(false,
 * onBlock = f) returns null.
 */
fun <T> conditionalLambda(predicate: Boolean, offBlock: T? = null, onBlock: T?) =
    if (predicate) onBlock else offBlock

/** Collects [flow] on the main dispatcher while the lifecycle owner is at least STARTED. */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: suspend (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    LaunchedEffect(lifecycle) {
        // Collection is cancelled below STARTED and a fresh collect begins each time STARTED is
        // reached again.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}

/** Reports each item of [items] whose index is currently visible in [listState]. */
@Composable
fun <T> ImpressionLaunchedEffect(
    items: ImmutableList<T>,
    listState: LazyListState,
    onImpression: (value: T, index: Int) -> Unit,
) {
    LaunchedEffect(items) {
        // Emits only when the visible index list changes, and every emission re-reports all
        // visible items, so one item may be reported many times.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
                .map { it.index }
        }.collect { viewingItemsIndexes ->
            viewingItemsIndexes.forEach { index ->
                items.getOrNull(index)?.let {
                    // Indexes past the end of items are skipped by getOrNull.
                    onImpression(it, index)
                }
            }
        }
    }
}
