/*
 * Wraps a list of balance items in one value with data-class equality.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto

/**
 * Omitting items gives an empty list rather than null.
 */
data class BalanceCollection(
    val items: List<BalanceItemDto> = emptyList(),
)
