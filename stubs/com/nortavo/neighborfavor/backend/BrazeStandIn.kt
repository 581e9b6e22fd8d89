// Stand-in for the engagement service's SDK API (Braze; not the real service): a MockWebServer on 127.0.0.1 that the
// Braze SDK's endpoint setting points at. It keeps a profile per SDK user (its external id when the SDK names one, else
// its device id) with the attributes the SDK sends (push and email subscription states …) and its events, and answers
// content-card syncs with the seed's braze_content_cards, each marked viewed, clicked or dismissed from the card events
// that profile sent. The app never names its Braze user, so a device's profile is taken as the customer's who signed in
// last on this machine (the backend stand-in's newest session); crm/braze/customer reports that profile.
package com.nortavo.neighborfavor.backend

import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** One SDK user as the stand-in keeps it. */
class BrazeProfile(val id: String, val deviceId: String, val externalId: String?) {
    var customerId: String? = externalId
    val attributes = linkedMapOf<String, Any?>()
    val events = mutableListOf<Map<String, Any?>>()

    /** The ids of the content cards named by this profile's events of type [name] (cci, ccc, ccd). */
    fun cardIds(name: String): Set<String> = events.filter { it.s("name") == name }
        .flatMap { e -> e.m("data").let { d -> d.strings("ids") + listOf(d.s("id")).filter(String::isNotEmpty) } }.toSet()
}

class BrazeStandIn(private val backend: BackendStandIn) {
    private val server = MockWebServer()

    private val routes = Routes().apply {
        open("POST", "/api/v3/data") { call -> data(call) }
        open("POST", "/api/v3/content_cards/sync") { call -> cards(call) }
    }

    /** Base URL, e.g. http://127.0.0.1:PORT/ */
    lateinit var url: HttpUrl
        private set

    fun start(): BrazeStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                synchronized(backend.state) { routes.dispatch(request) { null } }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.port).build()
        return this
    }

    fun shutdown() = server.shutdown()

    /** The profile the request's user (or device) keeps its data under, made on first use. */
    private fun profile(call: Call, userId: String?): BrazeProfile {
        val st = backend.state
        val device = call.json.s("device_id")
        val p = st.brazeProfiles.values.lastOrNull { if (userId != null) it.externalId == userId else it.externalId == null && it.deviceId == device }
            ?: BrazeProfile(st.nextId("braze-"), device, userId).also { st.brazeProfiles[it.id] = it }
        if (userId == null) st.sessions.values.lastOrNull()?.let { p.customerId = it.customerId }
        return p
    }

    /** Data flush: keeps the attribute changes and events, and answers what the SDK asked to be sent back. */
    private fun data(call: Call): Reply {
        val attributes = call.json.l("attributes")
        val events = call.json.l("events")
        val userId = (attributes + events + listOf(call.json.m("respond_with"))).map { it.s("user_id") }.firstOrNull { it.isNotEmpty() }
        val p = profile(call, userId)
        attributes.forEach { a -> p.attributes += a.filterKeys { it != "user_id" } }
        p.events += events
        val asked = call.json.m("respond_with")
        val now = backend.state.now() / 1000
        return ok(obj() + listOfNotNull(
            // The app's settings at the service: content cards on (the SDK asks for none while they are off).
            ("config" to obj("time" to now, "content_cards" to obj("enabled" to true))).takeIf { "config" in asked },
            ("triggers" to emptyList<Any>()).takeIf { "triggers" in asked },
            ("feature_flags" to emptyList<Any>()).takeIf { "feature_flags" in asked }))
    }

    /** Content-card sync: every seeded card, in the SDK's card form, with this profile's viewed/clicked/dismissed state. */
    private fun cards(call: Call): Reply {
        val p = profile(call, call.json.s("user_id").ifEmpty { null })
        val viewed = p.cardIds("cci"); val clicked = p.cardIds("ccc"); val dismissed = p.cardIds("ccd")
        val cards = backend.state.seed.list("braze_content_cards").map { c ->
            val id = c.s("id")
            obj("id" to id, "tp" to c.s("type"), "tt" to c.s("title"), "ds" to c.s("description"), "u" to c["url"],
                "i" to c["image"], "e" to c.m("extras"), "ca" to c.i("created"), "ea" to -1, "p" to c.b("pinned"),
                "db" to true, "uw" to false, "t" to false, "r" to false,
                "v" to (id in viewed), "cl" to (id in clicked), "d" to (id in dismissed)).filterValues { it != null }
        }
        val now = backend.state.now() / 1000
        return ok(obj("cards" to cards, "full_sync" to true, "last_full_sync_at" to now, "last_card_updated_at" to now))
    }
}
