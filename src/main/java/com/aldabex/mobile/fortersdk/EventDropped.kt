package com.aldabex.mobile.fortersdk

/**
 * Data class over one event, so equality and hashing come from aldabexEvent.
 */
data class EventDropped(
    val aldabexEvent: AldabexEvent,
) : EventBase()
