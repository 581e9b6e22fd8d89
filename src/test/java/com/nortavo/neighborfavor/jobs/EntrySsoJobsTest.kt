/*
 * Drives the app's email sign-in with a second-factor code, password reset, and Google and
 * browser-based provider sign-in end to end under Robolectric against a BackendStandIn, then
 * checks that backend's sessions, sent codes and customer records. Each test starts the app with
 * AppHarness and walks from screen to screen by taking the intent the current screen started
 * (EntryUi.next, followTo) and launching it. EntryUi holds the steps the tests share: reaching
 * email sign-in, typing into View or Compose fields, clicking Compose nodes by test tag, skipping
 * permission-request intents, and registering a browser. Backend state is read and changed while
 * holding a lock on backend.state.
 */
package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity
import com.nortavo.neighborfavor.feature.login.email.EmailSignInActivity
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.LoginMfaVerificationActivity
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsActivity
import com.nortavo.neighborfavor.AppHarness.toPhoneSignIn
import com.nortavo.neighborfavor.jobs.EntryUi.toEmailSignIn
import com.nortavo.neighborfavor.jobs.EntryUi.signInByEmail
import com.nortavo.neighborfavor.jobs.EntryUi.followTo
import com.nortavo.neighborfavor.jobs.EntryUi.clickTag
import com.nortavo.neighborfavor.jobs.EntryUi.type
import com.nortavo.neighborfavor.jobs.EntryUi.next
import com.nortavo.neighborfavor.AppHarness.enterCode
import com.nortavo.neighborfavor.jobs.EntryUi.dialogText
import com.nortavo.neighborfavor.jobs.EntryUi.installBrowser
import standin.googleaccounts.StandInGoogleAccounts
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog

