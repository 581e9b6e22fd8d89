package com.nortavo.neighborfavor.jobs

import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.MapView
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl
import com.nortavo.neighborfavor.jobs.EntryUi.clickTag
import com.nortavo.neighborfavor.jobs.EntryUi.followTo
import com.nortavo.neighborfavor.jobs.EntryUi.next
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsActivity
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/** Entry jobs: "where are you" when location is denied, and log out on a 401. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EntrySessionJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    // ---- where are you ----

    @Test
    fun deniedLocationAsksWhereTheCustomerIsAndSavesTheAddressFound() {
        // Frames follow the looper's clock (see AccountPromoCodeJobsTest): the building-type menu's popup asks for frames.
        ShadowChoreographer.setPaused(true)
        val app = AppHarness.start(backend)
        val asked = AppHarness.signIn(app, backend, "5125550111") // Sam: no saved address
        assertEquals(RequestPermissionsActivity::class.java, asked.javaClass)
        AppHarness.click(asked, app.getString(R.string.ok_continue).uppercase())
        // the system's permission prompt: the user denies location
        val request = shadowOf(asked).lastRequestedPermission ?: error("no permission asked")
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppHarness.settle()
        // entry routing runs again; with no location and no saved address it asks where the customer is
        val launch = generateSequence { shadowOf(asked).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
            .first { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        val where = followTo(app, launch, WhereAreYouActivity::class.java)
        where.findViewById<View>(R.id.enter_an_address).performClick()
        AppHarness.settle()
        val detail = AppHarness.follow(app, next(app, where))
        // the street field opens the address search, whose pick comes back to the form
        clickTag(detail, "street-address")
        val searching = shadowOf(detail).nextStartedActivityForResult ?: error("no search opened")
        val search = AppHarness.follow(app, searching.intent)
        AppHarness.type(search, "Duval")
        AppHarness.settle(2000)
        val found = AccountUi.text()
        assertTrue(found.toString(), "4500 Duval St, Austin, TX 78751" in found)
        // the pick comes back to the form, which asks for the delivery pin; saved, the address is Sam's and home opens
        AppHarness.click(search, "4500 Duval St, Austin, TX 78751")
        shadowOf(detail).receiveResult(searching.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppHarness.settle()
        val pinning = shadowOf(detail).nextStartedActivityForResult ?: error("no pin drop: ${AccountUi.text()}")
        val pin = AppHarness.follow(app, pinning.intent)
        // the customer drags the map down: the pin, which stays at the map's centre, goes north of the address found
        val map = AppHarness.tree(pin.window.decorView).filterIsInstance<MapView>().single()
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 80f)
            .forEach { (action, dy) -> map.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, action, map.width / 2f, map.height / 2f + dy, 0)); AppHarness.settle(200) }
        AccountUi.tap(app.getString(R.string.address_pin_drop_cta).uppercase())
        shadowOf(detail).receiveResult(pinning.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        AppHarness.settle()
        val sam = backend.state.customers.getValue("1002")
        // saved without a building type, the form says the required fields are missing and saves nothing
        AccountUi.tap(app.getString(R.string.save))
        AppHarness.eventually { assertEquals(app.getString(R.string.please_fill_required_fields_error), ShadowToast.getTextOfLatestToast()) }
        assertTrue(synchronized(backend.state) { sam.addressIds.isEmpty() })
        AccountUi.tap(app.getString(R.string.select_building_type))
        AccountUi.tap(app.getString(R.string.house))
        AccountUi.tap(app.getString(R.string.save))
        AppHarness.eventually { assertEquals(listOf("4500 Duval St"), synchronized(backend.state) { sam.addressIds.map { backend.state.addresses.getValue(it).street } }) }
        val saved = backend.state.addresses.getValue(sam.addressIds.single())
        assertTrue("pin ${saved.pinLat},${saved.pinLng} of ${saved.lat},${saved.lng}", saved.pinLat!! > saved.lat && Math.abs(saved.pinLng!! - saved.lng) < 1e-6)
        assertEquals(HomeActivityImpl::class.java, AppHarness.follow(app, next(app, detail)).javaClass)
    }

    // ---- log out on a 401 ----

    @Test
    fun anEndedSessionIsLoggedOutOnItsNext401() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        val home = AppHarness.signIn(app, backend)
        // the server ends the session (expired or revoked elsewhere)
        synchronized(backend.state) { backend.state.sessions.clear() }
        val profile = AppHarness.follow(app, ProfileActivity.create(home))
        AppHarness.click(profile, app.getString(R.string.payment_methods))
        val landed = AppHarness.follow(app, next(app, profile))
        assertEquals(MobileSignInActivity::class.java, landed.javaClass)
        assertTrue(!EntryUi.signedIn(backend, "1001"))
    }
}
