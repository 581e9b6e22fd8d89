/*
 * Pairs an hours status type with optional formatted until-time text, which defaults to null.
 */
package com.nortavo.neighborfavor.data.merchant.api.models.domain

data class LocationHourStatus(
    val type: LocationHoursStatusType,
    val untilTimeFormatted: String? = null,
)
