/*
 * Holds the delivery days that GetScheduleTimesUseCase emits for a query.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

public data class DeliveryDays(public val days: List<DeliveryDay>)
