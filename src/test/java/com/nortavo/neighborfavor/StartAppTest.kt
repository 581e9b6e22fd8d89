package com.nortavo.neighborfavor

import android.content.Intent
import android.net.Uri
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.navigation.NavigationActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start (README): `mvn -q test -Dtest=StartAppTest [-Dlink=<deep link>]` prints the screen the app lands on and
 * writes target/start.png; without a link, a new user's splash screen leads to phone sign-in.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun start() {
        val app = AppHarness.start(backend)
        // orEmpty treats an absent property like an empty one, so both take the launcher path.
        val link = System.getProperty("link").orEmpty()
        val intent = if (link.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val screen = AppHarness.follow(app, intent)
        val text = AppHarness.visibleText(screen)
        println("screen: ${screen.javaClass.name}")
        text.forEach { println("  $it") }
        // A failed screenshot is only printed, so it never fails the test.
        runCatching { AppHarness.screenshot(screen, File("target/start.png")) }
            .onFailure { println("no screenshot: $it") }
        if (link.isEmpty()) {
            assertEquals(NavigationActivity::class.java, screen.javaClass)
            // The button is looked up by its label in upper case.
            AppHarness.click(screen, app.getString(R.string.get_started).uppercase())
            // The intent the clicked screen started is taken off its shadow and opened as the next
            // screen.
            val signIn = AppHarness.follow(app, shadowOf(screen).nextStartedActivity)
            assertEquals(MobileSignInActivity::class.java, signIn.javaClass)
        }
    }
}
