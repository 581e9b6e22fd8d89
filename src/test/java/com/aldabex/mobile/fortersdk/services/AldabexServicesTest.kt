/*
 * Starts two of the SDK's services under Robolectric and checks what each one exposes. The
 * text-to-speech service offers exactly one voice, and that voice's single feature is a UUID
 * challenge id. The id stays the same after the in-memory session id is cleared. The account
 * service's binder reports the account authenticator interface.
 */
package com.aldabex.mobile.fortersdk.services

import android.content.Intent
import com.aldabex.mobile.fortersdk.TtsChallengeStore
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AldabexServicesTest {

    @Test
    fun ttsServiceOffersOneVoiceCarryingTheChallengeIdThatSurvivesARestart() {
        TtsChallengeStore.sessionId = null
        val voices = Robolectric.setupService(CaptchaTextToSpeechService::class.java).onGetVoices()
        val id = voices.single().features.single()
        // This throws, and so fails the test, when the feature is not a UUID string.
        UUID.fromString(id)

        TtsChallengeStore.sessionId = null // a new process: only the stored value is left
        val again = Robolectric.setupService(CaptchaTextToSpeechService::class.java).onGetVoices()
        assertEquals(id, again.single().features.single())
    }

    @Test
    fun accountServiceBindsTheAccountAuthenticator() {
        val binder = Robolectric.setupService(FTRAccountAuthenticatorService::class.java).onBind(Intent())
        assertNotNull(binder)
        assertEquals("android.accounts.IAccountAuthenticator", binder!!.interfaceDescriptor)
    }
}
