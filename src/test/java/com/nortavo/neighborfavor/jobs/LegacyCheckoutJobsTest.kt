package com.nortavo.neighborfavor.jobs

import android.app.Application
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
import com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity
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

    /**
     * J23 legacy: beer in the legacy cart asks for the ID; the ID picture and the selfie taken and confirmed are
     * uploaded, and the uploaded screen follows.
     */
    @Test
    fun `J23 legacy ID chain from the age check to the upload`() {
        val app = AppHarness.start(backend)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val step = legacyCart(app, Triple("i-104-1", "Local IPA 6-pack", 1299))
        assertEquals(OrderNextStepResult.resultForIdCheck(), step)
        val required = AppHarness.follow(app, IDVerificationRequiredActivity.create(app))
        OrderingUi.show("required", required)
        assertTrue(AppHarness.visibleText(required).contains("Verify your ID"))
        OrderingUi.press(required, R.id.id_verification_cta)
        val selfie = OrderingUi.idPictures(AppHarness.follow(app, AccountUi.next(required)))
        println("ID pictures: ${casey.idPictures}")
        assertEquals(setOf("image/1001/id_scan_front", "image/1001/id_scan_selfie"), casey.idPictures.keys)
        assertTrue(casey.idPictures.values.all { it.toInt() > 0 })
        assertEquals(IDUploadedActivity::class.java.name, AccountUi.next(selfie).component?.className)
    }
}
