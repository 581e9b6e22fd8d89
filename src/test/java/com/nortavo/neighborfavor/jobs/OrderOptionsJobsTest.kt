package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.backend.RecurringOrder
import com.nortavo.neighborfavor.backend.m
import com.nortavo.neighborfavor.backend.s
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl
import com.nortavo.neighborfavor.features.order.details.domain.api.OrderDetailsDestination
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity
import com.stripe.android.core.networking.ConnectionFactory
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/** Scheduling an order, recurring orders, ID verification and payment methods. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1800dp")
class OrderOptionsJobsTest {
    private val backend = BackendStandIn().start()
    /**
     * A getter, not a stored value, so each read fetches customer "1001" anew and shows current
     * cards and idVerified; getValue throws if that customer is absent.
     */
    private val casey get() = backend.state.customers.getValue("1001")

    // The shopping preference screen on the way to checkout needs Robolectric's spinner to select as the platform does.
    init { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After
    fun stop() = backend.shutdown()

    /** A Noodle House order at checkout, its delivery time moved to a later window in the schedule sheet. */
    @Test
    fun `an order scheduled for later gets the chosen dropoff window`() {
        val menu = OrderingUi.openMenu(backend, "102")
        AccountUi.tap("Starters")
        OrderingUi.addItem("Pork Dumplings", "Add to cart · $7.99")
        AppHarness.follow(menu.application, OrderingUi.toCheckout(menu))
        // Frames follow the looper's clock (see AccountPromoCodeJobsTest).
        ShadowChoreographer.setPaused(true)
        AccountUi.tap("Delivery time")
        AccountUi.tap("Tomorrow")
        // The first visible label ending in " CST" is taken as the window; first throws if the
        // sheet shows none.
        val slot = AccountUi.text().first { it.endsWith(" CST") }
        AccountUi.tap(slot)
        AccountUi.tap("Confirm")
        AppHarness.settle(1000)
        // single fails unless customer 1001 has exactly one uncommitted cart.
        val cart = backend.state.carts.values.single { it.customerId == "1001" && !it.committed }
        val start = java.time.Instant.parse(cart.deliveryInfo!!.m("dropoff_window").s("start_time"))
        // Hours are compared modulo 12 because the label is read as a 12-hour clock, e.g. a label
        // "7:…" matches a Chicago start hour of 19, since 19 % 12 = 7; noon gives 12 % 12 = 0 on
        // both sides.
        assertEquals(slot.substringBefore(':').toInt() % 12, start.atZone(java.time.ZoneId.of("America/Chicago")).hour % 12)
        assertTrue(start.toEpochMilli() > backend.state.now())
    }

    /** The schedule's rule: a window the clock passes before the order is placed is refused; the review shows why and nothing is ordered. */
    @Test
    fun `an order for a window that has passed is refused`() {
        val menu = OrderingUi.openMenu(backend, "102")
        val app = menu.application
        AccountUi.tap("Starters")
        OrderingUi.addItem("Pork Dumplings", "Add to cart · $7.99")
        AppHarness.follow(app, OrderingUi.toCheckout(menu))
        ShadowChoreographer.setPaused(true)
        AccountUi.tap("Delivery time")
        AccountUi.tap("Tomorrow")
        // Either zone suffix is accepted, whichever the sheet shows.
        AccountUi.tap(AccountUi.text().first { it.endsWith(" CST") || it.endsWith(" CDT") })
        AccountUi.tap("Confirm")
        AppHarness.settle(1000)
        backend.advanceClock(3 * 24 * 3600_000L)
        // The review's first button text varies, so whichever of the two strings is on screen is
        // tapped; first throws if neither is.
        AccountUi.tap(listOf(R.string.save_without_delivery_notes_secondary_button, R.string.checkout).map(app::getString).first { it in AccountUi.text() })
        AccountUi.tap("15%")
        AccountUi.tap(app.getString(R.string.place_order))
        AppHarness.eventually {
            val text = AccountUi.text()
            assertTrue(text.toString(), app.getString(R.string.error) in text && text.any { "422" in it && "no longer available" in it })
        }
        // Nothing may have been ordered, and no cart committed.
        assertTrue(backend.state.orders.isEmpty() && backend.state.carts.values.none { it.committed })
    }

    /** The menu item's rule: an item whose required choice has no default warns and adds nothing until the choice is picked. */
    @Test
    fun `a required option left unpicked warns and adds nothing`() {
        val app = OrderingUi.openMenu(backend, "103").application
        OrderingUi.addItem("Patty Melt", "Add to cart · $8.99")
        assertTrue(AccountUi.text().toString(), app.getString(R.string.error_add_to_cart) in AccountUi.text())
        // Vacuously true if no cart exists yet; either way, no entry was stored.
        assertTrue(backend.state.carts.values.all { it.entries.isEmpty() })
        AccountUi.tap(app.getString(R.string.ok))
        // With "Well done" tapped ahead of the same add button, exactly one cart with one Patty
        // Melt entry must follow.
        OrderingUi.addItem("Well done", "Add to cart · $8.99")
        assertEquals("Patty Melt", backend.state.carts.values.single().entries.single().item["name"])
    }

    /** The signed-in app's payment methods, opened by the deep link the router takes (`/navigate/payment`). */
    private fun paymentMethods(app: Application): Activity {
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        // Returns the activity that the deep-link intent opens.
        return AppHarness.follow(app, AccountUi.route(app, "favor://navigate/payment"))
    }

    @Test
    fun `tapping a card makes it the default, and a card removed in edit mode is deleted`() {
        val app = AppHarness.start(backend)
        backend.state.customers.getValue("1001").cards += com.nortavo.neighborfavor.backend.Card("card_2", "MasterCard", "4444", 11, 2031, null, null, "78701")
        val methods = paymentMethods(app)
        AppHarness.click(methods, "Card ending in 4444")
        // Only the tapped card remains the default.
        assertEquals(listOf("4444"), casey.cards.filter { it.isDefault }.map { it.last4 })
        // Choosing a card closes the screen, so edit mode is reached by opening the link again.
        assertTrue(methods.isFinishing)
        val again = AppHarness.follow(app, AccountUi.route(app, "favor://navigate/payment"))
        AppHarness.click(again, app.getString(R.string.edit))
        AppHarness.click(again, "Card ending in 4242")
        AccountUi.tap(app.getString(R.string.remove_payment_method))
        assertEquals(listOf("4444"), casey.cards.map { it.last4 })
        assertTrue(AppHarness.visibleText(again).toString(), "Card ending in 4242" !in AppHarness.visibleText(again))
    }

    /** A weekly order set up at checkout keeps the review's tip; its details (as the orders list opens them) cancel it. */
    @Test
    fun `a recurring order cancelled from its details`() {
        val menu = OrderingUi.openMenu(backend, "101")
        val app = menu.application
        OrderingUi.addItem("Migas Taco", "Add to cart · $5.49", "Guacamole")
        AppHarness.follow(app, OrderingUi.toCheckout(menu))
        ShadowChoreographer.setPaused(true)
        AccountUi.tap("Delivery time")
        AccountUi.tap(app.getString(R.string.recurring_orders_order_type_recurring))
        AccountUi.tap("Tomorrow")
        AccountUi.tap(AccountUi.text().first { it.endsWith(" CST") || it.endsWith(" CDT") })
        AccountUi.tap("Every week")
        AccountUi.tap(app.getString(R.string.recurring_orders_set_schedule))
        AppHarness.settle(1000)
        val cta = listOf(R.string.save_without_delivery_notes_secondary_button, R.string.checkout).map(app::getString)
            .first { it in AccountUi.text() }
        AccountUi.tap(cta)
        AccountUi.tap("15%")
        AccountUi.tap(app.getString(R.string.place_and_schedule))
        AppHarness.settle(3000)
        var series: RecurringOrder? = null
        // eventually retries until single stops throwing, that is, until exactly one series
        // exists; the var carries the value out of the lambda.
        AppHarness.eventually { series = backend.state.recurring.values.single() }
        val order = series!!
        // The series keeps the tip as a percentage, not an amount.
        assertEquals(mapOf("type" to "PERCENTAGE", "value" to 15), order.tip)
        // 549 × 0.15 = 82.35, which rounds to 82 cents on the placed order.
        assertEquals(Math.round(549 * 0.15).toInt(), backend.state.orders.values.single().tip)
        // Opens the series' details by the intent MenuNavigationImpl builds for its id.
        AppHarness.follow(app, MenuNavigationImpl().getNavigationDeferredIntent(OrderDetailsDestination(order.id)).buildIntent(app))
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), AccountUi.text().containsAll(listOf("TACO CORNER", "Migas Taco", "Every week"))) }
        AccountUi.tap(app.getString(R.string.order_details_cancel_button))
        AccountUi.tap(app.getString(R.string.order_details_cancel_dialog_confirm))
        AppHarness.eventually { assertTrue(order.deleted) }
    }

    /** Beer in the cart of an unverified customer: checkout asks for the ID, its picture and a selfie are uploaded. */
    @Test
    fun `an age-restricted cart leads through ID pictures to the upload`() {
        val menu = OrderingUi.openMenu(backend, "104")
        val app = menu.application
        // Granted ahead of time, so the picture screens don't stop for a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        OrderingUi.addItem("Local IPA 6-pack", "Add to cart · $12.99")
        val required = AppHarness.follow(app, OrderingUi.toCheckout(menu))
        // Checkout opens ID verification in place of the order review.
        assertTrue(required is IDVerificationRequiredActivity)
        AccountUi.tap("Get started")
        val front = AppHarness.follow(app, AccountUi.next(required))
        // Takes the ID pictures and selfie, returning the last screen, whose next intent must be
        // the upload confirmation.
        val selfie = OrderingUi.idPictures(front)
        assertTrue(casey.idVerified)
        assertEquals(IDUploadedActivity::class.java.name, AccountUi.next(selfie).component?.className)
    }

    /**
     * An expiry in the past is refused on the screen, then a number failing the checksum by the card vendor; a
     * good card goes through the card vendor's stand-in into the customer's cards.
     */
    @Test
    fun `a card added from payment methods is checked and saved`() {
        val app = AppHarness.start(backend)
        ConnectionFactory.Default.connectionOpener = backend.stripeApi
        val methods = paymentMethods(app)
        AppHarness.click(methods, app.getString(R.string.add_new_payment_card))
        val add = AppHarness.follow(app, AccountUi.next(methods))
        OrderingUi.fillCard(add, "5555 5555 5555 4444", "01 / 20")
        assertEquals(listOf("4242"), casey.cards.map { it.last4 })
        // No token was requested: the past expiry stopped the card on the screen.
        assertTrue(backend.state.stripeTokens.isEmpty())
        assertTrue(AccountUi.text().toString(), app.getString(R.string.month_month_year_year_error) in AccountUi.text())
        assertTrue(!add.isFinishing)
        // The same number with its last digit changed fails the card number checksum; the next
        // checks expect no token, no new card and the screen still open.
        OrderingUi.fillCard(add, "5555 5555 5555 4445", "11 / 31")
        assertEquals(listOf("4242"), casey.cards.map { it.last4 })
        assertTrue(backend.state.stripeTokens.isEmpty() && !add.isFinishing)
        assertTrue(AccountUi.text().toString(), "Your card number is incorrect." in AccountUi.text())
        OrderingUi.fillCard(add, "5555 5555 5555 4444", "11 / 31")
        val card = casey.cards.single { it.last4 == "4444" }
        // The expiry "11 / 31" is stored as month 11, year 2031.
        assertEquals(listOf("MasterCard", 11, 2031), listOf(card.brand, card.expMonth, card.expYear))
        // The screen closes only after the save, so it is polled.
        AppHarness.eventually { assertTrue(add.isFinishing) }
    }
}
