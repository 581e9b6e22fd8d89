/*
 * Error that reports, by level key, an event that expired.
 */
package com.aldabex.mobile.fortersdk

data class EventExpired(
    val event: AldabexEvent
) : EventError("event ${event.level().key} expired", 0)
