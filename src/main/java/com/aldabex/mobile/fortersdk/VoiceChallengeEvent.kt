/*
 * Carries a voice challenge string at the VOICE_CHALLENGE level and is always enabled. Caching,
 * JSON and validity are left to EventPayloads and EventSerializer, and fillPayload writes the
 * challenge under "challenge".
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONObject

class VoiceChallengeEvent(val challenge: String) : TrackedEvent(EventLevel.VOICE_CHALLENGE),
    Reportable {

    override val isEnabled = true

    /**
     * As a getter, this is evaluated again on every read.
     */
    override val isTransient get() = EventPayloads.shouldBypassCache(this)

    override val toJson: JSONObject
        get() = EventPayloads.addSiteId(this)

    override fun isValid(): Boolean = EventSerializer.isValid(this)

    override suspend fun fillPayload(context: Context) {
        payload.put("challenge", challenge)
    }
}
