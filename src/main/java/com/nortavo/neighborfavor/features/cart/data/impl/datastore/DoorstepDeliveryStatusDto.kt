/*
 * Stored doorstep delivery status; only userDefaultValue may be null.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoorstepDeliveryStatusDto(
    val isAvailable: Boolean,
    val userDefaultValue: Boolean?
)
