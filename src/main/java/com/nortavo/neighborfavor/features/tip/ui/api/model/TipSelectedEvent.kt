/*
 * Describes a tap on a pill: the pill, the tip amount, whether it is selected, and the earlier
 * pill list.
 */
package com.nortavo.neighborfavor.features.tip.ui.api.model

import kotlinx.collections.immutable.ImmutableList

data class TipSelectedEvent(
    private val previousState: ImmutableList<PillUI>,
    val tipAmount: Int,
    val selected: Boolean,
    val pill: PillUI
)
