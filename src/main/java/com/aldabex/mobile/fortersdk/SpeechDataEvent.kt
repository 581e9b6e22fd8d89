package com.aldabex.mobile.fortersdk

import android.content.Context

// Sends a hash of the user's speech
class SpeechDataEvent(
    val voiceHash: String,
) : AldabexEvent(EventLevel.SPEECH_DATA), Reportable {
    override val cacheable: Boolean = true

    /**
     * Only the hash is sent, under the key "hash".
     */
    override suspend fun populate(context: Context) {
        payload.put("hash", voiceHash)
    }
}
