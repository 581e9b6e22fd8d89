package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import com.brivodor.delivery.shared.favor.cell.FavorCellView
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity
import com.nortavo.neighborfavor.ui.widgets.FavorProgressButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Ordering from a merchant's menu, through the cart and checkout, and the payment methods. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1800dp")
class OrderingJobsTest {
    private val backend = BackendStandIn().start()

    // The shopping preference screen on the way to checkout needs Robolectric's spinner to select as the platform does.
    init { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After
    fun stop() = backend.shutdown()

    private fun openMenu(merchantId: String): Activity = OrderingUi.openMenu(backend, merchantId)

    /** The merchant's menu opens with its header, sections and items from the menu service. */
    @Test
    fun browseMenu() {
        val menu = openMenu("101")
        val text = AppHarness.visibleText(menu)
        assertTrue(text.containsAll(listOf("TACO CORNER", "Tacos", "Sides & drinks", "Migas Taco", "$3.99")))
        // A section opens with its items; back from it returns to the menu, where the next section opens.
        AccountUi.tap("Tacos")
        assertTrue(AccountUi.text().toString(), "Al Pastor Taco" in AccountUi.text())
        AccountUi.tap("Back Icon")
        assertFalse(menu.isFinishing)
        AccountUi.tap("Sides & drinks")
        assertTrue(AccountUi.text().toString(), "Horchata" in AccountUi.text())
    }

    /** The steps on the open menu: the Migas Taco with the default tortilla and guacamole, added to the cart. */
    private fun addTaco() = OrderingUi.addItem("Migas Taco", "Add to cart · $5.49", "Guacamole")

    /** The cart (the menu's cart button) lists the item with its options and the stand-in's totals. */
    @Test
    fun reviewCart() {
        openMenu("101")
        addTaco()
        AccountUi.tap("1")
        val text = AccountUi.text()
        assertTrue(text.any { it.startsWith("Tortilla: Flour") && it.contains("Extras: Guacamole") })
        assertTrue(text.containsAll(listOf("Migas Taco", "Subtotal", "$5.49", "Delivery fee", "$2.99", "Continue to checkout")))
    }

    /**
     * An item's options change its price on screen, and the item goes into the stand-in's cart with them; checkout from
     * the cart: the shopping preference saved, the order review, a tip, the order placed.
     */
    @Test
    fun customizeItemThenCheckoutAndPlaceOrder() {
        val menu = openMenu("101")
        AccountUi.tap("Migas Taco")
        assertTrue(AccountUi.text().containsAll(listOf("Tortilla", "Flour", "Guacamole", "Add to cart · $3.99")))
        AccountUi.tap("Guacamole")
        assertTrue("Add to cart · $5.49" in AccountUi.text())
        AccountUi.tap("Add to cart · $5.49")
        val entries = AppHarness.eventually { backend.state.carts.values.single { it.customerId == "1001" }.entries.also { check(it.size == 1) } }
        assertEquals("i-101-1", entries.single().item["menu_item_id"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("oi-flour", "oi-guac"), (entries.single().item["options"] as List<Map<String, Any?>>).map { it["id"] })
        val app = menu.application
        val reviewIntent = OrderingUi.toCheckout(menu, listOf("Shopping preferences", "Replace with similar"))
        val review = AppHarness.follow(app, reviewIntent)
        assertTrue(review is OrderReviewActivity)
        placeOrder(app)
        AppHarness.eventually {
            val order = backend.state.orders.values.single()
            assertEquals("101", order.merchantId)
            assertEquals(listOf("Migas Taco"), order.lines.map { it.name })
            assertEquals(549, order.subtotal)
            // the 15% tip of the quote the review showed, not the suggested 20%
            assertEquals(Math.round(549 * 0.15).toInt(), order.tip)
        }
    }

    /** The checkout's last steps on the order review: its button, a 15% tip and "Place order". */
    private fun placeOrder(app: Application) {
        AppHarness.eventually { assertTrue("Payment method" in AccountUi.text()) }
        val cta = listOf(R.string.save_without_delivery_notes_secondary_button, R.string.checkout).map(app::getString)
            .first { it in AccountUi.text() }
        AccountUi.tap(cta)
        AccountUi.tap("15%")
        AccountUi.tap(app.getString(R.string.place_order))
        AppHarness.settle(3000)
    }

    /**
     * On a phone: checkout swiped to its end shows the items, payment method and delivery address rows above its
     * fixed bottom bar, each label above its own value; the payment method row opens Payment methods. Native graphics
     * measure text as a device does, which these places depend on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun checkoutScrollsToItsRows() {
        val menu = openMenu("101")
        addTaco()
        val review = AppHarness.follow(menu.application, OrderingUi.toCheckout(menu, listOf("Shopping preferences", "Replace with similar")))
        AppHarness.eventually { assertTrue("Payment method" in AccountUi.text()) }
        val scroll = review.findViewById<NestedScrollView>(R.id.scroll_view)
        repeat(3) { if (scroll.canScrollVertically(1)) swipeUp(review, scroll) }
        assertFalse(scroll.canScrollVertically(1))
        val shown = Rect().also { scroll.getGlobalVisibleRect(it) }
        val barTop = AppHarness.box(review.findViewById(R.id.bottom_actions)).top
        val rows = listOf(
            Triple(R.id.order_items_cell, "1 Item", "Migas Taco"),
            Triple(R.id.order_review_card_cell, "Payment method", "Visa ending in 4242"),
            Triple(R.id.order_review_delivery_address, "Delivery address", "100 Congress Ave"),
        )
        for ((id, label, value) in rows) {
            val row = review.findViewById<FavorCellView>(id).binding
            val (title, body) = AppHarness.box(row.titleText) to AppHarness.box(row.bodyText)
            assertTrue("${row.titleText.text} $title, ${row.bodyText.text} $body, shown $shown, bar at $barTop",
                row.titleText.text.toString() == label && value in row.bodyText.text &&
                    shown.contains(title) && shown.contains(body) && title.bottom <= body.top && body.bottom <= barTop)
        }
        AccountUi.tap("Payment method")
        assertEquals(PaymentMethodsActivity::class.java.name, AccountUi.next(review).component?.className)
    }

    /** A finger's quick swipe up across [v] (from its lower to its upper part), through [activity]'s window. */
    private fun swipeUp(activity: Activity, v: View) {
        val at = AppHarness.box(v)
        val x = at.exactCenterX()
        val (from, to) = at.top + at.height() * 0.8f to at.top + at.height() * 0.1f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int, y: Float) =
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 0, from)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step, from + (to - from) * step / 10)
        send(MotionEvent.ACTION_UP, 10, to)
        AppHarness.settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun closeTacoCorner() = (backend.state.seed.merchant("101") as MutableMap<String, Any?>).set("closed", true)

