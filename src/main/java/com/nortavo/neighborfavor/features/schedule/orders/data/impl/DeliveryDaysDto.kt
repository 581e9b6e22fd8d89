/*
 * JSON wrapper holding the list of delivery days under the "delivery_days" key.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryDaysDto(
    @Json(name = "delivery_days")val days: List<DeliveryDayDto>
)
