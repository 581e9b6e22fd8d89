/*
 * Drives the entry flows against BackendStandIn: the forced-update check, email and provider
 * sign-in, phone codes, the location permission prompt, account creation, phone verification after
 * login and log out. Each test starts the app through AppHarness and moves from screen to screen
 * by following the intent the current screen started (next, follow). It then checks both the
 * screen it lands on and the backend's state, which it reads under synchronized(backend.state).
 * Browser results and permission answers are delivered through Robolectric shadows.
 */
package com.nortavo.neighborfavor.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.backend.Seed
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsActivity
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.navigation.NavigationActivity
import com.nortavo.neighborfavor.jobs.EntryUi.dialogText
import com.nortavo.neighborfavor.AppHarness.enterCode
import com.nortavo.neighborfavor.jobs.EntryUi.installBrowser
import com.nortavo.neighborfavor.jobs.EntryUi.next
import com.nortavo.neighborfavor.jobs.EntryUi.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Entry jobs: update check, permissions, email sign-in, SSO, sign-up, verification, log out. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EntryJobsTest {
    /**
     * A var because backendRequiring swaps in a new backend; stop shuts down whichever instance is
     * current.
     */
    private var backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    /** A stand-in whose seed asks clients for at least [minVersion] of the app. */
    private fun backendRequiring(minVersion: String): BackendStandIn {
        // The default seed is loaded again, so the override starts from the usual data.
        val seed = Seed.load()
        // The current backend is shut down here because the caller overwrites the field, after
        // which stop would only reach the new one.
        backend.shutdown()
        // Only min_version is replaced in the "app" map; other keys such as store_url stay as
        // loaded, which the update test compares against Seed.load().
        return BackendStandIn(Seed(seed.root + ("app" to seed.map("app") + ("min_version" to minVersion)))).start()
    }

    // ---- forced-update check ----

    @Test
    fun outdatedAppIsAskedToUpgradeAndUpdateOpensTheStore() {
        // The required version is set high enough that the test expects the "Update available"
        // dialog on launch.
        backend = backendRequiring("99.0.0")
        val app = AppHarness.start(backend)
        // The package's launch intent starts entry as the launcher would; its first screen must be
        // NavigationActivity.
        val splash = AppHarness.follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(NavigationActivity::class.java, splash.javaClass)
        val text = dialogText(ShadowDialog.getLatestDialog())
        assertTrue(text.toString(), "Update available" in text)
        AccountUi.tap("Update")
        // The store intent may be started from the activity or from the application context, so
        // both shadows are checked.
        val store = shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Seed.load().map("app")["store_url"], store.dataString)
    }

    // ---- email + password sign-in ----

    @Test
    fun emailSignInWithGoodPasswordStartsASession() {
        val landed = EntryUi.signInByEmail(AppHarness.start(backend))
        // signedIn checks the backend's sessions for customer 1001.
        assertTrue(EntryUi.signedIn(backend, "1001"))
        // signed in on a new device: entry goes on to ask for permissions
        assertEquals(RequestPermissionsActivity::class.java, landed.javaClass)
    }

    @Test
    fun emailSignInWithWrongPasswordShowsAnErrorAndStays() {
        // With a wrong password the screen must stay: no activity started, no session stored, and
        // an error dialog shown.
        val app = AppHarness.start(backend)
        val screen = EntryUi.emailSignIn(app, "wrong-horse-1")
        AppHarness.settle()
        // getLatestDialog is null when no dialog was shown; the error then reports the screen's
        // visible text.
        val error = dialogText(ShadowDialog.getLatestDialog() ?: error("no error shown: ${AppHarness.visibleText(screen)}"))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(synchronized(backend.state) { backend.state.sessions.isEmpty() })
        assertTrue(error.toString(), app.getString(R.string.error) in error)
    }

    // ---- SSO ----

    @Test
    fun hebSignInVerifiesThePhoneAndLinksTheAccount() {
        val app = AppHarness.start(backend)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        installBrowser(app)
        val signIn = AppHarness.toPhoneSignIn(app)
        AppHarness.click(signIn, app.getString(R.string.continue_with_heb))
        // the browser: the provider's sign-in page, signed in as Casey, sends it back to the app
        val forResult = shadowOf(signIn).nextStartedActivityForResult ?: error("no sign-in page opened")
        // Popping the plain entry too keeps a later read of started activities from returning the
        // browser start again.
        shadowOf(signIn).nextStartedActivity // the same start, in the plain list
        // The sign-in page's URI travels as the "authIntent" extra; its host, port and path must
        // point at the backend's login route.
        val page = forResult.intent.getParcelableExtra<Intent>("authIntent")!!.data!!
        assertEquals("${backend.url.host}:${backend.port}/auth/oauth/login/heb", "${page.host}:${page.port}${page.path}")
        val redirect = EntryUi.providerRedirect(page, "casey@example.com")
        // The redirect is delivered as RESULT_OK, as the browser would return it, and entry then
        // goes on to phone verification.
        shadowOf(signIn).receiveResult(forResult.intent, Activity.RESULT_OK, Intent().setData(redirect))
        AppHarness.settle()
        val verify = AppHarness.follow(app, next(app, signIn))
        // lastCodeSentTo reads the code the backend recorded for that number; null means none was
        // sent.
        enterCode(verify, backend.lastCodeSentTo("5125550100") ?: error("no code sent"))
        val casey = backend.state.customers.getValue("1001")
        AppHarness.eventually {
            // externalLinks is read under the lock, as the backend updates it while serving
            // requests.
            assertEquals(listOf("heb"), synchronized(backend.state) { casey.externalLinks.map { it["type"] } })
            assertTrue(EntryUi.signedIn(backend, "1001"))
        }
    }

    // ---- phone sign-in code ----

    @Test
    fun wrongCodeEnteredTwiceStillLetsTheTextedCodeSignIn() {
        val app = AppHarness.start(backend)
        val signIn = AppHarness.toPhoneSignIn(app)
        AppHarness.type(signIn, "5125550100")
        AppHarness.click(signIn, app.getString(R.string.ok_continue).uppercase())
        val verify = AppHarness.follow(app, AppHarness.eventually { shadowOf(signIn).nextStartedActivity ?: error("no code screen") })
        val code = backend.lastCodeSentTo("5125550100") ?: error("no code sent")
        // Every '1' becomes '2' and every other digit becomes '1', so each position differs; for
        // example "123" gives "211".
        val wrong = code.map { if (it == '1') '2' else '1' }.joinToString("")
        enterCode(verify, wrong)
        // the code input keeps its hidden error at size 0: shown, it has a height
        val invalid = app.getString(R.string.invalid_code_lower_case_code)
        // The hidden error text node exists with height 0, so only a node with a positive height
        // counts as the error being shown.
        AppHarness.eventually { assertTrue(AccountUi.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == invalid } == true && n.size.height > 0 }) }
        // A second wrong entry followed by the texted code must still sign in.
        enterCode(verify, wrong)
        enterCode(verify, code)
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, "1001")) }
    }

    @Test
    fun phoneSignInErrorIsShownOnceWhenTheScreenIsRecreated() {
        val app = AppHarness.start(backend)
        val signIn = AppHarness.toPhoneSignIn(app)
        AppHarness.type(signIn, "5125550100")
        // Shutting the backend down after typing the number makes the continue request fail, which
        // shows the error dialog.
        backend.shutdown()
        AppHarness.click(signIn, app.getString(R.string.ok_continue).uppercase())
        // Only dialogs still showing and containing the error string count; after recreate the
        // count must stay 1, so the error is not shown again.
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing && app.getString(R.string.error) in dialogText(it) }
        AppHarness.eventually { assertEquals(1, shown().size) }
        signIn.recreate()
        AppHarness.settle()
        assertEquals(1, shown().size)
    }

    // ---- permissions & location onboarding ----

    @Test
    fun newSignInAsksForLocationAndRoutesOnWithTheAnswer() {
        val app = AppHarness.start(backend)
        // This number reaches RequestPermissionsActivity after its code.
        val asked = AppHarness.signIn(app, backend, "5125550111")
        assertEquals(RequestPermissionsActivity::class.java, asked.javaClass)
        AppHarness.click(asked, app.getString(R.string.ok_continue).uppercase())
        // the system's permission prompt: the user allows location
        val request = shadowOf(asked).lastRequestedPermission ?: error("no permission asked")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHarness.settle()
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // with the answer, entry routing runs again
        assertEquals(LaunchActivity::class.java.name, next(app, asked).component?.className)
    }

    // ---- create account ----

    @Test
    fun newPhoneNumberCreatesAnAccountAfterItsCode() {
        val app = AppHarness.start(backend)
        // An unknown number leads to CreateAccountActivity once its code is entered.
        val create = AppHarness.signIn(app, backend, "5125550199")
        assertEquals(CreateAccountActivity::class.java, create.javaClass)
        type(create, app.getString(R.string.first_name), "Riley")
        type(create, app.getString(R.string.last_name), "Park")
        type(create, app.getString(R.string.email_address), "riley@example.com")
        AppHarness.click(create, app.getString(R.string.sign_up_now))
        AppHarness.settle(3000)
        val made = synchronized(backend.state) { backend.state.customerByEmail("riley@example.com") }
            ?: error("no account made: ${AppHarness.visibleText(create)}")
        // The new account must carry the number whose code was entered, already marked verified.
        assertEquals("5125550199" to true, made.phone to made.phoneVerified)
        assertEquals("Riley Park", "${made.forename} ${made.surname}")
        AppHarness.follow(app, next(app, create))
    }

    // ---- phone verification after login ----

    @Test
    fun unverifiedPhoneIsVerifiedAfterEmailSignIn() {
        // The customer is edited before the app starts, so the email sign-in finds the phone
        // unverified with a pending number.
        val casey = backend.state.customers.getValue("1001")
        casey.phoneVerified = false; casey.pendingPhone = "5125550177"
        val app = AppHarness.start(backend)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val verify = EntryUi.signInByEmail(app)
        assertEquals(PostLoginPhoneVerificationActivity::class.java, verify.javaClass)
        // The code may already have been sent when the screen opened; resend is tapped only if
        // none is recorded.
        if (backend.lastCodeSentTo("5125550177") == null) AppHarness.click(verify, app.getString(R.string.resend_code))
        val code = backend.lastCodeSentTo("5125550177") ?: error("no code sent: ${AppHarness.visibleText(verify)}")
        enterCode(verify, code)
        AppHarness.eventually { assertEquals("5125550177" to true, synchronized(backend.state) { casey.phone to casey.phoneVerified }) }
    }

    // ---- log out ----

    @Test
    fun logOutFromTheProfileEndsTheSession() {
        val app = AppHarness.start(backend)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = AppHarness.signIn(app, backend)
        // The profile is opened straight from its intent builder.
        val profile = AppHarness.follow(app, ProfileActivity.create(home))
        // The first tap asks for log out; the second confirms it in the prompt that carries the
        // same label.
        AppHarness.click(profile, app.getString(R.string.log_out))
        AccountUi.tap(app.getString(R.string.log_out))
        AppHarness.eventually { assertTrue(!EntryUi.signedIn(backend, "1001")) }
        // followTo follows the started screens until NavigationActivity appears.
        val landed = EntryUi.followTo(app, next(app, profile), NavigationActivity::class.java)
        assertEquals(NavigationActivity::class.java, landed.javaClass)
    }
}