    /** The checkout's error path: the merchant closes while the order review is open; the review shows the refusal. */
    @Test
    fun closedMerchantRefusesOrder() {
        val menu = openMenu("101")
        addTaco()
        val app = menu.application
        val review = AppHarness.follow(app, OrderingUi.toCheckout(menu, listOf("Shopping preferences", "Replace with similar")))
        assertTrue(review is OrderReviewActivity)
        closeTacoCorner()
        placeOrder(app)
        AppHarness.eventually {
            val text = AccountUi.text()
            assertTrue(text.toString(), app.getString(R.string.error) in text && text.any { "422" in it && "Taco Corner is closed" in it })
        }
        assertTrue(backend.state.orders.isEmpty() && backend.state.carts.values.none { it.committed })
    }

    /** Checkout after a refusal: the error dismissed and the merchant open again, the review's button places the order. */
    @Test
    fun refusedOrderIsPlacedOnceTheMerchantReopens() {
        val menu = openMenu("101")
        addTaco()
        val app = menu.application
        AppHarness.follow(app, OrderingUi.toCheckout(menu, listOf("Shopping preferences", "Replace with similar")))
        closeTacoCorner()
        placeOrder(app)
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), AccountUi.text().any { "Taco Corner is closed" in it }) }
        AccountUi.tap(app.getString(R.string.dialog_ok))
        @Suppress("UNCHECKED_CAST")
        (backend.state.seed.merchant("101") as MutableMap<String, Any?>)["closed"] = false
        placeOrder(app)
        AppHarness.eventually { assertEquals("101", backend.state.orders.values.single().merchantId) }
    }

    /** The checkout's stop: an order for now from a closed merchant: the review shows why and its button stays off. */
    @Test
    fun closedMerchantStopsCheckout() {
        val menu = openMenu("101")
        addTaco()
        closeTacoCorner()
        val review = AppHarness.follow(menu.application, OrderingUi.toCheckout(menu))
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), "Taco Corner is closed" in AccountUi.text()) }
        assertFalse(review.findViewById<FavorProgressButton>(R.id.button_submit).button.isEnabled)
    }

    /** The menu search: a query typed on and back to the searched text within the typing pause shows its results again. */
    @Test
    fun menuSearchShowsResultsAfterQueryComesBack() {
        val menu = openMenu("101")
        AccountUi.tap(menu.getString(R.string.search_icon))
        AccountUi.type(0, "migas")
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), "Migas Taco" in AccountUi.text()) }
        // Two keystrokes inside the search's 300 ms pause: one letter more, then that letter deleted.
        fun key(query: String) = AccountUi.composeRoots().firstNotNullOf { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        key("migass")
        shadowOf(Looper.getMainLooper()).idle()
        key("migas")
        AppHarness.settle()
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), "Migas Taco" in AccountUi.text()) }
    }
}
