/*
 * Drives the legacy sign-in, sign-up, landing, permission, address-search and phone-verification
 * screens through the running app against the backend, then checks the backend's customers,
 * sessions and phone codes while holding a lock on its state. Each test starts the app against its
 * own backend, usually places the device, and reaches the sign-in fragment through loginScreen,
 * which legacyLogin and legacyFacebookLogin build on. Screens are followed through the intents
 * they start. Waits go through settle and eventually because requests and replies finish off the
 * main thread.
 */
package com.nortavo.neighborfavor.jobs

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowDialog
import android.widget.CompoundButton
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
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity
import com.nortavo.neighborfavor.io.push.PushMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The legacy entry screens: sign-in and sign-up, landing, permissions, address search. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyEntryJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own started backend, which
     * stop shuts down after the test.
     */
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    /** The legacy sign-in fragment as the landing's "get started" hosts it, biometrics off (no biometric prompt). */
    private fun loginScreen(app: Application): EnableBiometricsActivity {
        // Cast to the host type so navigateTo can be called on it; any other activity fails the
        // cast here.
        val host = AppHarness.follow(app, EnableBiometricsActivity.newInstance(app)) as EnableBiometricsActivity
        host.navigateTo(LoginFragment.newInstance(true), "login")
        // The toggle is looked up only after this settle, once the fragment just navigated to has
        // had time to show.
        AppHarness.settle()
        host.findViewById<CompoundButton>(R.id.biometrics_toggle).isChecked = false
        return host
    }

    /** The legacy sign-in with Casey's email and password sent. */
    private fun legacyLogin(app: Application): EnableBiometricsActivity {
        val host = loginScreen(app)
        // Customer 1001's seeded email and password, which the first test shows sign 1001 in.
        host.findViewById<EditText>(R.id.email_text_box).setText("casey@example.com")
        host.findViewById<EditText>(R.id.password_text_box).setText("Correct-horse-9")
        host.findViewById<View>(R.id.login_button).performClick()
        AppHarness.settle()
        return host
    }

    @Test
    fun legacyEmailLoginSignsInAndSearchesAnAddress() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        val host = legacyLogin(app)
        // Retried until the backend holds a session for 1001, since the login request completes
        // off the main thread.
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, "1001")) }
        // the entry routing waits for the bootstrap's location lookups
        val next = (1..20).firstNotNullOfOrNull { AppHarness.settle(500); shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        AppHarness.follow(app, next ?: error("nothing started after login: ${AccountUi.text()}"))

        // The legacy address search (it searches for signed-in customers only)
        val search = AppHarness.follow(app, Intent(app, SearchAddressActivity::class.java))
        // Typing the street starts the search; the settle lets the suggestions arrive before the
        // full address row is tapped.
        search.findViewById<EditText>(R.id.search_toolbar_title).setText("Guadalupe")
        AppHarness.settle()
        AppHarness.click(search, "2300 Guadalupe St, Austin, TX 78705")
        val detail = AppHarness.follow(app, AccountUi.next(search))
        assertEquals(AddressDetailActivity::class.java, detail.javaClass)
        assertTrue(AppHarness.visibleText(detail).toString(), AppHarness.visibleText(detail).any { "2300 Guadalupe St" in it })
    }

    @Test
    fun landingLeadsToSignInAndPermissionsGateToLaunch() {
        val app = AppHarness.start(backend)
        val landing = AppHarness.follow(app, LandingActivity.newInstance(app))
        landing.findViewById<View>(R.id.activity_landing_get_started).performClick()
        AppHarness.settle()
        val biometrics = AppHarness.follow(app, AccountUi.next(landing))
        assertEquals(EnableBiometricsActivity::class.java, biometrics.javaClass)

        // The permission gate is opened directly rather than from the landing, and its button asks
        // for permissions.
        val gate = AppHarness.follow(app, PermissionsActivity.newInstance(app))
        gate.findViewById<View>(R.id.enable_permissions_button).performClick()
        AppHarness.settle()
        // Robolectric records the request instead of showing a system prompt, so the test grants
        // every requested permission and hands the result to the activity itself, with each entry
        // set to granted.
        val asked = shadowOf(gate).lastRequestedPermission ?: error("no permission asked")
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHarness.settle()
        val launch = AccountUi.next(gate)
        // With every permission granted, the gate starts the launch screen and finishes itself.
        assertEquals(LaunchActivity::class.java.name, launch.component?.className)
        assertTrue(gate.isFinishing)
    }

    @Test
    fun legacySignUpRegistersTheNewCustomer() {
        val app = AppHarness.start(backend)
        val host = loginScreen(app)
        host.findViewById<View>(R.id.create_an_account).performClick() // the sign-in screen's way to sign up
        AppHarness.settle()
        assertTrue(host.supportFragmentManager.fragments.any { it is CreateAccountFragment })
        host.findViewById<EditText>(R.id.email_text_box).setText("robin@example.com")
        host.findViewById<EditText>(R.id.password_text_box).setText("Tall-maple-47")
        AppHarness.settle()
        // Next leads to the personal details form whose first name, last name and phone fields are
        // filled below.
        host.findViewById<View>(R.id.signup_next_button).performClick()
        AppHarness.settle()
        host.findViewById<EditText>(R.id.first_name_field).setText("Robin")
        host.findViewById<EditText>(R.id.lastname_or_email).setText("Hale")
        host.findViewById<EditText>(R.id.phone_number_field).setText("5125550177")
        host.findViewById<View>(R.id.create_account_button).performClick()
        AppHarness.settle()
        // single fails if no customer or more than one has this email, so it also proves the
        // sign-up made exactly one record.
        val robin = synchronized(backend.state) { backend.state.customers.values.single { it.email == "robin@example.com" } }
        assertEquals(listOf("Robin", "Hale", "5125550177"), listOf(robin.forename, robin.surname, robin.phone))
        // The new customer is signed in under the id the backend assigned, not under a seeded one.
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, robin.id)) }
    }

    /** The legacy sign-in with its Facebook button tapped. */
    private fun legacyFacebookLogin(app: Application): EnableBiometricsActivity {
        val host = loginScreen(app)
        host.findViewById<View>(R.id.facebook_sign_in).performClick()
        AppHarness.settle()
        return host
    }

    /** The device's Facebook account (Jordan) has no customer: Facebook leads to sign-up; a later sign-in finds it. */
    @Test
    fun legacyFacebookSignsUpThenSignsInTheSameCustomer() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        // The backend has no customer for the device's Facebook account, so the tap ends on the
        // personal info step of sign-up.
        val signUp = legacyFacebookLogin(app)
        AppHarness.eventually { assertTrue(signUp.supportFragmentManager.fragments.any { it is CreateAccountPersonalInfoFragment }) }
        // the form shows the Facebook account's email
        AppHarness.settle()
        AppHarness.eventually { assertTrue(AppHarness.visibleText(signUp).toString(), AppHarness.visibleText(signUp).any { "jordan.reyes@example.com" in it }) }
        // Only the phone number is typed; the create button is checked as enabled so the click
        // below actually submits.
        signUp.findViewById<EditText>(R.id.phone_number_field).setText("5125550188")
        AppHarness.settle()
        val create = signUp.findViewById<View>(R.id.create_account_button)
        assertTrue(create.isEnabled)
        create.performClick()
        var jordan: com.nortavo.neighborfavor.backend.Customer? = null
        // Retried, because single throws until exactly one customer with this email exists.
        AppHarness.eventually { jordan = synchronized(backend.state) { backend.state.customers.values.single { it.email == "jordan.reyes@example.com" } } }
        // The surname and Facebook id come from the device's Facebook account; only the phone came
        // from the form.
        assertEquals(listOf("Jordan", "Reyes", "5125550188", "10223344556677"),
            listOf(jordan!!.forename, jordan!!.surname, jordan!!.phone, jordan!!.facebookId))
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, jordan!!.id)) }
        // Sessions for the new customer are counted now so the second Facebook sign-in can be
        // checked to add exactly one.
        val sessions = synchronized(backend.state) { backend.state.sessions.values.count { it.customerId == jordan!!.id } }
        // the new customer's entry goes on (to the phone number check)
        AppHarness.follow(app, EntryUi.next(app, signUp))

        // A new sign-in screen taps Facebook again, and this time the account matches the customer
        // just created.
        legacyFacebookLogin(app)
        AppHarness.eventually {
            assertEquals(sessions + 1, synchronized(backend.state) { backend.state.sessions.values.count { it.customerId == jordan!!.id } })
        }
        // Still one customer with this email, so the second tap signed in rather than signed up
        // again.
        assertEquals(1, synchronized(backend.state) { backend.state.customers.values.count { it.email == "jordan.reyes@example.com" } })
    }

    @Test
    fun legacyLoginWithMfaRefusesAWrongCodeOnTheCodeViewAndSignsInWithTheTextedOne() {
        // Set before the app starts, so the very first sign-in meets the code step.
        synchronized(backend.state) { backend.state.customers.getValue("1001").mfaRequired = true }
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        val host = legacyLogin(app)
        AppHarness.eventually { assertTrue(host.supportFragmentManager.fragments.any { it is LoginMfaFragment }) }
        // 5125550100 is customer 1001's phone, as the phone check in a later test shows.
        val code = backend.lastCodeSentTo("5125550100") ?: error("no code sent: ${AppHarness.visibleText(host)}")
        val dialogBefore = ShadowDialog.getLatestDialog()
        val pin = host.findViewById<EditText>(com.pribera.auth.R.id.verification_pin)
        // Maps each digit d to 9 minus d, so 1234 becomes 8765; since 9 is odd no digit maps to
        // itself, so the entry differs from the sent code at every position.
        pin.setText(code.map { '0' + ('9' - it) }.joinToString(""))
        // One recorded attempt shows the wrong code reached the backend before the checks below
        // run.
        AppHarness.eventually { assertEquals(1, synchronized(backend.state) { backend.state.phoneCodes.getValue("5125550100").attempts }) }
        AppHarness.settle()
        assertTrue(!EntryUi.signedIn(backend, "1001"))
        assertSame(AccountUi.text().toString(), dialogBefore, ShadowDialog.getLatestDialog()) // the code view itself shows a wrong code
        assertTrue(host.supportFragmentManager.fragments.any { it is LoginMfaFragment })
        // The same pin field takes the real code, because the code step is still open after the
        // wrong one.
        pin.setText(code)
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, "1001")) }
        // Following the next screen after sign-in checks that the entry flow goes on.
        AppHarness.follow(app, EntryUi.next(app, host))
    }

    /** Binds the process lifecycle to this test's app, as a new process does (the JVM bound it to the first app). */
    private fun bindProcessLifecycle(app: Application) {
        // The method is internal to the lifecycle library, so reflection reaches it by the name
        // Kotlin gives internal members, the module name after a dollar sign.
        ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process", Context::class.java).invoke(ProcessLifecycleOwner.get(), app)
    }

    /** Whether a shown window has the Compose text [text] with a size (the code input keeps its hidden error at size 0). */
    private fun showsSized(text: String): Boolean = AccountUi.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.size.height > 0 }

    @Test
    fun phoneUnverifiedPushOpensLegacyVerificationThatVerifiesThePhone() {
        val app = AppHarness.start(backend)
        // Bound before any activity starts so the process lifecycle tracks this app's activities
        // and sees it in the foreground when the push arrives.
        bindProcessLifecycle(app)
        AccountUi.placeDevice(app)
        val home = AppHarness.signIn(app, backend)
        val casey = backend.state.customers.getValue("1001")
        // The current phone stays 5125550100; the pending number is the one the verification must
        // confirm.
        synchronized(backend.state) { casey.phoneVerified = false; casey.pendingPhone = "5125550177" }
        // the push the backend sends an unverified customer; in the foreground it opens the screen over the current one
        Robolectric.buildService(PushMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("type" to "phone-unverified",
                "message" to "Please verify your phone number")).build())
        var opened: Intent? = null
        // Polls for up to 20 s for an intent started over the home screen; the error keeps the
        // poll retrying until then.
        AppHarness.eventually(20_000) { opened = shadowOf(home).nextStartedActivity ?: error("nothing opened over ${home.javaClass.simpleName}") }
        val verify = AppHarness.follow(app, opened!!)
        assertEquals(LegacyPhoneVerificationActivity::class.java, verify.javaClass)
        // The code goes to the pending number, not to the current phone.
        val code = backend.lastCodeSentTo("5125550177") ?: error("no code sent: ${AppHarness.visibleText(verify)}")
        // a wrong code shows on the code input (no dialog) and verifies nothing
        assertTrue(!showsSized(app.getString(R.string.invalid_code)))
        val dialogBefore = ShadowDialog.getLatestDialog()
        AppHarness.enterCode(verify, code.map { '0' + ('9' - it) }.joinToString(""))
        AppHarness.eventually { assertTrue(AppHarness.visibleText(verify).toString(), showsSized(app.getString(R.string.invalid_code))) }
        assertSame(AccountUi.text().toString(), dialogBefore, ShadowDialog.getLatestDialog())
        // A wrong code leaves the old phone in place and still unverified.
        assertEquals("5125550100" to false, synchronized(backend.state) { casey.phone to casey.phoneVerified })
        AppHarness.enterCode(verify, code)
        // The right code moves the pending number into phone and marks it verified.
        AppHarness.eventually { assertEquals("5125550177" to true, synchronized(backend.state) { casey.phone to casey.phoneVerified }) }
        AppHarness.eventually { assertTrue(verify.isFinishing) } // back to the screen it was opened over
    }

    /** The verification screen's help changes the number; the customer leaves the app on that screen and comes back first. */
    @Test
    fun numberIsChangedAfterTheAppWasLeftOnTheChangeScreen() {
        val app = AppHarness.start(backend)
        bindProcessLifecycle(app)
        AccountUi.placeDevice(app)
        val home = AppHarness.signIn(app, backend)
        val casey = backend.state.customers.getValue("1001")
        synchronized(backend.state) { casey.phoneVerified = false; casey.pendingPhone = "5125550177" }
        Robolectric.buildService(PushMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("type" to "phone-unverified",
                "message" to "Please verify your phone number")).build())
        var opened: Intent? = null
        AppHarness.eventually(20_000) { opened = shadowOf(home).nextStartedActivity ?: error("nothing opened over ${home.javaClass.simpleName}") }
        val verify = AppHarness.follow(app, opened!!)
        // Help offers a choice, and changing the number starts the change screen, whose intent is
        // taken from the verification screen below.
        AccountUi.tap(app.getString(R.string.need_help))
        AccountUi.tap(app.getString(R.string.change_phone_number))
        val screen = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java, AccountUi.next(verify)).setup()
        // Pausing and stopping, then restarting and resuming, mimics leaving the app and coming
        // back before typing.
        screen.pause().stop()
        AppHarness.settle()
        screen.restart().start().resume()
        AppHarness.type(screen.get(), "5125550188")
        val button = screen.get().findViewById<View>(R.id.change_phone_number_button)
        assertTrue(button.isEnabled)
        button.performClick()
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), screen.get().isFinishing) }
        // The new number is saved as the pending one, like the number set up at the start of the
        // test.
        assertEquals("5125550188", synchronized(backend.state) { casey.pendingPhone })
    }
}
