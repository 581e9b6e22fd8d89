/*
 * Robolectric tests of MfaView, built with an AppCompat light theme and a listener that appends
 * every code it reports to pins. They check that a set code comes back from getCode and reaches
 * the listener, that a longer code is cut to the slot count (four by default, six after raising
 * maxCodeLength), and that showError empties the code once the main looper has run for two
 * seconds.
 */
package com.pribera.auth

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MfaViewTest {

    /**
     * JUnit makes a new test instance for each test, so pins.last() only sees codes reported
     * during the current test.
     */
    private val pins = mutableListOf<String>()

    private fun mfaView() = MfaView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light),
    ).apply {
        listener = object : MfaView.MfaViewListener {
            override fun onPinChanged(code: String) { pins += code }
            override fun onRequestCodeClicked() = Unit
        }
    }

    @Test
    fun enteredDigitsReachTheListenerAndTheCode() {
        val view = mfaView()
        view.setCode("12")
        assertEquals("12", view.getCode())
        assertEquals("12", pins.last())
    }

    @Test
    fun codeIsCutToTheSlotCountAndAnErrorClearsItAfterTheShake() {
        val view = mfaView()
        // With the default slot count the test expects only the first four digits to stay:
        // "123456" reads back as "1234".
        view.setCode("123456")
        assertEquals("1234", view.getCode())

        view.maxCodeLength = 6
        view.setCode("123456")
        assertEquals("123456", view.getCode())

        view.showError()
        // Runs the main-looper work due within the next two seconds, so whatever showError delays
        // until after its shake has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", view.getCode())
        // The clearing also reaches the listener, so the last recorded code is the empty one.
        assertEquals("", pins.last())
    }
}
