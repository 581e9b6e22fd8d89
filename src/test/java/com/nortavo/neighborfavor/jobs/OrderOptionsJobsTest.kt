package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J21–J24: scheduling an order, recurring orders, ID verification and payment methods. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class OrderOptionsJobsTest {
    private val backend = BackendStandIn().start()
    private val casey get() = backend.state.customers.getValue("1001")

    @After
    fun stop() = backend.shutdown()

    /** The signed-in app's payment methods, opened by the deep link the router takes (`/navigate/payment`). */
    private fun paymentMethods(app: Application): Activity {
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        return AppHarness.follow(app, AccountUi.route(app, "favor://navigate/payment"))
    }

    @Test
    fun `J24 tapping a card makes it the default`() {
        val app = AppHarness.start(backend)
        backend.state.customers.getValue("1001").cards += com.nortavo.neighborfavor.backend.Card("card_2", "MasterCard", "4444", 11, 2031, null, null, "78701")
        val methods = paymentMethods(app)
        AppHarness.click(methods, "Card ending in 4444")
        assertEquals(listOf("4444"), casey.cards.filter { it.isDefault }.map { it.last4 })
        assertTrue(methods.isFinishing)
    }

    @Test
    fun `J24 a card removed in edit mode is deleted`() {
        val app = AppHarness.start(backend)
        val methods = paymentMethods(app)
        AppHarness.click(methods, app.getString(R.string.edit))
        AppHarness.click(methods, "Card ending in 4242")
        AccountUi.tap(app.getString(R.string.remove_payment_method))
        assertTrue(casey.cards.isEmpty())
        assertTrue(AppHarness.visibleText(methods).toString(), "Card ending in 4242" !in AppHarness.visibleText(methods))
    }
}
