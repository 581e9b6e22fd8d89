/*
 * Sealed pair of element and destination strings shared by every tracker.
 */
package com.nortavo.neighborfavor.features.discover.data.api.tracker

sealed interface DiscoverTracker {
    val element: String
    val destination: String
}
