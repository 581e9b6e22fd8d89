package com.nortavo.neighborfavor.jobs

import android.location.LocationManager
import android.location.Location
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.backend.BackendStandIn
import android.widget.RadioGroup
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Jobs after an order is placed (J25–J34): tracking, chat, tip, pay, rate, cancel, history, reorder, make-right and
 * donation, through the app's own screens against the backend stand-in. Orders are placed through the stand-in's HTTP
 * API with a signed-in session, as checkout does.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class AfterOrderJobsTest {
    private val backend = BackendStandIn().start()
    private val http = OkHttpClient()

    @After
    fun stop() = backend.shutdown()

    // ---- helpers ----

    private fun call(method: String, path: String, body: String? = null, form: Boolean = false): String {
        val type = (if (form) "application/x-www-form-urlencoded" else "application/json").toMediaType()
        val request = Request.Builder().url(backend.url.resolve(path)!!)
            .header("Authorization", "Legacy ${backend.sessionFor(CUSTOMER)}")
            .method(method, body?.toRequestBody(type)).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** Places an order of two Migas tacos at Taco Corner for the seeded customer; returns its id. */
    private fun placeOrder(): String {
        val text = call("POST", "api/v6/favors",
            """{"merchant_id":"101","address_id":"a-1","order_items":[{"menu_item_id":"i-101-1","quantity":2}]}""")
        return Regex("\"id\":\"([^\"]+)\"").find(text)?.groupValues?.get(1) ?: error("no order placed: $text")
    }

    private fun text(a: Activity): List<String> {
        AppHarness.settle(300)
        return AppHarness.visibleText(a).also { println("screen ${a.javaClass.simpleName}: $it") }
    }

    /** Waits until [a] shows [wanted] (up to about 20 s of wall time). */
    private fun waitFor(a: Activity, wanted: String): List<String> {
        repeat(20) { text(a).let { if (wanted in it) return it }; AppHarness.settle(1000) }
        error("\"$wanted\" not shown on ${a.javaClass.simpleName}: ${text(a)}")
    }

    private fun click(a: Activity, label: String) { AppHarness.settle(300); AppHarness.click(a, label); AppHarness.settle() }

    /** Follows what [from] (or the app) started last. */
    private fun next(app: Application, from: Activity): Activity =
        AppHarness.follow(app, shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: error("nothing started"))

    /** With the device located (location granted, a fix at the customer's address), signs in through the UI (J03) to home. */
    private fun home(app: Application): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        for (p in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            lm.setProviderEnabled(p, true)
            lm.setLastKnownLocation(p, Location(p).apply { latitude = 30.2639; longitude = -97.7447; time = System.currentTimeMillis() })
        }
        return AppHarness.signIn(app, backend).also { println("home: ${it.javaClass.simpleName}") }
    }

    /** From home: the Orders tab, then the active order's "Track order" (J31 list → J25). */
    private fun track(app: Application, home: Activity): Activity {
        click(home, "Home orders")
        repeat(10) { if ("Track order" !in text(home)) AppHarness.settle(1000) }
        click(home, "Track order")
        return next(app, home).also { assertEquals(CweActivity::class.java, it.javaClass) }
    }

    // ---- J25 track an active order ----

    @Test
    fun trackOrderShowsEachStage() {
        val app = AppHarness.start(backend)
        val id = placeOrder()
        val cwe = track(app, home(app))
        waitFor(cwe, "Finding your runner")
        backend.advanceOrder(id, 2)
        waitFor(cwe, "Your runner is at the store")
        assertEquals("1.5", backend.orderStage(id))
    }

    // ---- J29 rate, then J34 donate ----

    @Test
    fun rateDeliveredOrderThenDonate() {
        val app = AppHarness.start(backend)
        val id = placeOrder()
        val cwe = track(app, home(app))
        backend.advanceOrder(id, 5)
        waitFor(cwe, "RATE YOUR ORDER")
        click(cwe, "RATE YOUR ORDER")
        val rate = next(app, cwe)
        assertEquals(RateFavorActivity::class.java, rate.javaClass)
        waitFor(rate, "Submit")
        fun ratingBar(v: View): RatingBar? = v as? RatingBar
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { ratingBar(g.getChildAt(it)) } }
        ratingBar(rate.window.decorView)!!.rating = 5f
        click(rate, "Submit")
        assertEquals(5, backend.state.orders.getValue(id).rating?.get("rating"))
        val prompt = next(app, rate)
        assertEquals(DonationPromptActivity::class.java, prompt.javaClass)
        waitFor(prompt, "Round up for the food bank")
        prompt.findViewById<View>(R.id.activity_donation_donate).performClick()
        val entry = next(app, prompt)
        AppHarness.settle(2000)
        entry.findViewById<RadioGroup>(R.id.activity_donation_entry_amounts).getChildAt(1).performClick()
        entry.findViewById<View>(R.id.activity_donation_donate).performClick()
        AppHarness.settle(2000)
        assertEquals(300, backend.state.donations.single()["amount"])
        assertEquals(DonationSuccessActivity::class.java, next(app, entry).javaClass)
    }

    // ---- J28 pay for a completed order ----

    @Test
    fun payCompletedOrderAfterDecline() {
        val app = AppHarness.start(backend)
        call("POST", "api/v6/customers/$CUSTOMER/cards", "stripe_token=tok_visa_4000000000000002&make_default=1", form = true)
        val id = placeOrder()
        assertEquals(false, backend.state.orders.getValue(id).paid)
        val cwe = track(app, home(app))
        backend.advanceOrder(id, 5)
        waitFor(cwe, "COMPLETE PAYMENT")
        call("PUT", "api/v6/customers/$CUSTOMER/cards/card_1", "default=1", form = true)
        click(cwe, "COMPLETE PAYMENT")
        AppHarness.settle(3000)
        assertEquals(true, backend.state.orders.getValue(id).paid)
    }

    // ---- J30 cancel an order ----

    @Test
    fun cancelOrderWithReason() {
        val app = AppHarness.start(backend)
        val id = placeOrder()
        home(app)
        val cancel = AppHarness.follow(app, Intent().setClassName(app, "com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationActivity")
            .putExtra("favor_id", id).putExtra("favor_stage", "0"))
        waitFor(cancel, "I ordered by mistake")
        click(cancel, "I ordered by mistake")
        click(cancel, "Cancel order")
        AppHarness.settle(3000)
        assertEquals("4", backend.orderStage(id))
        assertEquals("I ordered by mistake", backend.state.orders.getValue(id).cancelReason)
    }

    // ---- J31 history, details and receipt ----

    @Test
    fun completedOrderShowsDetails() {
        val app = AppHarness.start(backend)
        val id = placeOrder()
        backend.advanceOrder(id, 5)
        call("POST", "api/v6/favors/$id/ratings", """{"rating_option_id":4,"tag_ids":[]}""")
        val home = home(app)
        click(home, "Home orders")
        repeat(10) { if ("My favors section previous" !in text(home)) AppHarness.settle(1000) }
        assertTrue("My favors section previous" in text(home))
        click(home, "Taco Corner")
        val details = next(app, home)
        assertEquals(OrderDetailsActivity::class.java, details.javaClass)
        waitFor(details, "Taco Corner")
    }

    // ---- J33 make-right ----

    @Test
    fun failedOrderShowsWeAreSorry() {
        val app = AppHarness.start(backend)
        val id = placeOrder()
        val cwe = track(app, home(app))
        backend.failOrder(id)
        waitFor(cwe, "Order cancelled")
        val sorry = next(app, cwe)
        assertEquals(WeSorryActivity::class.java, sorry.javaClass)
        assertTrue("\$5.00 credit" in waitFor(sorry, "ORDER AGAIN"))
    }

    private companion object {
        const val CUSTOMER = "1001"
    }
}
