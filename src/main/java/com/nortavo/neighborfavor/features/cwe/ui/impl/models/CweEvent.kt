/*
 * Sealed set of events for the cwe UI, kept apart from CweAction; only
 * OnSpecialInstructionDisplayed carries a payload, and the other three are data objects.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.models

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType

internal sealed class CweEvent {
    internal data object OnMapDestroyed : CweEvent()
    internal data object OnMapLoaded : CweEvent()

    internal data class OnSpecialInstructionDisplayed(
        val type: SpecialInstructionType
    ) : CweEvent()

    internal data object OnMmoOfferExpired : CweEvent()
}
