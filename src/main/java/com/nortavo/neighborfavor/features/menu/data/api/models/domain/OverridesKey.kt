/*
 * Pairs a location id with an optional Instant, so equal fields give equal keys.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import java.time.Instant

data class OverridesKey(
    val locationId: String,
    val scheduledTime: Instant?,
)
