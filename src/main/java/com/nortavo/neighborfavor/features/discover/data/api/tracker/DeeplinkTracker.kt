/*
 * Deep-link trackers are sealed, with a single object, LocalGuide, sending action-block to
 * local-guide.
 */
package com.nortavo.neighborfavor.features.discover.data.api.tracker

sealed interface DeeplinkTracker : DiscoverTracker {
    object LocalGuide : DeeplinkTracker {
        override val element: String = "action-block"
        override val destination: String = "local-guide"
    }
}
