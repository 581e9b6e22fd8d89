/*
 * Says which dialog to show: an error with its message, or an unavailable-items dialog paired with
 * the timeslot it concerns. Type is sealed, so a when over it can cover both cases.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.UnavailableItemsDialog

data class DialogState(val type: Type) {
    sealed interface Type {
        data class Error(val message: StringModel) : Type

        data class ItemUnavailable(
            val dialog: UnavailableItemsDialog,
            val timeslot: ScheduleOrderTimeSlot.Timeslot
        ) : Type
    }
}
