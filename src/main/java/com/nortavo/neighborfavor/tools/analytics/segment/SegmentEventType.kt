/*
 * Lists the kinds of Segment call an event can be sent as.
 */
package com.nortavo.neighborfavor.tools.analytics.segment

enum class SegmentEventType {
    TRACK,
    SCREEN,
    IDENTIFY,
    PAGE,
    GROUP
}
