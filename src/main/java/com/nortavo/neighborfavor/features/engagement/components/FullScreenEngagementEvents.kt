/*
 * Events a full-screen engagement screen emits: a primary or secondary button tap, each with an
 * optional deep link, or close.
 */
package com.nortavo.neighborfavor.features.engagement.components

sealed interface FullScreenEngagementEvents {
    data class PrimeButtonEvent(val deepLink: String?) : FullScreenEngagementEvents
    data class SecondaryButtonEvent(val deepLink: String?) : FullScreenEngagementEvents
    data object CloseEvent : FullScreenEngagementEvents
}
