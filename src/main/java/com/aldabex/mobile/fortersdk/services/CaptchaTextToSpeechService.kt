/*
 * Acts as a text-to-speech engine that produces no speech. It reports one voice whose feature set
 * carries an identifier kept in TtsChallengeStore, and answers every language check or load with
 * LANG_NOT_SUPPORTED. It ends each synthesis request at once without audio. onGetVoices is the
 * only method that reads or writes the store; the others return fixed values.
 */
package com.aldabex.mobile.fortersdk.services

import android.speech.tts.SynthesisCallback
import android.speech.tts.SynthesisRequest
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeechService
import android.speech.tts.Voice
import com.aldabex.mobile.fortersdk.TtsChallengeStore
import java.util.Locale
import java.util.UUID

class CaptchaTextToSpeechService : TextToSpeechService() {

    override fun onGetVoices(): MutableList<Voice> {
        // TtsChallengeStore.sessionId is checked first, then the stored "challenge" value; a random
        // UUID is created and saved only when both are null, so repeated calls return the same id.
        var sessionId = TtsChallengeStore.sessionId
        if (sessionId == null) {
            sessionId = TtsChallengeStore.database(this).getValue("challenge")
            TtsChallengeStore.sessionId = sessionId
        }
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
            TtsChallengeStore.database(this).setValue("challenge", sessionId)
            TtsChallengeStore.sessionId = sessionId
        }
        // The returned list always holds this one voice, with the session id as the only entry in
        // its feature set and no network needed.
        return mutableListOf(Voice("Yoriichi", Locale.ROOT, 500, 100, false, setOf(sessionId)))
    }

    override fun onIsLanguageAvailable(lang: String?, country: String?, variant: String?): Int {
        return TextToSpeech.LANG_NOT_SUPPORTED
    }

    override fun onGetLanguage(): Array<String> {
        // This fixed triple, with an empty variant, is returned whatever the load and availability
        // methods report.
        return arrayOf("eng", "usa", "");
    }

    override fun onLoadLanguage(lang: String?, country: String?, variant: String?): Int {
        return TextToSpeech.LANG_NOT_SUPPORTED
    }

    override fun onStop() {}

    override fun onSynthesizeText(request: SynthesisRequest?, callback: SynthesisCallback?) {
        // Calling done() with no audio ends the request at once; a null callback is ignored.
        callback?.done()
    }

}
