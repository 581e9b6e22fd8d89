package com.nortavo.neighborfavor.features.checkout.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

/**
 * Checkout schedule display states. A `when` over this sealed interface must cover every variant
 * listed here.
 */
sealed interface OrderScheduledState {

    /**
     * One-time ETA state.
     * @param isScheduleError True when the schedule could not be applied.
     * @param isRecurringEnabled True when the recurring option is turned on.
     */
    data class ScheduledState(
        val etaTitle: StringModel,
        val etaSubtitle: StringModel?,
        val actualEta: String,
        val merchantId: String,
        val isScheduleError: Boolean,
        val isRecurringEnabled: Boolean,
    ) : OrderScheduledState

    /**
     * Carries only a title, with no ETA string or merchant id.
     */
    data class EtaState(
        val etaTitle: StringModel,
    ) : OrderScheduledState

    /** Recurring order schedule state. */
    data class RecurringState(
        /** Day and delivery-time label. */
        val dayAndTimeSlot: StringModel,
        /** Cadence label. */
        val cadenceDisplay: String,
        /** Actual delivery ETA label, shown beneath [dayAndTimeSlot]. */
        val actualEta: String,
        val merchantId:String,
    ) : OrderScheduledState

    /**
     * Variant with no data. Match it by identity or type.
     */
    data object Empty : OrderScheduledState
}
