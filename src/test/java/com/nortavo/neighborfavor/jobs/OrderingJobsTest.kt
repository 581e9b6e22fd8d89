package com.nortavo.neighborfavor.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J17–J24: ordering from a merchant's menu, through the cart and checkout, and the payment methods. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1800dp")
class OrderingJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    /** The device's location services: permission granted and a fix at [lat], [lng]. */
    private fun atDevice(app: Application, lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        for (p in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            lm.setProviderEnabled(p, true)
            lm.setLastKnownLocation(p, Location(p).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        }
    }

    private fun show(label: String, a: Activity) = println("SCREEN $label: ${a.javaClass.simpleName} ${AppHarness.visibleText(a)}")

    /** Signs the seeded customer in and opens merchant [merchantId]'s menu the way MenuNavigationRouter does. */
    private fun openMenu(merchantId: String): Activity {
        val app = AppHarness.start(backend)
        atDevice(app, 30.2639, -97.7447)
        AppHarness.signIn(app, backend)
        val menu = AppHarness.follow(app, MenuNavigationImpl().getNavigationDeferredIntent(MenuDestination(merchantId, null)).buildIntent(app))
        AppHarness.settle(3000)
        return menu
    }

    /** J17: the merchant's menu opens with its header, sections and items from the menu service. */
    @Test
    fun browseMenu() {
        val menu = openMenu("101")
        show("menu", menu)
        val text = AppHarness.visibleText(menu)
        assertTrue(text.containsAll(listOf("TACO CORNER", "Tacos", "Sides & drinks", "Migas Taco", "$3.99")))
    }
}
