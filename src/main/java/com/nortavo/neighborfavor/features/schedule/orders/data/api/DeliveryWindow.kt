/*
 * One delivery slot with start and end instants, an activation instant and an availability state.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

import java.time.Instant

public data class DeliveryWindow(
    public val startTime: Instant,
    public val endTime: Instant,
    public val activationTime: Instant,
    public val availability: Availability,
)
