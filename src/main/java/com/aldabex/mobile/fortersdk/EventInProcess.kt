/*
 * Wraps an AldabexEvent as an EventState constructed with 0.
 */
package com.aldabex.mobile.fortersdk

internal data class EventInProcess(val aldabexEvent: AldabexEvent) : EventState(0)
