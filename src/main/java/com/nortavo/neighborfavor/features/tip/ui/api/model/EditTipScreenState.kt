/*
 * State of the tip-editing screen: its static texts, the current amount and display, flags for
 * minimum and maximum, and loading.
 */
package com.nortavo.neighborfavor.features.tip.ui.api.model

data class EditTipScreenState(
    val staticValues: TipStaticValues,
    val currentTipValue: Int,
    private val currentTipDisplay: String,
    val isAboveMinimum: Boolean,
    val isAboveMaximum: Boolean,
    private val isLoading: Boolean
)
