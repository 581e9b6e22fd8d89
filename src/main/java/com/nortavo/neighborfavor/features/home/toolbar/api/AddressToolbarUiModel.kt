/*
 * Contract for the address toolbar's presentation logic. Callers observe uiState and at most one
 * pending uiAction, and trigger loading and click handling through the methods. After handling a
 * non-null action they call onActionConsumed.
 */
package com.nortavo.neighborfavor.features.home.toolbar.api

import com.nortavo.neighborfavor.features.home.toolbar.api.models.AddressToolbarUiAction
import com.nortavo.neighborfavor.features.home.toolbar.api.models.AddressToolbarUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface AddressToolbarUiModel {
    val navigationProvider: NavigationProvider

    val uiState: StateFlow<AddressToolbarUiState>
    val uiAction: StateFlow<AddressToolbarUiAction?>

    fun getAddress()

    fun trackNavigation()

    fun checkForNewPromos()

    suspend fun isAddressNullOrHasChanged(): Boolean

    fun onActionConsumed()

    fun onPickAddress()

    fun onProfileClick()

    fun onPromosClick()

    /**
     * Takes the CoroutineScope that the created model is bound to.
     */
    interface Factory {
        fun create(coroutineScope: CoroutineScope): AddressToolbarUiModel
    }
}
