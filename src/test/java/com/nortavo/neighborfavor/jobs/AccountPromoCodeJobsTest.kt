package com.nortavo.neighborfavor.jobs

import android.app.Application
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/** The promo code add-code sheet, in a JVM of its own: after the sheet, a next app in the same JVM does not start. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountPromoCodeJobsTest {
    private val backend = BackendStandIn().start()
    private val casey get() = backend.state.customers.getValue("1001")

    /** Frames follow the looper's clock: the sheet's drag handle tooltip asks for a frame on every frame. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() = backend.shutdown()

    /** Opens the add-code sheet from the credits screen and applies [code]. */
    private fun applyCode(app: Application, code: String) {
        AccountUi.fromProfile(app, backend, app.getString(R.string.credits))
        AccountUi.tap(app.getString(R.string.enter_code).uppercase())
        AccountUi.type(0, code)
        AccountUi.tap(app.getString(R.string.apply_code).uppercase())
    }

    @Test
    fun `a promo code the service does not know shows its error`() {
        val app = AppHarness.start(backend)
        applyCode(app, "NOSUCHCODE")
        assertTrue(AccountUi.text().toString(), AccountUi.text().containsAll(listOf(app.getString(R.string.error), "That code isn't valid")))
        assertEquals(1, casey.credits.size)
    }
}
