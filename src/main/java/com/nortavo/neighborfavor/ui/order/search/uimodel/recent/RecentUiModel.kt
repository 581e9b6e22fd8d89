/*
 * Contract for a state holder exposing RecentUiState through a StateFlow, built by a Factory that
 * binds it to a caller-supplied coroutine scope.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.recent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface RecentUiModel {
    val uiState: StateFlow<RecentUiState>

    fun getItems()
    fun saveSearch(resultName: String)
    fun invalidateCachedItems()

    interface Factory {
        fun create(coroutineScope: CoroutineScope): RecentUiModelImpl
    }
}
