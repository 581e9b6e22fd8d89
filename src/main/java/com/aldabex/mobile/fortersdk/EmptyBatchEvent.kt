/*
 * Error that reports, by level key, an event dropped because it has nothing to send.
 */
package com.aldabex.mobile.fortersdk

data class EmptyBatchEvent(val event: AldabexEvent) : EventError(
    "event ${event.level().key} is dropped because it has no events to send",
    0
)
