package com.nortavo.neighborfavor.features.recurring.orders.data.api.models

import java.time.Instant

/**
 * Time span in which a recurring delivery is dropped off.
 */
data class DropoffWindow(
    val startTime: Instant,
    val endTime: Instant
)
