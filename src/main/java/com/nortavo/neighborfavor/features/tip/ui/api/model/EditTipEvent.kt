/*
 * Events from the tip-editing screen: show an announcement dialog with optional callbacks, or
 * report a successful update with the new tip.
 */
package com.nortavo.neighborfavor.features.tip.ui.api.model

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement

sealed interface EditTipEvent {
    data class ShowAnnouncement(val announcement: Announcement, val onDialogActionClick: () -> Unit = {}, val onDialogDismissClick: () -> Unit = {}) :
        EditTipEvent

    data class TipUpdateSuccess(val tip: Int) : EditTipEvent
}
