/*
 * Creates a TextToSpeech for the named engine and stores it in the static TtsHandle.tts. It then
 * suspends until the TtsInitListener resumes the continuation, and afterwards wraps that shared
 * instance in a new TtsHandle.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.speech.tts.TextToSpeech

import kotlinx.coroutines.suspendCancellableCoroutine

internal class TextToSpeechInitializer {

    suspend fun initTextToSpeech(context: Context, engine: String): TtsHandle {
        suspendCancellableCoroutine<Unit?> { continuation ->
            TtsHandle.tts = TextToSpeech(context, TtsInitListener(continuation), engine)
        }
        return TtsHandle(TtsHandle.tts)
    }

}
