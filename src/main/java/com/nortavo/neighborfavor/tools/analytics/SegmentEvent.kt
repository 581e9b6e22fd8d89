package com.nortavo.neighborfavor.tools.analytics

/**
 * A track call kept for later: its event name and its properties. The properties stay mutable so
 * values known only later (such as an ETA) can be filled in before the event is sent through
 * SegmentEventManager.
 */
data class SegmentEvent(
    val name: String,
    val properties: MutableMap<String, Any?>
)
