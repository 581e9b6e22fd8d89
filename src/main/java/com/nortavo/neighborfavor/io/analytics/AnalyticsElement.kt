package com.nortavo.neighborfavor.io.analytics

/**
 * Holds plain strings, so callers can pass ids outside the enums.
 */
data class AnalyticsElement(
  val elementId: String,
  val eventId: String
) {

  /**
   * Convenience constructor accepting an [AnalyticsElementId] and
   * an [AnalyticsEventId].
   */
  constructor(
    elementId: AnalyticsElementId,
    eventId: AnalyticsEventId
  ) : this(elementId.elementId, eventId.eventId)
}
