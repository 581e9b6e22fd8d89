/*
 * Query key for schedule lookups: a merchant id plus an optional anchor Instant, which defaults to
 * null.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

import java.time.Instant

public data class ScheduleQuery(public val merchantId: String, public val anchorDate: Instant? = null)
