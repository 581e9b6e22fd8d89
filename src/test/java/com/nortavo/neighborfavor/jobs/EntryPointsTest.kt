package com.nortavo.neighborfavor.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl
import com.nortavo.neighborfavor.io.push.PushMessagingService
import com.nortavo.neighborfavor.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Push messages reach the app's messaging service, and links: a start link goes to Branch's session, a link in a push
 * to the app's own router.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EntryPointsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    /** The messaging service as Android runs it: created under the started app, then handed the message. */
    private fun receive(vararg data: Pair<String, String>): Notification? {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        AppHarness.settle(2000)
        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(nm).allNotifications.lastOrNull()
    }

    private fun opened(n: Notification): Intent = shadowOf(n.contentIntent).savedIntents.last()

    @Test
    fun newTokenIsKept() {
        val app = AppHarness.start(backend)
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("fcm-token-7")
        assertEquals("fcm-token-7", app.getSharedPreferences("sharedPrefs", 0).getString("key_fcm_push_token", null))
    }

    @Test
    fun plainMessageIsShownAndOpensTheAppAndOneWithoutTextPostsNothing() {
        AppHarness.start(backend)
        assertNull(receive("url" to "https://app.example/navigate/credits", "sound" to "default"))
        val n = receive("message" to "Your runner is on the way") ?: error("no notification posted")
        assertEquals("Your runner is on the way", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(NavigationActivity::class.java.name, opened(n).component?.className)
    }

    /** Android stops the messaging service once the message is handed over; the notification is still posted. */
    @Test
    fun messageIsShownWhenTheServiceStopsRightAfterIt() {
        AppHarness.start(backend)
        val service = Robolectric.buildService(PushMessagingService::class.java).create()
        service.get().onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("message" to "Your order is here")).build())
        service.destroy()
        val nm = service.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppHarness.eventually(5000) { assertEquals("Your order is here", shadowOf(nm).allNotifications.last().extras.getCharSequence(Notification.EXTRA_TEXT).toString()) }
    }

    /** The tab the home screen on top shows as selected (its bottom bar's selectable items). */
    private fun selectedTab(): String? {
        return AccountUi.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }
            ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    }

    /** Links in a signed-in push go through the router: a known one opens its screen, an unknown one Discover. */
    @Test
    fun pushLinksOpenTheirScreenOrFallBackToDiscover() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        for ((url, tab) in listOf("navigate/heb-tab" to R.string.home_heb, "no-such-page/1" to R.string.home_discover)) {
            val n = receive("message" to "Open the app", "url" to "https://app.example/$url") ?: error("no notification posted")
            val screen = AppHarness.follow(app, opened(n))
            assertEquals(HomeActivityImpl::class.java, screen.javaClass)
            assertEquals(url, app.getString(tab), selectedTab())
        }
    }

    /** A link opened while the app runs signed in starts the entry activity anew; through Branch it opens its menu. */
    @Test
    fun linkOpenedWhileSignedInOpensItsMenu() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        AppHarness.follow(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.app.link/tacos")).setPackage(app.packageName))
        val menu = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single { it is com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity }
        AppHarness.eventually { assertTrue(AppHarness.visibleText(menu).toString(), AppHarness.visibleText(menu).containsAll(listOf("TACO CORNER", "Deliver now"))) }
    }
}
