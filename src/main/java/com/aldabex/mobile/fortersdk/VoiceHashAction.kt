package com.aldabex.mobile.fortersdk

/**
 * Class which represents an action which
 * triggers a Voice Hash event (with the
 * provided hash).
 */
internal class VoiceHashAction(private val voiceHash: String) {

    /**
     * Sends the hash as a speech data event through the shared client.
     */
    fun run() {
        AldabexClient.instance.trySendEvent(SpeechDataEvent(voiceHash))
    }
}
