/*
 * Pairs element and event ids as plain strings. The secondary constructor unwraps the enums, so
 * both forms of construction compare equal.
 */
package com.nortavo.neighborfavor.tools.analytics

data class AnalyticsElement(val elementId: String, val eventId: String) {

    constructor (elementId: AnalyticsElementId, eventId: AnalyticsEventId) : this(
            elementId = elementId.elementId,
            eventId = eventId.eventId
    )

}
