/*
 * Maps schedule DTOs to domain types by parsing timestamp strings with Instant.parse, which throws
 * on text that is not ISO-8601, so one malformed timestamp fails the whole conversion.
 */
package com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders

import java.time.Instant

fun ScheduleWindowDto.toDomain() = ScheduleWindow(
    startTime = Instant.parse(this.startTime),
    endTime = Instant.parse(this.endTime)
)

fun ScheduledOrderInfoDto.toDomain() = ScheduledOrderInfo(
    pickupWindow = pickupWindow?.toDomain(),
    dropoffWindow = dropoffWindow.toDomain(),
    activationTime = activationTime?.let { Instant.parse(it) },
    scheduledActionId = scheduledActionId
)
