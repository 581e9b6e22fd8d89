/*
 * Holds the four states the favors screen can be in: nothing yet, a loaded result, a failure
 * carrying its Throwable, or loading with an isNextPage flag. Success keeps both the raw favors
 * and the built list items, together with the pagination response, a last-update timestamp and two
 * maps keyed by String.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

sealed interface MyFavorsViewState {
    data object None : MyFavorsViewState

    data class Success(
        val favors: ImmutableList<FavorDto>,
        val items: ImmutableList<MyFavorsListItem>,
        val paginationResponse: PaginationResponse,
        val timeOfLastUpdate: Long,
        val unreadCounts: ImmutableMap<String, Int>,
        val activeSupportChats: ImmutableMap<String, Boolean>,
    ) : MyFavorsViewState

    data class Error(
        val error: Throwable,
    ) : MyFavorsViewState

    data class Loading(
        val isNextPage: Boolean,
    ) : MyFavorsViewState
}
