/*
 * Carries optional changes for a recurring order update. Every field defaults to null and is sent
 * under the snake_case key its @Json annotation gives.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateRecurringOrderRequestDto(
    @Json(name = "cadence_id")
    public val cadenceId: String? = null,
    @Json(name = "dropoff_window")
    public val dropoffWindow: DropoffWindowDto? = null,
    @Json(name = "payment_id")
    public val paymentId: String? = null,
    @Json(name = "address_id")
    public val addressId: String? = null
)
