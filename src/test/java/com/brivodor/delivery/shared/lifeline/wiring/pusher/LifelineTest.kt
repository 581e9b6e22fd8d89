/*
 * Builds a Lifeline through the same module providers the app uses, pointed at a BackendStandIn,
 * and checks that a subscription to an order's channel yields a message of the requested type.
 * lifeline() gets a session token for user "1001", puts it in an OkHttp Authorization header, and
 * describes the backend's HTTP and pusher endpoints in a ServerSelection. From there
 * LifelineModule turns the config into an authorized pusher, a connection manager that also
 * follows connectivity and a fixed signed-in session, and finally the Lifeline. The test listens
 * for the first message in the background while it keeps moving the order on until that message
 * arrives.
 */
package com.brivodor.delivery.shared.lifeline.wiring.pusher

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.lifeline.api.Lifeline
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.jobs.AfterOrderUi
import com.nortavo.neighborfavor.data.network.api.ServerSelection
import com.nortavo.neighborfavor.tools.utils.moshi.adapters.InstantJsonAdapter
import com.squareup.moshi.Moshi
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifelineTest {

    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    /** The lifeline as the app wires it: app config from the server selection, then the shared providers. */
    private fun lifeline(): Lifeline {
        // The same token goes into the request header and into the authenticated session below, so
        // HTTP calls and the session provider both act as user "1001".
        val token = backend.sessionFor("1001")
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val u = backend.url
        // The pusher host and port come from the backend separately from its HTTP address, so the
        // realtime socket connects to the backend too.
        val selection = ServerSelection("Stand-in", u.scheme, u.host, u.port, "stand-in", "${u}help",
            "stand-in-key", backend.pusherHost, backend.pusherPort, false)
        val config = com.nortavo.neighborfavor.di.LifelineModule().providesLifelineConfig(http, selection)
        val scope = AppScope(Dispatchers.IO)
        // A MutableStateFlow replays its current value to every new collector, so the connection
        // manager sees an authenticated session as soon as it starts collecting.
        val sessions = object : UserSessionProvider {
            override val session: SharedFlow<SessionState> =
                MutableStateFlow(SessionState.Authenticated(token, SessionState.Authenticated.User.Real("1001")))
        }
        // The channel authorizer is built from the same config as the pusher, so private channel
        // authorization goes through the authenticated client.
        val pusher = LifelineModule.providesPusher(config, LifelineModule.providesChannelAuthorizer(config))
        val tracker = ConnectivityTrackerModule().providesConnectivityTracker(ApplicationProvider.getApplicationContext())
        val manager = LifelineModule.providesPusherConnectionManager(scope, pusher, tracker, sessions)
        // Moshi gets the InstantJsonAdapter registered for Instant, so message parsing can handle
        // time fields.
        return LifelineModule.providesLifeline(scope, manager, Moshi.Builder().add(Instant::class.java, InstantJsonAdapter()).build())
    }

    @Test
    fun orderChannelDeliversTrackingMessagesOfTheAskedType() = runBlocking {
        val id = AfterOrderUi.placeOrder(backend)
        val channel = "private-favor-$id"
        // The identity mapper `{ it }` returns each message unchanged. first() stops collecting
        // after one message, and the first wait below gives the subscription time to form before
        // the order moves on.
        val next = async(Dispatchers.IO) { lifeline().messages(channel, "cwe-v2") { it }.first() }
        // the stand-in sends tracking when the order moves on
        for (step in 1..20) {
            if (next.isCompleted) break
            delay(1_000)
            backend.advanceOrder(id)
        }
        // If nothing came during the loop, the test gets only 1 s more before withTimeout throws
        // and fails it.
        val message = withTimeout(1_000) { next.await() }

        assertEquals("cwe-v2", message.type)
        assertEquals(channel, message.channel)
        // The payload must name the order id. `!!` fails the test if the payload is null.
        assertTrue(message.payload!!.contains(id))
    }
}
