package com.nortavo.neighborfavor.jobs

import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** J03: a customer signs in with the phone number and the SMS code, and reaches the signed-in app. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneSignInTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun signInWithPhoneCode() {
        val app = AppHarness.start(backend)
        val screen = try { AppHarness.signIn(app, backend) } catch (e: Throwable) { e.printStackTrace(System.out); throw e }
        println("signed in: ${screen.javaClass.name} ${AppHarness.visibleText(screen)}")
        // Casey has a saved address but has not granted location yet: the entry routing asks for it.
        assertEquals(RequestPermissionsActivity::class.java, screen.javaClass)
    }
}
