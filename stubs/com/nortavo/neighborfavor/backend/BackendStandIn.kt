// Stand-in for the app's backend (not the real service): a MockWebServer on 127.0.0.1 whose Dispatcher
// routes by verb and path to handlers that keep state and compute every answer from the request.
package com.nortavo.neighborfavor.backend

import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class BackendStandIn(seed: Seed = Seed.load(), clock: () -> Long = System::currentTimeMillis) {
    val state = BackendState(seed, clock)
    val server = MockWebServer()
    private val pusher = PusherSocket(state, PUSHER_SECRET)
    private val routes = Routes().apply {
        authRoutes(state)
        accountRoutes(state)
        addressRoutes(state)
        browseRoutes(state)
        menuRoutes(state)
        cartRoutes(state)
        orderRoutes(state)
        trackingRoutes(state)
        rewardRoutes(state)
        helpRoutes(state)
        stripeRoutes(state)
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:PORT/ */
    lateinit var url: HttpUrl
        private set

    val port: Int get() = server.port

    /** Starts serving on 127.0.0.1:[port] (0 = a free port). */
    @JvmOverloads
    fun start(port: Int = 0): BackendStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path?.startsWith("/app/") == true && request.getHeader("Upgrade").equals("websocket", true)) pusher.upgrade()
                else synchronized(state) { routes.dispatch(request, state::sessionOf) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        // numeric loopback host: "localhost" may resolve to ::1 first, where nothing listens
        url = HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.port).build()
        return this
    }

    fun shutdown() { pusher.shutdown(); server.shutdown() }

    /** Host and port for the Pusher-protocol socket (ws://host:port/app/<key>), for the lifeline setting. */
    val pusherHost: String get() = url.host
    val pusherPort: Int get() = url.port

    // ---- helpers for tests ----

    /** Opens the card SDK's connections on this stand-in (install as the SDK's connection opener). */
    val stripeApi: StripeApiStandIn get() = StripeApiStandIn(url)

    /** The last code texted to [phone] (any format), or null. */
    fun lastCodeSentTo(phone: String): String? = synchronized(state) {
        state.sentCodes.lastOrNull { it.first == BackendState.digits(phone) }?.second
    }

    /** Moves order [favorId] on by [steps] stages. */
    fun advanceOrder(favorId: String, steps: Int = 1) = synchronized(state) {
        state.orders.getValue(favorId).manualSteps += steps
    }

    /** Cancels order [favorId] from the service side (a failed order): refunds it and offers a make-right credit. */
    fun failOrder(favorId: String, creditCents: Int = 500) = synchronized(state) {
        val o = state.orders.getValue(favorId)
        o.cancelledAt = state.now(); o.cancelReason = MAKE_RIGHT_REASON
        state.customers[o.customerId]?.let { c ->
            c.credits += Credit(state.nextId("cr"), c.id, "order", "make_right", creditCents, creditCents, "make-right-${o.id}", null)
            if (o.discount > 0) c.credits += Credit(state.nextId("cr"), c.id, "order", "refund", o.discount, o.discount, "refund-${o.id}", null)
        }
        o.subtotal = 0; o.tax = 0; o.tip = 0; o.deliveryFee = 0; o.serviceFee = 0; o.discount = 0
    }

    /** Moves the stand-in's clock on (order stages, expiries). */
    fun advanceClock(millis: Long) = synchronized(state) { state.advanceClock(millis) }

    /** Current stage value ("0" … "3", "4" when cancelled) of order [favorId]. */
    fun orderStage(favorId: String): String = synchronized(state) {
        val o = state.orders.getValue(favorId)
        val i = state.stageIndex(o)
        if (i < 0) BackendState.CANCELLED.first else BackendState.STAGES[i].first
    }

    /** A signed-in session token for the seeded or created customer [customerId]. */
    fun sessionFor(customerId: String): String = synchronized(state) {
        state.newSession(state.customers.getValue(customerId)).token
    }

    /** Ids of orders placed so far, oldest first. */
    fun orderIds(): List<String> = synchronized(state) { state.orders.keys.toList() }

    companion object {
        /** Starts a stand-in with the seed data on a free loopback port. */
        @JvmStatic
        fun startDefault(): BackendStandIn = BackendStandIn().start()

        @JvmStatic
        fun main(args: Array<String>) {
            val b = BackendStandIn().start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("backend stand-in at ${b.url}")
            Thread.currentThread().join()
        }
    }
}
