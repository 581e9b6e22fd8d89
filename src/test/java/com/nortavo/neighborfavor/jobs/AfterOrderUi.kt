package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.backend.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Steps shared by the after-order jobs' tests: orders through the stand-in's API, screen text. */
internal object AfterOrderUi {
    const val CUSTOMER = "1001"
    private val http = OkHttpClient()

    /** Calls the backend stand-in's HTTP API as the signed-in seeded customer. */
    fun call(backend: BackendStandIn, method: String, path: String, body: String? = null, form: Boolean = false): String {
        val type = (if (form) "application/x-www-form-urlencoded" else "application/json").toMediaType()
        val request = Request.Builder().url(backend.url.resolve(path)!!)
            .header("Authorization", "Legacy ${backend.sessionFor(CUSTOMER)}")
            .method(method, body?.toRequestBody(type)).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** A card the service declines ([number]) saved as the default, by a token from the card vendor's stand-in. */
    fun addDeclinedCard(backend: BackendStandIn, number: String = "4000000000000002") {
        val tokens = call(backend, "POST", "v1/tokens", "card[number]=$number&card[exp_month]=12&card[exp_year]=2030", form = true)
        val token = Regex("\"id\":\"(tok_[^\"]+)\"").find(tokens)?.groupValues?.get(1) ?: error("no card token: $tokens")
        call(backend, "POST", "api/v6/customers/$CUSTOMER/cards", "stripe_token=$token&make_default=1", form = true)
    }

    /** Places an order of two Migas tacos at Taco Corner for the seeded customer, as checkout does; returns its id. */
    fun placeOrder(backend: BackendStandIn, options: String = ""): String {
        val text = call(backend, "POST", "api/v6/favors",
            """{"merchant_id":"101","address_id":"a-1","order_items":[{"menu_item_id":"i-101-1","quantity":2$options}]}""")
        return Regex("\"id\":\"([^\"]+)\"").find(text)?.groupValues?.get(1) ?: error("no order placed: $text")
    }

    fun text(a: Activity): List<String> {
        AppHarness.settle(300)
        return AppHarness.visibleText(a)
    }

    /** Waits until [a] shows [wanted] (up to about 50 s: the tracking screens poll every 15 s of their clock). */
    fun waitFor(a: Activity, wanted: String): List<String> {
        repeat(40) { text(a).let { if (wanted in it) return it }; AppHarness.settle(1000) }
        error("\"$wanted\" not shown on ${a.javaClass.simpleName}: ${text(a)}")
    }

    fun click(a: Activity, label: String) { AppHarness.settle(300); AppHarness.click(a, label); AppHarness.settle() }

    /** Picks a reason on the cancellation [screen], [submit]s, and checks that the stand-in cancelled order [id] for it. */
    fun cancelWithReason(backend: BackendStandIn, id: String, screen: Activity, submit: () -> Unit) {
        val reason = "I ordered by mistake"
        waitFor(screen, reason)
        click(screen, reason)
        submit()
        AppHarness.eventually {
            assertEquals("4", backend.orderStage(id))
            assertEquals(reason, backend.state.orders.getValue(id).cancelReason)
        }
    }

    /** Follows what the app (or [from]) started last. */
    fun next(app: Application, from: Activity): Activity =
        AppHarness.follow(app, shadowOf(app).nextStartedActivity ?: AccountUi.next(from))
}
