/*
 * One immutable snapshot of everything the order details screen shows; the estimate is held as an
 * async model, and no dialog is shown unless one is set.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel

internal data class OrderDetailsState(
    val hero: HeroState,
    val schedule: ScheduleRowState,
    val instanceItems: ItemsState,
    val seriesItems: ItemsState,
    val estimate: AsyncModel<OrderDetailsEstimate>,
    val payment: PaymentState,
    val recurringSchedule: RecurringScheduleState,
    val address: AddressState,
    val dialogState: DialogState? = null,
)
