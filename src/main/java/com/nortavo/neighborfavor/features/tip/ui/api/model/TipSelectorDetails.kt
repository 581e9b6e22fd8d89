/*
 * Content of the tip selector: title, description and UI pills; the private optional display still
 * counts in data-class equality.
 */
package com.nortavo.neighborfavor.features.tip.ui.api.model

import com.nortavo.neighborfavor.data.tip.api.Tipping
import kotlinx.collections.immutable.ImmutableList

data class TipSelectorDetails(
    val title: String,
    val description: String,
    val pills: ImmutableList<PillUI>,
    private val display: Tipping.Display?
)
