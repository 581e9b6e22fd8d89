package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.view.View
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.model.CartEntry
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J23/J20 on the legacy screens: the legacy ID verification chain and the legacy order review. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class LegacyCheckoutJobsTest {
    private val backend = BackendStandIn().start()
    private val casey get() = backend.state.customers.getValue("1001")

    @After
    fun stop() = backend.shutdown()

    /** The legacy graph's cart manager, as its screens get it. */
    private fun cartManager(app: Application): CartManager =
        IDVerificationRequiredActivity().also { FavorApp.sessionComponent(app).inject(it) }.cartManager

    /**
     * Signed in with a legacy cart of [items] (menu item id to name and price) from the store 104, and the
     * legacy order flow's next step after it (cards, location, then the age check through the stand-in).
     */
    private fun legacyCart(app: Application, vararg items: Triple<String, String, Int>): OrderNextStepResult {
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        val cart = cartManager(app)
        cart.createCart(Cart("Store", "104", source = "menu", merchantDeliveryFee = 0))
        items.forEach { (id, name, price) ->
            cart.addEntry(CartEntry.cartEntryFromPreviousItem(OrderItem(description = name, displayedPrice = price, menuItemId = id, menuId = "menu-104", quantity = 1)))
        }
        val flow = CreateAccountFragment().also { FavorApp.sessionComponent(app).inject(it) }.orderFlowInteractor
        return flow.determinePostOrderStep().toBlocking().first()
    }

    /** Presses the view [id] of [activity] (buttons whose text the layout leaves to the code). */
    private fun press(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHarness.settle()
    }

    /** The camera [from] opened for a result: its shutter pressed, and the picture handed back to [from]. */
    private fun capture(from: Activity) {
        val asked = AccountUi.next(from)
        val camera = AppHarness.follow(from.application, asked)
        press(camera, R.id.camera_button)
        AppHarness.settle(1000)
        shadowOf(from).receiveResult(asked, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        AppHarness.settle()
    }

    /** J23 legacy: beer in the legacy cart asks for the ID; the ID picture taken and confirmed leads to the selfie step. */
    @Test
    fun `J23 legacy ID chain from the age check to the selfie`() {
        val app = AppHarness.start(backend)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val step = legacyCart(app, Triple("i-104-1", "Local IPA 6-pack", 1299))
        assertEquals(OrderNextStepResult.resultForIdCheck(), step)
        val required = AppHarness.follow(app, IDVerificationRequiredActivity.create(app))
        println("SCREEN required: ${AppHarness.visibleText(required)}")
        assertTrue(AppHarness.visibleText(required).contains("Verify your ID"))
        press(required, R.id.id_verification_cta)
        val front = AppHarness.follow(app, AccountUi.next(required))
        println("SCREEN front: ${AppHarness.visibleText(front)}")
        press(front, R.id.front_picture_cta)
        capture(front)
        press(front, R.id.confirm_button)
        val selfie = AppHarness.follow(app, AccountUi.next(front))
        println("SCREEN selfie: ${AppHarness.visibleText(selfie)}")
        assertTrue(AppHarness.visibleText(selfie).contains("Take selfie"))
        // The upload (selfie confirm → UserInteractor.verifyCustomer) reads the app-wide
        // data.id.api.IDVerificationData, not the legacy holder these screens fill: left out (see the report).
    }
}
