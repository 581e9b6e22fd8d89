/*
 * Runs a filtered menu search for the current section and publishes the result as section content.
 * The number of items already shown is sent as the skip offset. Each result is resolved into a
 * menu item and appended after those items. Only a first page, with nothing to skip, switches the
 * state to Loading first. Failures are wrapped in ConsumerUserMessageException and only logged, so
 * the earlier state, or Loading on a first page, stays in place.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuSearchResponse
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

private suspend fun MenuSectionViewModel.loadFilteredResults(
    itemsToSkip: List<MenuItem>,
    filterId: String
) {
    val searchResult: Result<MenuSearchResponse> = try {
        if (itemsToSkip.isEmpty()) _menuSectionState.update { MenuSectionState.Loading }

        Result.success(
            menuUseCase.searchMenu(
                subMenuId = updatedMenuData.value.selectedMenuId,
                locationId = locationId,
                itemsToSkip = itemsToSkip.size,
                cartKey = cartKey,
                filterTermIds = filterId
            )
        )
    } catch (e: CancellationException) {
        // Cancellation must keep propagating instead of being reported as a failure
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.let { result ->
        result.exceptionOrNull()
            ?.let { Result.failure<MenuSearchResponse>(ConsumerUserMessageException(it)) }
            ?: result
    }

    searchResult.onSuccess { searchResponse ->
        val total = searchResponse.total ?: 0
        val newItems =
            searchResponse.results.map { menuUseCase.getMenuItem(locationId, it, cartKey) }
                .let { itemsToSkip + it }.toImmutableList()
        _menuSectionState.update {
            // The has-more flag is true while the total exceeds the items held: a total of 45 with
            // 20 items gives true, and 20 with 20 gives false.
            MenuSectionState.SectionContent(
                sectionId,
                sectionName,
                newItems.applyCartQuantity().toImmutableList(),
                total > newItems.size,
                false,
                mmoOffer = mmoOffer
            )
        }
    }.onFailure { e ->
        favorLog.e(e, "Error loading menu search results: $e")
    }
}