/** Entry jobs: email sign-in with MFA and forgot password, Google and Apple sign-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EntrySsoJobsTest {
    /**
     * Each test gets its own backend because JUnit 4 builds a new instance per test method, and
     * stop shuts it down afterwards.
     */
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    // ---- email sign-in with MFA, forgot password ----

    @Test
    fun emailSignInWithMfaRefusesAWrongCodeAndSignsInWithTheTextedOne() {
        // The flag is set before the app starts, under the same lock the assertions use, so the
        // sign-in below is answered with a request for a code.
        synchronized(backend.state) { backend.state.customers.getValue("1001").mfaRequired = true }
        val app = AppHarness.start(backend)
        val mfa = signInByEmail(app)
        assertEquals(LoginMfaVerificationActivity::class.java, mfa.javaClass)
        // This is the code the backend recorded for the account's phone; if none was sent, the
        // error shows what the MFA screen displays.
        val code = backend.lastCodeSentTo("5125550100") ?: error("no code sent: ${AppHarness.visibleText(mfa)}")
        // Each digit d becomes 9 − d, so "1234" turns into "8765". Since 9 − d never equals d,
        // every digit is wrong while the length stays valid.
        enterCode(mfa, code.map { '0' + ('9' - it) }.joinToString(""))
        // The code fields show the app's invalid-code error.
        AppHarness.eventually { assertTrue(AccountUi.composeRoots().any { r -> r.semanticsOwner.getAllSemanticsNodes(false).any { SemanticsProperties.Error in it.config } }) }
        // A rejected code must leave no session and start no screen; the next line checks the
        // second part.
        assertTrue(!EntryUi.signedIn(backend, "1001"))
        assertEquals(null, shadowOf(mfa).nextStartedActivity)
        enterCode(mfa, code)
        // The texted code is retried on the same screen; eventually waits for the verification
        // round to create the session.
        AppHarness.eventually { assertTrue(EntryUi.signedIn(backend, "1001")) }
        // After a successful sign-in, entry routing goes on to the location-permission screen.
        assertEquals(RequestPermissionsActivity::class.java, AppHarness.follow(app, next(app, mfa)).javaClass)
    }

    @Test
    fun forgotPasswordRefusesAnInvalidEmailAndSendsAResetLink() {
        val app = AppHarness.start(backend)
        val email = toEmailSignIn(app)
        AppHarness.click(email, app.getString(R.string.forgot_password))
        val reset = AppHarness.follow(app, next(app, email))
        // The reset form opens in the activity class asserted here, and its fields are then found
        // by view id.
        assertEquals(EnableBiometricsActivity::class.java, reset.javaClass)
        // The text has no @, so the form shows its inline error and opens no confirmation dialog.
        reset.findViewById<EditText>(R.id.email_text_box).setText("casey.example.com")
        reset.findViewById<View>(R.id.reset_password_button).performClick()
        AppHarness.settle()
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.email_error).visibility)
        assertEquals(null, ShadowDialog.getLatestDialog())
        reset.findViewById<EditText>(R.id.email_text_box).setText("casey@example.com")
        reset.findViewById<View>(R.id.reset_password_button).performClick()
        AppHarness.settle()
        // The confirmation is read from the latest dialog's window; if no dialog appeared, the
        // error lists the screen's text instead.
        val shown = dialogText(ShadowDialog.getLatestDialog() ?: error("nothing shown: ${AppHarness.visibleText(reset)}"))
        assertTrue(shown.toString(), "We sent a link to reset your password to casey@example.com." in shown)
    }

    // ---- Google and Apple ----

    @Test
    fun googleSignInVerifiesThePhoneAndLinksTheAccount() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        // Registers the Google accounts service so the Google button has a provider to answer it.
        // This must happen before the sign-in screen is reached.
        shadowOf(app.packageManager).addOrUpdateService(StandInGoogleAccounts.signIn(app, "casey@example.com", "Casey", "Rivera"))
        val signIn = toPhoneSignIn(app)
        // no framework credential service (as before Android 14): androidx.credentials asks the installed provider
        generateSequence<Context>(signIn) { (it as? ContextWrapper)?.baseContext }.filter { it.javaClass.name == "android.app.ContextImpl" }
            .forEach { Shadow.extract<ShadowContextImpl>(it).removeSystemService("credential") }
        // The click comes after the "credential" system service was removed from every ContextImpl
        // in the screen's base-context chain.
        AppHarness.click(signIn, app.getString(R.string.continue_with_google))
        AppHarness.settle()
        val verify = AppHarness.follow(app, next(app, signIn))
        // The Google path still verifies the phone, using the code the backend sent to the
        // account's number.
        enterCode(verify, backend.lastCodeSentTo("5125550100") ?: error("no code sent"))
        val casey = backend.state.customers.getValue("1001")
        AppHarness.eventually {
            // externalLinks holds one map per linked provider. Exactly one entry, with type
            // "google", must appear, and the session must exist too.
            assertEquals(listOf("google"), synchronized(backend.state) { casey.externalLinks.map { it["type"] } })
            assertTrue(EntryUi.signedIn(backend, "1001"))
        }
    }

    @Test
    fun appleSignInWithANewEmailGoesOnToCreateTheAccount() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        // The browser is installed first, because AppAuth needs an app that handles the provider
        // page's http(s) link.
        installBrowser(app)
        val signIn = toPhoneSignIn(app)
        AppHarness.click(signIn, app.getString(R.string.continue_with_apple))
        // The button starts AppAuth's activity for a result. That intent is launched by hand
        // below, and its result is handed back to signIn.
        val forResult = shadowOf(signIn).nextStartedActivityForResult ?: error("no sign-in started")
        // This discards the next plain started intent, so next(app, signIn) further down only sees
        // starts that come after the sign-in.
        shadowOf(signIn).nextStartedActivity
        // AppAuth's activity opens the provider's page in the browser
        val auth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, forResult.intent).setup()
        val page = shadowOf(auth.get()).nextStartedActivity?.data ?: error("no page opened")
        // Pausing and stopping it mimics the app going to the background while the browser shows
        // the page.
        auth.pause().stop()
        // the page (the stand-in) signs in as a new email and sends the browser back to the app
        val view = Intent(Intent.ACTION_VIEW, EntryUi.providerRedirect(page, "jordan@example.com")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the app's redirect address resolves to AppAuth's receiver activity. Without
        // that, the browser could not return to the app.
        assertEquals(RedirectUriReceiverActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, view).create().get()
        // The receiver's started intent is delivered to the paused AppAuth activity as a new
        // intent. Restarting and resuming it lets AppAuth finish and set its result.
        auth.newIntent(shadowOf(receiver).nextStartedActivity).restart().start().resume()
        // The result goes back to the sign-in screen as an activity result, as Android would
        // deliver it.
        shadowOf(signIn).receiveResult(forResult.intent, shadowOf(auth.get()).resultCode, shadowOf(auth.get()).resultIntent)
        AppHarness.settle()
        val create = AppHarness.follow(app, next(app, signIn))
        val shown = AccountUi.text()
        // An email the backend does not know leads to account creation, with that email shown as
        // already filled in.
        assertEquals(CreateAccountActivity::class.java, create.javaClass)
        assertTrue(shown.toString(), "jordan@example.com" in shown)
        // the account made with a new mobile number: the code screen asks for the code texted to that number
        type(create, app.getString(R.string.last_name), "Lee")
        type(create, app.getString(R.string.mobile_number), "5125550177")
        // The button is clicked by the exact text shown, matched ignoring case, because its
        // capitalisation may differ from the string resource.
        AppHarness.click(create, shown.first { it.equals(app.getString(R.string.sign_up_now), ignoreCase = true) })
        // followTo skips over any screens in between until phone verification opens, and gives up
        // after its rounds run out.
        val verify = followTo(app, next(app, create), PostLoginPhoneVerificationActivity::class.java)
        enterCode(verify, backend.lastCodeSentTo("5125550177") ?: error("no code sent: ${AppHarness.visibleText(verify)}"))
        // The account is found by its email; single fails unless account creation made exactly one
        // such customer.
        val jordan = synchronized(backend.state) { backend.state.customers.values.single { it.email == "jordan@example.com" } }
        AppHarness.eventually { assertTrue(synchronized(backend.state) { jordan.phoneVerified && jordan.phone == "5125550177" }) }
    }
}

