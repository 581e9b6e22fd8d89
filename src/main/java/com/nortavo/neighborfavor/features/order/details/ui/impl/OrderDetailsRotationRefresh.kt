/*
 * Suspends until the given instant and then calls reload once on the view model.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import java.time.Duration
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal suspend fun OrderDetailsViewModel.scheduleReloadAt(refreshAt: Instant) {
    val delayMs = Duration.between(Instant.now(), refreshAt).toMillis()
    // If refreshAt is now or already past, nothing reloads. For example, a refreshAt 3 seconds
    // ahead waits 3000 ms.
    if (delayMs > 0) {
        delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        reload()
    }
}
