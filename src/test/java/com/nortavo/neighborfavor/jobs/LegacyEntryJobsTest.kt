package com.nortavo.neighborfavor.jobs

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity
import com.nortavo.neighborfavor.ui.entry.PermissionsActivity
import com.nortavo.neighborfavor.ui.entry.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The legacy entry screens (jobs.md J02, J04, J05, J06, J07, J16): the biometrics sign-in and sign-up fragments, the
 * landing pager and the permissions gate, the legacy address search.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyEntryJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun legacyEmailLoginSignsInAndSearchesAnAddress() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        val host = AppHarness.follow(app, EnableBiometricsActivity.newInstance(app)) as EnableBiometricsActivity
        host.navigateTo(LoginFragment.newInstance(true), "login")
        AppHarness.settle()
        println("login: ${AppHarness.visibleText(host)}")
        host.findViewById<EditText>(R.id.email_text_box).setText("casey@example.com")
        host.findViewById<EditText>(R.id.password_text_box).setText("Correct-horse-9")
        host.findViewById<android.widget.CompoundButton>(R.id.biometrics_toggle).isChecked = false // no biometric prompt
        host.findViewById<View>(R.id.login_button).performClick()
        AppHarness.settle()
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, "1001")) }
        // the entry routing waits for the bootstrap's location lookups
        val next = (1..20).firstNotNullOfOrNull { AppHarness.settle(500); shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        val landed = AppHarness.follow(app, next ?: error("nothing started after login: ${AccountUi.text()}"))
        println("landed: ${landed.javaClass.name} ${AppHarness.visibleText(landed)}")

        // J16: the legacy address search (it searches for signed-in customers only)
        val search = AppHarness.follow(app, Intent(app, SearchAddressActivity::class.java))
        search.findViewById<EditText>(R.id.search_toolbar_title).setText("Guadalupe")
        AppHarness.settle()
        println("search: ${AppHarness.visibleText(search)}")
        AppHarness.click(search, "2300 Guadalupe St, Austin, TX 78705")
        val detail = AppHarness.follow(app, AccountUi.next(search))
        println("detail: ${detail.javaClass.name} ${AppHarness.visibleText(detail)}")
        assertEquals(AddressDetailActivity::class.java, detail.javaClass)
        assertTrue(AppHarness.visibleText(detail).toString(), AppHarness.visibleText(detail).any { "2300 Guadalupe St" in it })
    }

    @Test
    fun landingLeadsToSignInAndPermissionsGateToLaunch() {
        val app = AppHarness.start(backend)
        val landing = AppHarness.follow(app, LandingActivity.newInstance(app))
        println("landing: ${AppHarness.visibleText(landing)}")
        landing.findViewById<View>(R.id.activity_landing_get_started).performClick()
        AppHarness.settle()
        val biometrics = AppHarness.follow(app, AccountUi.next(landing))
        assertEquals(EnableBiometricsActivity::class.java, biometrics.javaClass)

        val gate = AppHarness.follow(app, PermissionsActivity.newInstance(app))
        println("gate: ${AppHarness.visibleText(gate)}")
        gate.findViewById<View>(R.id.enable_permissions_button).performClick()
        AppHarness.settle()
        val asked = shadowOf(gate).lastRequestedPermission ?: error("no permission asked")
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHarness.settle()
        val launch = AccountUi.next(gate)
        println("launch: $launch")
        assertEquals(LaunchActivity::class.java.name, launch.component?.className)
        assertTrue(gate.isFinishing)
    }

    @Test
    fun legacySignUpRegistersTheNewCustomer() {
        val app = AppHarness.start(backend)
        val host = AppHarness.follow(app, EnableBiometricsActivity.newInstance(app)) as EnableBiometricsActivity
        host.navigateTo(LoginFragment.newInstance(true), "login")
        AppHarness.settle()
        host.findViewById<View>(R.id.create_an_account).performClick() // the sign-in screen's way to sign up
        AppHarness.settle()
        assertTrue(host.supportFragmentManager.fragments.any { it is CreateAccountFragment })
        host.findViewById<EditText>(R.id.email_text_box).setText("robin@example.com")
        host.findViewById<EditText>(R.id.password_text_box).setText("Tall-maple-47")
        host.findViewById<android.widget.CompoundButton>(R.id.biometrics_toggle).isChecked = false
        AppHarness.settle()
        host.findViewById<View>(R.id.signup_next_button).performClick()
        AppHarness.settle()
        println("personal info: ${AppHarness.visibleText(host)}")
        host.findViewById<EditText>(R.id.first_name_field).setText("Robin")
        host.findViewById<EditText>(R.id.lastname_or_email).setText("Hale")
        host.findViewById<EditText>(R.id.phone_number_field).setText("5125550177")
        host.findViewById<View>(R.id.create_account_button).performClick()
        AppHarness.settle()
        println("after sign-up: ${AppHarness.visibleText(host)}")
        val robin = synchronized(backend.state) { backend.state.customers.values.single { it.email == "robin@example.com" } }
        assertEquals(listOf("Robin", "Hale", "5125550177"), listOf(robin.forename, robin.surname, robin.phone))
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, robin.id)) }
    }
}
