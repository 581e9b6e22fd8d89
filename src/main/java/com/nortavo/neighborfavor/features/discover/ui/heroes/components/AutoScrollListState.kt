/*
 * Exposes a LazyListState plus a setter that marks auto-scrolling as disabled by a user click.
 */
package com.nortavo.neighborfavor.features.discover.ui.heroes.components

import androidx.compose.foundation.lazy.LazyListState

interface AutoScrollListState {
    val state: LazyListState

    fun setDisabledByUserClick(disabled: Boolean)
}