/** Screen steps of the entry jobs' tests. */
internal object EntryUi {
    /** Whether the backend stand-in holds a session of [customerId]. */
    fun signedIn(backend: BackendStandIn, customerId: String) =
        synchronized(backend.state) { backend.state.sessions.values.any { it.customerId == customerId } }

    /**
     * The email screen's intent is taken right away without waiting; if the click started nothing,
     * follow gets null.
     */
    fun toEmailSignIn(app: Application): Activity {
        val phone = AppHarness.toPhoneSignIn(app)
        AppHarness.click(phone, app.getString(R.string.continue_with_email))
        return AppHarness.follow(app, shadowOf(phone).nextStartedActivity).also { assertEquals(EmailSignInActivity::class.java, it.javaClass) }
    }

    /** Sends Casey's email and [password] (biometrics off) from the email sign-in; returns that screen. */
    fun emailSignIn(app: Application, password: String): Activity {
        val email = toEmailSignIn(app)
        type(email, app.getString(R.string.email_address), "casey@example.com")
        type(email, app.getString(R.string.password), password)
        AppHarness.click(email, app.getString(R.string.biometrics_login))
        // The button's label is matched in upper case, the same way as the other capitalised
        // buttons in these tests.
        AppHarness.click(email, app.getString(R.string.sign_in).uppercase())
        return email
    }

    /** Signs Casey in by email and password; returns the screen the app goes on to. */
    fun signInByEmail(app: Application): Activity = emailSignIn(app, "Correct-horse-9").let { AppHarness.follow(app, next(app, it)) }

