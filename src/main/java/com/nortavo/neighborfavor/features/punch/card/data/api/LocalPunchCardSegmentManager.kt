package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Wraps Segment tracking for LPC; clearing affects both on-device data and the remote analytics
 * profile.
 */
interface LocalPunchCardSegmentManager {

    /**
     * Triggering a widget event in segment
     *
     * @param key The unique key needed to properly trigger the target event.
     */
    fun sendTrackedEvent(key: String)

    /**
     * Clears all data Segment currently has for our LPC in our system. This includes
     * all local storage data and Segment analytics profile traits and settings.
     */
    fun clearAllContent()
}
