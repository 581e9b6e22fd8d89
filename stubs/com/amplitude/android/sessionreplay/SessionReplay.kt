// Stand-in for Amplitude Session Replay (com.amplitude:session-replay-android), which the registry
// doesn't serve. A plain stand-in written for this project: it records nothing. Only the members
// the app calls.
package com.amplitude.android.sessionreplay

import android.content.Context

class SessionReplay(
  val apiKey: String,
  val context: Context,
  val deviceId: String,
  val sessionId: Long,
  val sampleRate: Double,
) {
  /** Event properties that tie events to a replay; empty, as nothing is recorded. */
  val sessionReplayProperties: Map<String, Any> get() = emptyMap()

  /** Sends recorded data; there is none. */
  fun flush() {}
}