    /** The provider's sign-in [page] signed in as [email]: the app address it redirects to. */
    fun providerRedirect(page: Uri, email: String): Uri {
        // Adds the email as a query parameter to the page address and fetches it with a blocking
        // OkHttp call on the test thread.
        val answer = OkHttpClient().newCall(Request.Builder().url(page.buildUpon()
            .appendQueryParameter("email", email).build().toString()).build()).execute()
        // Takes the first "redirect_to" string value from the response body. For example,
        // {"redirect_to": "A"} gives A. A missing body or no match throws through the !!.
        return Uri.parse(Regex("\"redirect_to\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1])
    }

    /** Follows [intent] on until [target] opens (the entry routing may wait for location lookups to give up). */
    fun followTo(app: Application, intent: Intent, target: Class<out Activity>): Activity {
        // Waits at most 30 rounds of 500 ms, about 15 s. It returns the last screen reached even
        // if that is not [target], so the caller must check the class.
        var screen = AppHarness.follow(app, intent)
        for (round in 1..30) {
            if (screen.javaClass == target) break
            AppHarness.settle(500)
            // Checks the screen's queue first, then the application's. A permission-request intent
            // is taken off the queue but skipped, and the loop waits again.
            val more = (shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
                ?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS } ?: continue
            screen = AppHarness.follow(app, more)
        }
        return screen
    }

    /** Clicks the Compose node tagged [tag] in [activity]'s window (or the clickable node around it). */
    fun clickTag(activity: Activity, tag: String) {
        // Uses the unmerged semantics tree, so a tag on a child node is still found when the child
        // is merged into a clickable parent.
        val node = AppHarness.tree(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: error("nothing tagged \"$tag\": ${AccountUi.text()}")
        // Walks up from the tagged node, itself included, to the first node with a click action,
        // and runs that action directly instead of sending a touch. first throws if no node up the
        // chain is clickable.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle()
    }

    /** Types [text] into the field of [activity] that shows [hint] (a Compose field, or an edit text by its hint). */
    fun type(activity: Activity, hint: String, text: String) {
        // Only shown views are searched. The first EditText whose hint equals [hint] wins;
        // otherwise a Compose node that accepts SetText and shows [hint] among its merged texts.
        // Each match yields a lambda, so the text is only set after the search ends.
        AppHarness.tree(activity.window.decorView).filter { it.isShown }.firstNotNullOfOrNull { v ->
            if (v is EditText && v.hint?.toString() == hint) return@firstNotNullOfOrNull { v.setText(text) }
            (v as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == hint } == true
            }?.let { n -> { n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) } }
        }?.invoke() ?: error("no field shows \"$hint\": ${AppHarness.visibleText(activity)}")
        // The pause after typing lets watchers and recomposition react before the next step.
        AppHarness.settle(300)
    }

    /** The activity the app started last, from [activity] or the application (waiting up to 15 s for its network rounds). */
    fun next(app: Application, activity: Activity): Intent {
        // Up to 30 tries with 500 ms settles between them. Each try drains the screen's queue,
        // then the application's, drops permission requests for good, and returns the first other
        // intent.
        repeat(30) {
            generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
                .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }?.let { return it }
            AppHarness.settle(500)
        }
        // Nothing else started in about 15 s; the error lists the screen's visible text.
        error("nothing started from ${activity.javaClass.simpleName}: ${AppHarness.visibleText(activity)}")
    }

    /**
     * Collects the text of every view in the dialog's window; a dialog without a window throws.
     */
    fun dialogText(dialog: Dialog): List<String> = AppHarness.textOf(dialog.window!!.decorView)

    /** A browser on the device, as sign-in pages (AppAuth) need one. */
    fun installBrowser(app: Application) {
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        // The package entry carries an application info and one signature, so the package manager
        // treats the browser as an installed package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0102"))
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        // The filter accepts VIEW with the default and browsable categories for http and https, so
        // resolving a web page intent finds this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
    }
}
