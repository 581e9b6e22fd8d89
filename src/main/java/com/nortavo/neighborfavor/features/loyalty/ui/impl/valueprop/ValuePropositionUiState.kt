/*
 * Screen state; the no-argument constructor gives the starting state: loading, with the trial
 * variant off.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop

internal data class ValuePropositionUiState(val isLoading: Boolean, val isHebTwelveMonthTrialVariant: Boolean) {

    constructor() : this(
        isLoading = true,
        isHebTwelveMonthTrialVariant = false,
    )
}
