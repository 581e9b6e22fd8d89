package com.aldabex.mobile.fortersdk

/**
 * As a data class, equality and hashCode depend only on aldabexEvent.
 */
internal data class EventDispatched(val aldabexEvent: AldabexEvent) : EventBase() {
    override fun toString(): String {
        return "EventDispatched(aldabexEvent=$aldabexEvent)"
    }
}
