/*
 * Wraps HebScreen callbacks in objects that survive recomposition. Each composable helper
 * remembers one instance keyed on its inputs, so the same object is handed out until an input
 * changes and a new one is built. impressionCollector is not composable and builds a fresh
 * collector on every call, so a caller that needs one stable instance must keep it itself.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.ImpressionsData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

// Remembered factories for the HebScreen callbacks, so each composition keeps stable instances.

@Composable
internal fun skeletonColorHandler(
    isTopBarVisible: Boolean,
    onAddressBarColorChanged: (Int) -> Unit,
    addressBarBackgroundColor: MutableState<Color>,
): (Color) -> Unit = remember(isTopBarVisible, onAddressBarColorChanged, addressBarBackgroundColor) {
    // Keyed on all three inputs, including the visibility flag, so toggling the top bar yields a
    // new listener.
    HebScreenTopBarColorListener(isTopBarVisible, onAddressBarColorChanged, addressBarBackgroundColor)
}

@Composable
internal fun contentColorHandler(
    onAddressBarColorChanged: (Int) -> Unit,
    addressBarBackgroundColor: MutableState<Color>,
): (Color) -> Unit = remember(onAddressBarColorChanged, addressBarBackgroundColor) {
    HebScreenAddressBarColorListener(onAddressBarColorChanged, addressBarBackgroundColor)
}

@Composable
internal fun impressionHandler(viewModel: HebViewModel): (ImpressionsData) -> Unit =
    remember(viewModel) { HebScreenImpressionReference(viewModel) }

@Composable
internal fun discoverClickHandler(viewModel: HebViewModel): (DiscoverClickActionData) -> Unit =
    remember(viewModel) { HebScreenCardClickReference(viewModel) }

/**
 * Not remembered; the collector is bound to the given list, so a new list means a new collector.
 */
internal fun impressionCollector(
    list: ImmutableList<HebSectionContent>,
    onImpression: (ImpressionsData) -> Unit,
): FlowCollector<List<Any>> = HebScreenImpressionCollector<Any>(list, onImpression)
