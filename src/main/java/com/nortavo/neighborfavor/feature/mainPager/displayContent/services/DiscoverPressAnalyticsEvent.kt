/*
 * Builds the Firebase event for a press on the discover screen. toFirebaseProperties copies the
 * extra params, then adds the external url, the screen id and the optional element and event ids
 * on top.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Firebase event for press interactions, carrying screen, element and event ids
 * plus any extra params.
 */
class DiscoverPressAnalyticsEvent(
    override val screenId: String,
    private val elementId: String? = null,
    private val eventId: String? = null,
    private val params: Bundle = Bundle(),
    private val eventName: String = "press",
    private val externalUrl: String? = null
) : FirebaseEvent {

    /**
     * Defaults to "press", but callers can pass another name.
     */
    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle {
        // Works on a new Bundle built from params so the caller's bundle is not changed, and the
        // keys put below overwrite any same-named keys in params.
        val convertedParams = Bundle(params)
        if (externalUrl != null) {
            convertedParams.putString("external_url", externalUrl)
        }
        convertedParams.putString("screen_id", screenId)
        // A null element or event id is left out rather than stored as a null value.
        elementId?.let { elementIdValue ->
            convertedParams.putString("element_id", elementIdValue)
        }
        eventId?.let { eventIdValue ->
            convertedParams.putString("event_id", eventIdValue)
        }
        return convertedParams
    }
}
