package com.nortavo.neighborfavor.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The ordering jobs' steps (menu, cart, the way to checkout), shared by the ordering test classes. */
internal object OrderingUi {
    /** The device's location services: permission granted and a last known fix at [lat], [lng]. */
    fun atDevice(app: Application, lat: Double = 30.2639, lng: Double = -97.7447) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        for (p in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            lm.setProviderEnabled(p, true)
            lm.setLastKnownLocation(p, Location(p).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        }
    }

    /** Signs the seeded customer in and opens merchant [merchantId]'s menu the way MenuNavigationRouter does. */
    fun openMenu(backend: BackendStandIn, merchantId: String): Activity {
        val app = AppHarness.start(backend)
        atDevice(app)
        AppHarness.signIn(app, backend)
        val menu = AppHarness.follow(app, MenuNavigationImpl().getNavigationDeferredIntent(MenuDestination(merchantId, null)).buildIntent(app))
        AppHarness.settle(3000)
        return menu
    }

    /** The steps on the open menu: item [name] (and [extras] tapped) added to the cart by [cta]. */
    fun addItem(name: String, cta: String, vararg extras: String) {
        AccountUi.tap(name)
        extras.forEach(AccountUi::tap)
        AccountUi.tap(cta)
        AppHarness.settle(2000)
    }

    /** Taps the menu's cart button (its test id: the badge's count may also show on an item's quick-add). */
    fun openCart() {
        val button = AccountUi.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull {
            it.config.getOrNull(SemanticsProperties.TestTag) == "navigate_to_cart_button" && it.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("no cart button: ${AccountUi.text().take(40)}")
        button.config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle()
    }

    /**
     * From the open menu: the cart, its checkout button and the shopping preferences (showing [preferenceShows]) saved;
     * returns the intent of the step the cart starts next (the order review, or a step before it).
     */
    fun toCheckout(menu: Activity, preferenceShows: List<String> = listOf("Shopping preferences")): Intent {
        val app = menu.application
        openCart()
        AccountUi.tap("Continue to checkout")
        val prefIntent = shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ShoppingPreferenceActivity::class.java.name, prefIntent?.component?.className)
        val pref = AppHarness.follow(app, prefIntent)
        assertTrue(AccountUi.text().containsAll(preferenceShows))
        AccountUi.tap("Save")
        assertEquals(Activity.RESULT_OK, shadowOf(pref).resultCode)
        shadowOf(menu).receiveResult(prefIntent, Activity.RESULT_OK, null)
        AppHarness.settle(3000)
        return shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            ?: error("no step after the cart: ${AccountUi.text().take(40)}")
    }

    /** The add-card form of [add] filled with [number] and [expiry], and sent. */
    fun fillCard(add: Activity, number: String, expiry: String) {
        fun fill(id: Int, text: String) = add.findViewById<EditText>(id).setText(text)
        fill(R.id.activity_card_number_field, number)
        fill(R.id.activity_card_expiration_field, expiry)
        fill(R.id.activity_card_cvv_field, "123")
        fill(R.id.activity_card_address_field, "100 Congress Ave")
        fill(R.id.activity_card_zip_field, "78701")
        press(add, R.id.activity_card_add_card_button)
        AppHarness.settle(2000)
    }

    /** Presses the view [id] of [activity] (buttons whose text the layout leaves to the code). */
    fun press(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHarness.settle()
    }

    /** The camera [from] opened for a result: its shutter pressed, and the picture handed back to [from]. */
    private fun capture(from: Activity) {
        val asked = AccountUi.next(from)
        val camera = Robolectric.buildActivity(Class.forName(asked.component!!.className).asSubclass(Activity::class.java), asked).setup().get()
        camera.findViewById<View>(R.id.camera_button).performClick()
        AppHarness.eventually { assertTrue(camera.isFinishing) }
        shadowOf(from).receiveResult(asked, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        AppHarness.settle(300)
    }

    /** The ID check's camera steps from the ID front screen: the ID's picture, then the selfie; returns the selfie screen once uploaded. */
    fun idPictures(front: Activity): Activity {
        front.findViewById<View>(R.id.front_picture_cta).performClick()
        capture(front)
        front.findViewById<View>(R.id.confirm_button).performClick()
        val selfie = AppHarness.follow(front.application, AccountUi.next(front))
        selfie.findViewById<View>(R.id.selfie_cta).performClick()
        capture(selfie)
        selfie.findViewById<View>(R.id.selfie_confirm).performClick()
        AppHarness.eventually { assertNotNull(shadowOf(selfie).peekNextStartedActivity()) }
        return selfie
    }
}
