/*
 * Holds the apology data to render and whether loading is showing.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto

internal data class WeSorryUiState(
    val weSorryDto: WeSorryDto,
    val isLoading: Boolean
)
