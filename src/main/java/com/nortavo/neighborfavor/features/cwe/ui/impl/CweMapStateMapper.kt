package com.nortavo.neighborfavor.features.cwe.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapDomain
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.CweMapUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.toMapUiState

/**
 * Maps the state from the map component to the CWE UI state.
 *
 * This class processes the output from the map component, determining whether it represents
 * the valid map domain or an error state, and updates it accordingly. It delegates the transformation
 * to `toMapUiState` for valid domain to a map UI state - or returns an error message if an error
 * occurs in the map endpoint.
 */
class CweMapStateMapper {
    /**
     * A valid domain builds a fresh state, so nothing from the incoming mapUiState carries over.
     * On error only errorMessage changes and the previous map data is kept.
     */
    suspend operator fun invoke(
        mapUiState: CweMapUiState,
        mapDomain: CweMapDomain
    ): CweMapUiState = when (mapDomain) {
        is CweMapDomain.CweMapDomainState -> mapDomain.toMapUiState()
        is CweMapDomain.CweMapDomainError -> mapUiState.copy(
            error = stringModel(R.string.cwe_map_endpoint_error)
        )
    }
}
