/*
 * Contract for sending one track event by name with its property map.
 */
package com.nortavo.neighborfavor.tools.analytics

interface SegmentEventManager {
    fun sendTrack(event: String, properties: Map<String, Any?>)
}
