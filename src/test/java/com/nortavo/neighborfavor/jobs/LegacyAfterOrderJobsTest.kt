package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.FavorComponent
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity
import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer
import dagger.hilt.EntryPoints
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nortavo.neighborfavor.R
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The legacy after-order screens (J25, J27–J30): the order status screen (FavorStatusActivity and its pages), the
 * cancellation screen, pay and tip, against the backend stand-in. Orders are placed through the stand-in's HTTP API.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class LegacyAfterOrderJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    private fun call(method: String, path: String, body: String? = null, form: Boolean = false): String {
        val type = (if (form) "application/x-www-form-urlencoded" else "application/json").toMediaType()
        val request = Request.Builder().url(backend.url.resolve(path)!!)
            .header("Authorization", "Legacy ${backend.sessionFor(CUSTOMER)}")
            .method(method, body?.toRequestBody(type)).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Places an order of two Migas tacos at Taco Corner for the seeded customer, as AfterOrderJobsTest does. */
    private fun placeOrder(): String {
        val text = call("POST", "api/v6/favors",
            """{"merchant_id":"101","address_id":"a-1","order_items":[{"menu_item_id":"i-101-1","quantity":2}]}""")
        return Regex("\"id\":\"([^\"]+)\"").find(text)?.groupValues?.get(1) ?: error("no order placed: $text")
    }

    private fun text(a: Activity): List<String> {
        AppHarness.settle(300)
        return AppHarness.visibleText(a).also { println("screen ${a.javaClass.simpleName}: $it") }
    }

    private fun waitFor(a: Activity, wanted: String): List<String> {
        repeat(20) { text(a).let { if (wanted in it) return it }; AppHarness.settle(1000) }
        error("\"$wanted\" not shown on ${a.javaClass.simpleName}: ${text(a)}")
    }

    private fun click(a: Activity, label: String) { AppHarness.settle(300); AppHarness.click(a, label); AppHarness.settle() }

    private fun next(app: Application, from: Activity): Activity =
        AppHarness.follow(app, shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: error("nothing started"))

    /** Signs in, then opens the status screen of [id] as the favors list does, with the favor the app's repository gives. */
    private fun status(app: Application, id: String): Activity {
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        val dto = EntryPoints.get(app, FavorComponent.Dependencies::class.java).fetchFavorInteractor().fetchFavor(id).toBlocking().first()
        val favor: PrettyFavor = FavorToPrettyFavorTransformer(ServerSelectionProvider(app)).transform(dto)
        return AppHarness.follow(app, FavorStatusActivity.create(app, favor))
    }

    private fun pager(a: Activity) = a.findViewById<ViewPager>(R.id.activity_favor_status_pager)

    /** Waits (the screen polls every 15 s of its clock) until the status pager stands on page [index]. */
    private fun waitForPage(a: Activity, index: Int) {
        repeat(20) { if (pager(a).currentItem == index) return; AppHarness.settle(1000) }
        error("status pager on ${pager(a).currentItem}, not $index: ${text(a)}")
    }

    // ---- J25 the status screen stands on the order's stage, then J30 the cancellation screen ----

    @Test
    fun statusShowsStageThenCancellation() {
        val app = AppHarness.start(backend)
        val id = placeOrder()
        val screen = status(app, id) as FavorStatusActivity
        waitFor(screen, "Taco Corner")
        waitForPage(screen, 0)
        backend.advanceOrder(id, 2)
        waitForPage(screen, 2)
        assertEquals("1.5", backend.orderStage(id))

        screen.cancelFavor()
        val cancel = next(app, screen)
        assertEquals(FavorCancellationActivity::class.java, cancel.javaClass)
        AppHarness.settle(2000)
        text(cancel)
        println("toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private companion object {
        const val CUSTOMER = "1001"
    }
}
