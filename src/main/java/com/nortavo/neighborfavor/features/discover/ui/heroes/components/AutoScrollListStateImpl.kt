/*
 * Wraps a LazyListState and keeps the user-click flag in Compose snapshot state, so composables
 * reading isDisabledByUserClick recompose when setDisabledByUserClick changes it.
 */
package com.nortavo.neighborfavor.features.discover.ui.heroes.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf

class AutoScrollListStateImpl(override val state: LazyListState) : AutoScrollListState {
    private val disabledByUserClickState = mutableStateOf(false)

    val isDisabledByUserClick: Boolean
        get() = disabledByUserClickState.value

    override fun setDisabledByUserClick(disabled: Boolean) {
        disabledByUserClickState.value = disabled
    }
}
