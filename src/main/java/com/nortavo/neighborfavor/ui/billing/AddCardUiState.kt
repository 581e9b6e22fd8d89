/*
 * Holds the add-card screen state, which is just its entry source.
 */
package com.nortavo.neighborfavor.ui.billing

import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource

data class AddCardUiState(val addCardSource: AddCardSource = AddCardSource.DEFAULT)
