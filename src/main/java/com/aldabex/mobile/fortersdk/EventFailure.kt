/*
 * Event carrying an error and whether it is fatal; its hash combines both fields, error first.
 */
package com.aldabex.mobile.fortersdk

data class EventFailure(
    val isFatal: Boolean,
    val error: Throwable,
) : EventBase() {
    override fun hashCode(): Int = error.hashCode() * 31 + isFatal.hashCode()

    override fun toString(): String = "EventFailure(error=$error, isFatal=$isFatal)"
}
