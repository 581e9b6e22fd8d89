package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.jobs.AfterOrderUi.cancelWithReason
import com.nortavo.neighborfavor.jobs.AfterOrderUi.click
import com.nortavo.neighborfavor.jobs.AfterOrderUi.next
import com.nortavo.neighborfavor.jobs.AfterOrderUi.placeOrder
import com.nortavo.neighborfavor.jobs.AfterOrderUi.text
import com.nortavo.neighborfavor.jobs.AfterOrderUi.waitFor
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.ui.favor.TipActivity
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity
import com.nortavo.neighborfavor.views.navigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem

/** The legacy after-order screens: the order status screen, cancellation, receipt and tip. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class LegacyAfterOrderJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    /** Signs in, taps the order's row on the legacy list of favors, and starts the status screen it asks for. */
    private fun status(app: Application): ActivityController<FavorStatusActivity> {
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        val list = AppHarness.follow(app, MainPagerActivity.newInstanceToFavors(app))
        AppHarness.eventually { AppHarness.click(list, AppHarness.visibleText(list).first { "Taco Corner" in it }) }
        return Robolectric.buildActivity(FavorStatusActivity::class.java, AccountUi.next(list)).setup()
    }

    private fun pager(a: Activity) = a.findViewById<ViewPager>(R.id.activity_favor_status_pager)

    /** Waits (the screen polls every 15 s of its clock) until the status pager stands on page [index]. */
    private fun waitForPage(a: Activity, index: Int) {
        repeat(20) { if (pager(a).currentItem == index) return; AppHarness.settle(1000) }
        error("status pager on ${pager(a).currentItem}, not $index: ${text(a)}")
    }

    // ---- the status screen stands on the order's stage, then the cancellation screen cancels with a reason ----

    @Test
    fun statusShowsStageThenCancellation() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        val controller = status(app)
        val screen = controller.get()
        waitFor(screen, "Taco Corner")
        waitForPage(screen, 0)
        backend.advanceOrder(id, 2)
        waitForPage(screen, 2)
        assertEquals("1.5", backend.orderStage(id))

        click(screen, "Cancel order")
        controller.pause()
        val cancel = next(app, screen)
        assertEquals(FavorCancellationActivity::class.java, cancel.javaClass)
        cancelWithReason(backend, id, cancel) { cancel.findViewById<View>(R.id.activity_cancel_favor_submit).performClick() }
    }

    // ---- an order cancelled from the My favors tab of a home opened on Discover leads back to that home's My favors tab ----

    @Test
    fun cancellationLeadsBackToTheFavorsTab() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        val home = Robolectric.buildActivity(MainPagerActivity::class.java, MainPagerActivity.newInstanceToDiscover(app)).setup()
        click(home.get(), app.getString(R.string.my_favors))
        AppHarness.eventually { AppHarness.click(home.get(), AppHarness.visibleText(home.get()).first { "Taco Corner" in it }) }
        home.pause().stop()
        val status = Robolectric.buildActivity(FavorStatusActivity::class.java, AccountUi.next(home.get())).setup()
        waitFor(status.get(), "Cancel order")
        click(status.get(), "Cancel order")
        status.pause()
        val cancel = next(app, status.get())
        cancelWithReason(backend, id, cancel) { cancel.findViewById<View>(R.id.activity_cancel_favor_submit).performClick() }
        // the home under the two screens takes the clear-top, single-top intent back, as Android hands it over
        home.restart().newIntent(AccountUi.next(cancel)).resume()
        AppHarness.settle()
        assertEquals(2, home.get().findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem)
    }

    // ---- the cancellation screen, turned (recreated) before the reason is picked, still cancels the order ----

    @Test
    fun cancellationSurvivesRecreation() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        val controller = status(app)
        waitFor(controller.get(), "Cancel order")
        click(controller.get(), "Cancel order")
        controller.pause()
        val cancel = Robolectric.buildActivity(FavorCancellationActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        cancelWithReason(backend, id, cancel) { cancel.findViewById<View>(R.id.activity_cancel_favor_submit).performClick() }
    }

    // ---- a declined order: another card picked on its status screen places the order again ----

    @Test
    fun declinedOrderPlacedAgainWithAnotherCard() {
        val app = AppHarness.start(backend)
        AfterOrderUi.addDeclinedCard(backend, "4000000000000341")
        val id = placeOrder(backend)
        val controller = status(app)
        val screen = controller.get()
        // the charge is refused as the order moves on
        backend.advanceOrder(id, 1)
        // the declined order's page lists the cards (the declined one chosen, the order button off) and a row to add one; the
        // screen's next poll (every 15 s of wall time) brings the page, then its card list is fetched
        var cards: Spinner? = null
        AppHarness.eventually(40_000) {
            cards = screen.findViewById<Spinner>(R.id.fragment_favor_cancelled_card_spinner)?.takeIf { it.adapter?.count == 3 }
                ?: error("no card list: ${text(screen)}")
        }
        val order = screen.findViewById<View>(R.id.fragment_favor_cancelled_order)
        assertTrue(!order.isEnabled)
        // the customer picks the seeded Visa ending 4242 in the card list
        cards!!.setSelection((0 until cards!!.adapter.count - 1).first { (cards!!.adapter.getItem(it) as CreditCard).last4 == "4242" })
        AppHarness.eventually { AppHarness.settle(300); assertTrue(order.isEnabled) }
        val before = backend.orderIds()
        order.performClick()
        // the reorder runs off the main thread; the order is placed again with the picked card
        val end = System.currentTimeMillis() + 20_000
        while (synchronized(backend.state) { backend.state.orders.keys.all { it in before } } && System.currentTimeMillis() < end) Thread.sleep(200)
        val again = synchronized(backend.state) { backend.state.orders.values.single { it.id !in before } }
        assertEquals(listOf("i-101-1" to 2, "card_1" to null), listOf(again.lines.single().let { it.menuItemId to it.quantity }, again.cardId to again.cancelledAt))
    }

    // ---- the legacy list of favors asks for its next page at its end; a page lost with the network leaves a list that still scrolls ----

    @Test
    fun favorsListScrollsAfterALostNextPage() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        repeat(11) { placeOrder(backend) }
        val list = AppHarness.follow(app, MainPagerActivity.newInstanceToFavors(app))
        val rows = list.findViewById<RecyclerView>(R.id.my_favors_list)
        AppHarness.eventually { assertEquals(10, rows.adapter!!.itemCount) }
        backend.shutdown()
        rows.scrollBy(0, 100_000)
        AppHarness.settle(3000)
        rows.scrollBy(0, -100_000)
        rows.scrollBy(0, 100_000)
        AppHarness.settle(3000)
        assertEquals(10, rows.adapter!!.itemCount)
    }

    // ---- the receipt of a delivered, unpaid order, then a higher tip from the legacy tip screen ----

    @Test
    fun unpaidOrderReceiptThenTip() {
        val app = AppHarness.start(backend)
        AfterOrderUi.addDeclinedCard(backend)
        val id = placeOrder(backend)
        backend.advanceOrder(id, 5)
        val tip = backend.state.orders.getValue(id).tip
        val controller = status(app)
        val screen = controller.get()
        assertTrue(waitFor(screen, "Edit tip").containsAll(listOf("Tip", "Total")))
        click(screen, "Edit tip")
        controller.pause()
        val edit = next(app, screen)
        assertEquals(TipActivity::class.java, edit.javaClass)
        waitFor(edit, "$" + "%d.%02d".format(tip / 100, tip % 100))
        edit.findViewById<View>(R.id.button_add_tip).performClick()
        edit.onOptionsItemSelected(RoboMenuItem(R.id.menu_favor_tip_add))
        shadowOf(screen).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        controller.resume()
        AppHarness.settle(3000)
        AppHarness.eventually { assertEquals((tip / 100 + 1) * 100, backend.state.orders.getValue(id).tip) }
    }
}
