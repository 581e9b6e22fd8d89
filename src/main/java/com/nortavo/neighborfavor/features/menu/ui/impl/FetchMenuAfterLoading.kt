package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState

import kotlinx.coroutines.flow.update

/**
 * Clear stale header, show loading, then fetch fresh menu content.
 */
private suspend fun MenuViewModel.fetchMenuAfterLoading(locationId: String): MenuContent {
    // Cleared before Loading is emitted, so the loading state never sits beside a stale header.
    menuHeaderUseCase.clearHeaderState()
    _menuState.update { MenuState.Loading(isLoadingRoot = true) }
    return fetchMenuContent(locationId)
}
