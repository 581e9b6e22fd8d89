/*
 * Sends push messages through a PushHandlerImpl built from the make-right and payment plugins, as
 * their wiring modules provide them. It then checks what Robolectric's shadow NotificationManager
 * recorded. Each test builds its own handler with pushHandler, optionally seeded with a session
 * state. The assertions look at the posted notification's title, text and timeout, and at the
 * intents its content PendingIntent would launch.
 */
package com.brivodor.delivery.shared

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.test.core.app.ApplicationProvider
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightPushHandlerPlugin
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightRouterActivity
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule
import com.nortavo.neighborfavor.features.payment.data.api.PaymentNavigation
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMessageHandlerPlugin
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPluginsTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * This is a getter, so each read reflects notifications posted after the handler ran.
     */
    private val posted get() = shadowOf(notificationManager).allNotifications

    /**
     * Builds a message that carries only data fields, taken from the key/value pairs.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build()

    private fun pushHandler(session: SessionState = SessionState.NotAuthenticated): PushHandler {
        // With replay = 1, tryEmit stores the session, so any later collector of the flow receives
        // it first.
        val sessions = MutableSharedFlow<SessionState>(replay = 1).apply { tryEmit(session) }
        // The home stack holds one intent, and the payment stack puts "payment" on top of "home".
        // The action of the last saved intent therefore tells which stack was used.
        val navigation = object : PaymentNavigation {
            override val homeTaskStackBuilder: TaskStackBuilder
                get() = TaskStackBuilder.create(context).addNextIntent(Intent("home"))
            override val paymentTaskStackBuilder: TaskStackBuilder
                get() = TaskStackBuilder.create(context).addNextIntent(Intent("home")).addNextIntent(Intent("payment"))
        }
        val payment = PaymentMessageHandlerPlugin(context, notificationManager, object : UserSessionProvider {
            override val session: SharedFlow<SessionState> = sessions
        }, navigation)
        // handle returns false for a type that neither plugin claims, as the chat push below
        // shows.
        return PushHandlerImpl(
            setOf(
                MakeRightModule().providesMakeRightPushHandler(MakeRightPushHandlerPlugin(context, notificationManager)),
                PaymentDataModule().providesPaymentMessageHandlerPlugin(payment),
            ),
        )
    }

    @Test
    fun failedOrderPushPostsANotificationOpeningMakeRightWithTheUrl() = runTest {
        // The deadline is 90 s ahead, but time passes before the notification is built, so a
        // timeout of 80_000 to 90_000 ms is accepted.
        val validUntil = OffsetDateTime.now().plusSeconds(90).toString()
        val handled = pushHandler().handle(
            push("type" to "failed_order", "title" to "Order failed", "message" to "We owe you", "url" to "favor://make-right/7", "valid_until" to validUntil),
        )

        assertTrue(handled)
        val n: Notification = posted.single()
        assertEquals("Order failed", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("We owe you", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(n.timeoutAfter in 80_000..90_000)
        val opened = shadowOf(n.contentIntent).savedIntent
        assertEquals(MakeRightRouterActivity::class.java.name, opened.component?.className)
        // The URL is searched for among all the extras rather than under a fixed key.
        assertTrue(opened.extras!!.keySet().any { opened.extras!!.get(it) == "favor://make-right/7" })
    }

    @Test
    fun aSecondFailedOrderPushOpensItsOwnUrl() = runTest {
        val handler = pushHandler()
        handler.handle(push("type" to "failed_order", "message" to "We owe you", "url" to "favor://make-right/7"))
        handler.handle(push("type" to "failed_order", "message" to "We owe you again", "url" to "favor://make-right/8"))

        // Two pushes were handled, yet only one notification is left, so the second replaced the
        // first and must carry url 8.
        val opened = shadowOf(posted.single().contentIntent).savedIntent
        assertTrue(opened.extras!!.keySet().any { opened.extras!!.get(it) == "favor://make-right/8" })
    }

    @Test
    fun pushesNoPluginClaimsOrWithoutMessageAreNotShown() = runTest {
        val handler = pushHandler()
        assertFalse(handler.handle(push("type" to "chat", "message" to "hi")))
        assertTrue("claimed even though nothing is shown", handler.handle(push("type" to "failed_order", "message" to " ")))
        assertTrue(posted.isEmpty())

        // An unparsable valid_until still posts a notification, but with no timeout, which reads
        // as 0.
        handler.handle(push("type" to "failed_order", "message" to "late", "valid_until" to "not a date"))
        assertEquals(0L, posted.single().timeoutAfter)
    }

    @Test
    fun declinedPaymentOpensPaymentMethodsOnlyWhenSignedIn() = runTest {
        val signedIn = SessionState.Authenticated("jwt", SessionState.Authenticated.User.Real("c1"))
        pushHandler(signedIn).handle(push("type" to "payment_declined", "message" to "Card declined"))
        // savedIntents lists the back stack in order, and the last entry is the screen that opens.
        assertEquals("payment", shadowOf(posted.last().contentIntent).savedIntents.last().action)

        // The default NotAuthenticated session falls back to the home stack.
        pushHandler().handle(push("type" to "payment_declined", "message" to "Card declined"))
        assertEquals("home", shadowOf(posted.last().contentIntent).savedIntents.last().action)
    }
}
