/*
 * Pairs a possibly absent pill with whether it was chosen by hand.
 */
package com.nortavo.neighborfavor.features.tip.ui.components

import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI

internal data class SelectedPill(
    val pill: PillUI?,
    val wasManuallySelected: Boolean,
)
