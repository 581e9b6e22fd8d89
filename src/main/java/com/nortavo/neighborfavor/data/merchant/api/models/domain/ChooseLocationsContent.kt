/*
 * Holds one selectable location row: its address, id, open flags, ETA text and hours status, with
 * selection off by default.
 */
package com.nortavo.neighborfavor.data.merchant.api.models.domain

import java.time.Instant

data class ChooseLocationsContent(
    val address: String,
    val locationId: String,
    val isOpen: Boolean,
    private val currentlyInHours: Boolean,
    private val untilHours: Instant?,
    val preAskEta: String,
    val isSelected: Boolean = false,
    val messageStatus: LocationHourStatus,
)
