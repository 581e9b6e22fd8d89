/*
 * Order details screen events; the one case pairs a favor id with a WeSorryDto payload.
 */
package com.nortavo.neighborfavor.ui.details.events

import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto

sealed class OrderDetailsEvent {
    data class OnMakeRightUnclaimed(
        val favorId: String,
        val weSorryDto: WeSorryDto
    ) : OrderDetailsEvent()
}
