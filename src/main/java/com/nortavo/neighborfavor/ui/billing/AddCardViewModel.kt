/*
 * Builds one UI state when the ViewModel is created and never changes it afterwards. It reads the
 * "EXTRA_ADD_CARD_CONTEXT" string from saved state, matches it to an AddCardSource constant by
 * exact enum name, and exposes the result read-only as uiState.
 */
package com.nortavo.neighborfavor.ui.billing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddCardViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _uiState: MutableStateFlow<AddCardUiState>

    val uiState: StateFlow<AddCardUiState>

    init {
        // A missing key gives null, which also ends in AddCardSource.DEFAULT.
        _uiState = MutableStateFlow(
            AddCardUiState(
                addCardSource = savedStateHandle.get<String>("EXTRA_ADD_CARD_CONTEXT")?.let { str ->
                    // unknown source names fall back to the default
                    try {
                        // valueOf is case-sensitive and throws IllegalArgumentException for a name
                        // matching no constant.
                        AddCardSource.valueOf(str)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        AddCardSource.DEFAULT
                    }
                } ?: AddCardSource.DEFAULT
            )
        )
        uiState = _uiState.asStateFlow()
    }
}
