/*
 * Maps the schedule DTO tree to domain models, day by day and window by window, copying dates and
 * times unchanged. Only the DeliveryDaysDto entry point is public; the nested mappers are private.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.nortavo.neighborfavor.features.schedule.orders.data.api.Availability
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDay
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryWindow

fun DeliveryDaysDto.toDomain(): DeliveryDays = DeliveryDays(days = days.map { it.toDomain() })

private fun DeliveryDayDto.toDomain(): DeliveryDay = DeliveryDay(
    date = date,
    windows = windows.map { it.toDomain() }
)

private fun DeliveryWindowDto.toDomain(): DeliveryWindow = DeliveryWindow(
    startTime = startTime,
    endTime = endTime,
    activationTime = activationTime,
    availability = availability.toDomain()
)

/**
 * Only the all-lowercase or all-uppercase spellings are recognized; any other value, such as
 * "Available" or a new status, becomes Unknown carrying the raw string instead of failing.
 */
private fun AvailabilityDto.toDomain(): Availability = when (status) {
    "available", "AVAILABLE" -> Availability.Available
    "unavailable", "UNAVAILABLE" -> Availability.Unavailable
    else -> Availability.Unknown(status)
}
