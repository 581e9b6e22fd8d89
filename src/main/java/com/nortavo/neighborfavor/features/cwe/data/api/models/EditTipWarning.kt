/*
 * Immutable pairing of an announcement with the tip selection event it accompanies.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectedEvent

data class EditTipWarning(
    val announcement: Announcement,
    val tipSelectedEvent: TipSelectedEvent
)
