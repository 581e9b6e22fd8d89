/*
 * Describes the local guide screen as a loading flag, an error flag, header texts and a list of
 * merchant cards, and it starts in the loading state.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Immutable UI state for the local guide screen.
 */
public data class LocalGuideState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val eyebrow: String? = null,
    val title: String = "",
    val subtitle: String = "",
    val cards: ImmutableList<LocalGuideMerchantUiModel> = persistentListOf(),
    val isNavigating: Boolean = false,
) {
    /**
     * True only after loading finished without an error and no cards arrived.
     */
    public val isEmpty: Boolean
        get() = !isLoading && !isError && cards.isEmpty()

    public companion object {
        public val EMPTY: LocalGuideState = LocalGuideState()
    }
}
