package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.backend.money
import com.nortavo.neighborfavor.jobs.AfterOrderUi.CUSTOMER
import com.nortavo.neighborfavor.jobs.AfterOrderUi.call
import com.nortavo.neighborfavor.jobs.AfterOrderUi.cancelWithReason
import com.nortavo.neighborfavor.jobs.AfterOrderUi.click
import com.nortavo.neighborfavor.jobs.AfterOrderUi.next
import com.nortavo.neighborfavor.jobs.AfterOrderUi.placeOrder
import com.nortavo.neighborfavor.jobs.AfterOrderUi.waitFor
import android.widget.RadioGroup
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity
import com.nortavo.neighborfavor.navigation.ChatDestinationHandlerImpl
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.sendbird.android.standin.StandInChatServer
import com.stripe.android.core.networking.ConnectionFactory
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Jobs after an order is placed, through the app's own screens; orders are placed through the stand-in's API. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class AfterOrderJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    /** With the device at the customer's address, signs in through the UI to home. */
    private fun home(app: Application): Activity {
        OrderingUi.atDevice(app)
        return AppHarness.signIn(app, backend)
    }

    /** From home: the Orders tab, then the active order's "Track order". */
    private fun track(app: Application, home: Activity): Activity {
        click(home, "Home orders")
        waitFor(home, "Track order")
        click(home, "Track order")
        return next(app, home).also { assertEquals(CweActivity::class.java, it.javaClass) }
    }

    // ---- track an active order, then chat with the runner ----

    @Test
    fun trackOrderThenChatWithRunner() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        val cwe = track(app, home(app))
        waitFor(cwe, "Finding your runner")
        backend.advanceOrder(id, 2)
        waitFor(cwe, "Your runner is at the store")
        assertEquals("1.5", backend.orderStage(id))

        // The runner's contact cell opens the chat; a message goes both ways.
        val contact = Regex("\"title\":\"([^\"]+)\"").find(call(backend, "GET", "api/v6/favors/$id/contact"))!!.groupValues[1]
        waitFor(cwe, contact)
        click(cwe, contact)
        val chat = next(app, cwe)
        assertEquals(ChatChannelActivity::class.java, chat.javaClass)
        AppHarness.settle(2000)
        AppHarness.type(chat, "Please ring the bell")
        chat.findViewById<View>(R.id.send_button).performClick()
        AppHarness.settle(2000)
        AppHarness.eventually { assertEquals("Please ring the bell", StandInChatServer.messages("favor-$id").last().message) }
        StandInChatServer.postUserMessage("favor-$id", "r-1", "On my way up")
        waitFor(chat, "On my way up")

        // Support chat for the order, as the help page opens it: it opens the case, and ending the chat closes it.
        chat.finish()
        val support = AppHarness.follow(app, ChatDestinationHandlerImpl().getSupportChatIntent(app, id, "Missing items", emptyList()))
        waitFor(support, "Support")
        AppHarness.eventually { assertTrue(backend.state.orders.getValue(id).supportChatOpen) }
        StandInChatServer.postUserMessage("support-$id", "support-1", "How can we help?")
        waitFor(support, "How can we help?")
        support.findViewById<View>(R.id.end_chat_button).performClick()
        AccountUi.tap(app.getString(R.string.end_chat_primary_button).uppercase())
        AppHarness.eventually {
            assertFalse(backend.state.orders.getValue(id).supportChatOpen)
            assertTrue(support.isFinishing)
        }
    }

    // ---- rate, then donate ----

    @Test
    fun rateDeliveredOrderThenDonate() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        val cwe = track(app, home(app))
        backend.advanceOrder(id, 5)
        waitFor(cwe, "RATE YOUR ORDER")
        click(cwe, "RATE YOUR ORDER")
        val rate = next(app, cwe)
        assertEquals(RateFavorActivity::class.java, rate.javaClass)
        waitFor(rate, "Submit")
        rate.findViewById<RatingBar>(R.id.rate_favor_star_value).rating = 5f
        click(rate, "Submit")
        AppHarness.eventually { assertEquals(5, backend.state.orders.getValue(id).rating?.get("rating")) }
        val prompt = next(app, rate)
        assertEquals(DonationPromptActivity::class.java, prompt.javaClass)
        waitFor(prompt, "Round up for the food bank")
        prompt.findViewById<View>(R.id.activity_donation_donate).performClick()
        val entry = next(app, prompt)
        AppHarness.settle(2000)
        entry.findViewById<RadioGroup>(R.id.activity_donation_entry_amounts).getChildAt(1).performClick()
        entry.findViewById<View>(R.id.activity_donation_donate).performClick()
        AppHarness.settle(2000)
        AppHarness.eventually { assertEquals(300, backend.state.donations.single()["amount"]) }
        assertEquals(DonationSuccessActivity::class.java, next(app, entry).javaClass)
    }

    // ---- pay for a completed order, then an extra tip ----

    /** The payment methods (the router's /navigate/payment link): the card ending in [last4] made the default. */
    private fun makeDefault(app: Application, last4: String) {
        val methods = AppHarness.follow(app, AccountUi.route(app, "favor://navigate/payment"))
        click(methods, "Card ending in $last4")
        assertEquals(listOf(last4), backend.state.customers.getValue(CUSTOMER).cards.filter { it.isDefault }.map { it.last4 })
    }

    @Test
    fun payCompletedOrderAfterDeclineThenTip() {
        val app = AppHarness.start(backend)
        val home = home(app)
        // A card that the bank declines added from the payment methods, made the default.
        ConnectionFactory.Default.connectionOpener = backend.stripeApi
        val methods = AppHarness.follow(app, AccountUi.route(app, "favor://navigate/payment"))
        click(methods, app.getString(R.string.add_new_payment_card))
        val add = next(app, methods)
        OrderingUi.fillCard(add, "4000 0000 0000 0002", "11 / 31")
        AppHarness.eventually { assertTrue(add.isFinishing) }
        makeDefault(app, "0002")
        val id = placeOrder(backend)
        assertEquals(false, backend.state.orders.getValue(id).paid)
        val cwe = track(app, home)
        waitFor(cwe, "Finding your runner")
        backend.advanceOrder(id, 5)
        waitFor(cwe, "COMPLETE PAYMENT")
        // The declining card: the app shows why and the order stays unpaid.
        click(cwe, "COMPLETE PAYMENT")
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), "Your card was declined" in AccountUi.text()) }
        assertEquals(false, backend.state.orders.getValue(id).paid)
        AccountUi.tap(app.getString(R.string.cwe_dialog_error_button))
        makeDefault(app, "4242")
        click(cwe, "COMPLETE PAYMENT")
        AppHarness.settle(3000)
        AppHarness.eventually { assertEquals(true, backend.state.orders.getValue(id).paid) }

        // Then an extra tip, from the tip cells.
        val tip = backend.state.orders.getValue(id).tip
        waitFor(cwe, "+\$2.00")
        click(cwe, "+\$2.00")
        AppHarness.settle(2000)
        AppHarness.eventually { assertEquals(tip + 200, backend.state.orders.getValue(id).tip) }
        waitFor(cwe, money(tip + 200))
        // An "Other" amount over the maximum ($90.00 of $50.00), entered and done on the keyboard, asks first.
        click(cwe, "Other")
        AccountUi.type("", "9000")
        AccountUi.done()
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), "That's a big tip" in AccountUi.text()) }
        assertEquals(tip + 200, backend.state.orders.getValue(id).tip)
    }

    // ---- cancel an order ----

    /** A placed order's cancellation screen, opened from home; returns the order id and the screen. */
    private fun openCancellation(): Pair<String, Activity> {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        home(app)
        return id to AppHarness.follow(app, Intent().setClassName(app, "com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationActivity")
            .putExtra("favor_id", id).putExtra("favor_stage", "0"))
    }

    /** Whether the shown view of [a]'s window whose text is [label] lies inside the window. */
    private fun onScreen(a: Activity, label: String) = AppHarness.tree(a.window.decorView)
        .firstOrNull { it is TextView && it.isShown && it.text?.toString() == label }?.getGlobalVisibleRect(Rect()) == true

    @Test
    fun cancelOrderWithReason() {
        val (id, cancel) = openCancellation()
        // the reasons and the button lie inside the window (no empty filler view pushes them off it)
        waitFor(cancel, "I ordered by mistake")
        assertTrue(onScreen(cancel, "I ordered by mistake") && onScreen(cancel, "Cancel order"))
        cancelWithReason(backend, id, cancel) { click(cancel, "Cancel order") }
    }

    /** Rating with a punch card reward: once claimed, it stays closed when the app is left and reopened; the title bar is back. */
    @Test
    fun claimedRewardStaysClosedAfterLeavingAndReturning() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        home(app)
        backend.advanceOrder(id, 5)
        val rate = Robolectric.buildActivity(RateFavorActivity::class.java, RateFavorActivity.create(app, id, "Taco Corner", false, true)).setup()
        AccountUi.tap(app.getString(R.string.punch_claim_btn_text))
        waitFor(rate.get(), "Submit")
        rate.pause().stop().restart().start().resume()
        assertTrue("Taco Corner" in waitFor(rate.get(), "Submit"))
        assertFalse(app.getString(R.string.punch_claim_btn_text) in AccountUi.text())
    }

    // ---- cancelling's error path, then a rating rule ----

    /** The order is delivered while the cancellation screen is open: refused. Then a low rating with a tag and comment. */
    @Test
    fun cancelRefusedOnceDeliveredThenLowRatingWithComment() {
        val (id, cancel) = openCancellation()
        val app = cancel.application
        waitFor(cancel, "I ordered by mistake")
        backend.advanceOrder(id, 5)
        click(cancel, "I ordered by mistake")
        click(cancel, "Cancel order")
        AppHarness.eventually { assertTrue(AccountUi.text().containsAll(listOf("Cancelation failed", "This order can no longer be cancelled"))) }
        // the dialog shows the one button it has an action for, with its label
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("OK"), AppHarness.tree(dialog).filterIsInstance<Button>().filter { it.isShown }.map { it.text.toString() })
        AccountUi.tap("OK")
        assertTrue(cancel.isFinishing)
        assertEquals(null, backend.state.orders.getValue(id).cancelledAt)

        val rate = AppHarness.follow(app, RateFavorActivity.create(app, id, "Taco Corner", false, false))
        waitFor(rate, "Submit")
        rate.findViewById<RatingBar>(R.id.rate_favor_star_value).rating = 2f
        click(rate, "Missing items")
        rate.findViewById<EditText>(R.id.rate_favor_value_comments).setText("No salsa in the bag")
        click(rate, "Submit")
        AppHarness.eventually {
            val rating = backend.state.orders.getValue(id).rating!!
            assertEquals(listOf(2, listOf(4), "No salsa in the bag"), listOf(rating["rating"], rating["tag_ids"], rating["comment"]))
            assertTrue(rate.isFinishing)
        }
        // Below four stars no donation prompt follows.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** A rating without tags between two with tags: the last rating's tags are shown and one is sent with it. */
    @Test
    fun tagsShownAgainAfterARatingWithoutTags() {
        // the service offers tags only for four and five stars
        @Suppress("UNCHECKED_CAST")
        (backend.state.seed.root["rating_tags"] as MutableList<Map<String, Any?>>).removeAll { it["positive"] != true }
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        home(app)
        backend.advanceOrder(id, 5)
        val rate = AppHarness.follow(app, RateFavorActivity.create(app, id, "Taco Corner", false, false))
        waitFor(rate, "Submit")
        val stars = rate.findViewById<RatingBar>(R.id.rate_favor_star_value)
        listOf(5f, 2f, 4f).forEach { stars.rating = it; AppHarness.settle(300) }
        click(rate, "Fast delivery")
        click(rate, "Submit")
        AppHarness.eventually {
            val rating = backend.state.orders.getValue(id).rating!!
            assertEquals(listOf(4, listOf(1)), listOf(rating["rating"], rating["tag_ids"]))
        }
    }

    // ---- history, details and receipt, then reorder ----

    /** The shown views of [root] that draw themselves (no view groups), the rows of a screen. */
    private fun rows(root: View) = AppHarness.tree(root).filter { it !is ViewGroup && it.isShown && it.height > 0 }

    /** The row of [root] that lies next below the shown text [label]. */
    private fun below(root: View, label: String): View {
        val rows = rows(root)
        val bottom = AppHarness.box(rows.single { it is TextView && it.text.toString() == label }).bottom
        return rows.filter { AppHarness.box(it).top >= bottom }.minBy { AppHarness.box(it).top }
    }

    @Test
    fun completedOrderShowsDetailsReceiptAndReorders() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend, ""","options":[{"id":"oi-corn","name":"Corn","price":0,"option_group_id":"og-tortilla","option_group_name":"Tortilla","quantity":1}]""")
        backend.advanceOrder(id, 5)
        call(backend, "POST", "api/v6/favors/$id/ratings", """{"rating_option_id":4,"tag_ids":[1,2]}""")
        val home = home(app)
        click(home, "Home orders")
        waitFor(home, "My favors section previous")
        click(home, "Taco Corner")
        val details = next(app, home)
        assertEquals(OrderDetailsActivity::class.java, details.javaClass)
        val total = backend.state.orders.getValue(id).total
        val shown = waitFor(details, "Fast delivery, Friendly runner")
        assertTrue(shown.containsAll(listOf("Taco Corner", "2 Migas Taco", "100 Congress Ave", "•••• 4242", "$" + "%d.%02d".format(total / 100, total % 100))))
        // each label lies directly above its own value, in the scrolling content; scrolled to its end, the content's
        // last row lies in the window, above the Order again bar
        val content = details.findViewById<NestedScrollView>(R.id.order_details_content)
        assertEquals(listOf("100 Congress Ave", "•••• 4242"), listOf("Delivery address", "Payment method").map { (below(content, it) as TextView).text.toString() })
        assertEquals(R.id.value_rating, below(content, "Rating").id)
        content.scrollTo(0, content.getChildAt(0).height)
        AppHarness.settle(500)
        val last = rows(content).maxBy { AppHarness.box(it).bottom }
        assertTrue(Rect().let { last.getGlobalVisibleRect(it) && it.height() == last.height } &&
            AppHarness.box(last).bottom <= AppHarness.box(details.findViewById(R.id.reorder_button_layout)).top)
        // The receipt (OrderSummaryActivity) from the order summary row.
        details.findViewById<View>(R.id.target_order_summary).performClick()
        val receipt = next(app, details)
        assertEquals(OrderSummaryActivity::class.java, receipt.javaClass)
        assertTrue(waitFor(receipt, "Subtotal").containsAll(listOf("Migas Taco", "Delivery fee", "Tip", "Total")))
        receipt.finish()

        // Order again builds an active cart from the favor's items and opens the menu.
        click(details, app.getString(R.string.order_again))
        AppHarness.settle(3000)
        val cart = backend.state.carts.values.single { it.customerId == CUSTOMER && !it.committed }
        assertEquals("101", cart.merchantId)
        assertEquals(listOf("i-101-1" to 2), cart.entries.map { it.item["menu_item_id"] to it.quantity })
        waitFor(next(app, details), "Migas Taco")
    }

    // ---- make-right ----

    @Test
    fun failedOrderShowsWeAreSorry() {
        val app = AppHarness.start(backend)
        val id = placeOrder(backend)
        val cwe = track(app, home(app))
        backend.failOrder(id)
        waitFor(cwe, "Order cancelled")
        val sorry = next(app, cwe)
        assertEquals(WeSorryActivity::class.java, sorry.javaClass)
        assertTrue("\$5.00 credit" in waitFor(sorry, "ORDER AGAIN"))
    }

}
