/*
 * Wraps an Amplitude session replay created in onInit, which must run before properties or flush
 * are used, since both read a lateinit field that throws until it is set.
 */
package com.nortavo.neighborfavor.analytics.platforms

import android.content.Context

import com.amplitude.android.sessionreplay.SessionReplay
import com.nortavo.neighborfavor.R

import java.util.Date

class AmplitudeAnalyticsPlatform {

    private lateinit var sessionReplay: SessionReplay

    val properties: Map<String, Any> get() = sessionReplay.sessionReplayProperties

    fun onInit(context: Context, deviceId: String) {
        // Each call builds a new replay whose session id is the current wall-clock time in
        // milliseconds, with the API key read from string resources.
        sessionReplay = SessionReplay(
            apiKey = context.getString(R.string.amplitude_key),
            context = context,
            deviceId = deviceId,
            sessionId = Date().time,
            sampleRate = 0.5,
        )
    }

    fun flush() {
        sessionReplay.flush()
    }

    companion object
}
