package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.view.View
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsActivity
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Account jobs: the profile menu, personal info, account deletion, notifications and help. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {
    private val backend = BackendStandIn().start()
    private val casey get() = backend.state.customers.getValue("1001")

    @After
    fun stop() = backend.shutdown()

    /** The signed-in app's profile screen, opened as the home toolbar opens it. */
    private fun profile(app: Application): Activity {
        // Signing in must come first, because the profile screen shows the signed-in account.
        AppHarness.signIn(app, backend)
        return AppHarness.follow(app, ProfileActivity.create(app))
    }

    /**
     * T is taken from the call site, as in view<EditText>(...).
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    @Test
    fun `profile shows the account`() {
        val app = AppHarness.start(backend)
        val profile = profile(app)
        val text = AppHarness.visibleText(profile)
        // The visible text is the failure message, so a miss shows what the screen held.
        assertTrue(text.toString(), text.containsAll(listOf("Casey Rivera", "(512) 555-0100", "casey@example.com")))
    }

    @Test
    fun `personal info saves a new name and a new phone number`() {
        val app = AppHarness.start(backend)
        val profile = profile(app)
        AppHarness.click(profile, "Casey Rivera")
        val info = AppHarness.follow(app, AccountUi.next(profile)) as PersonalInfoActivity
        // The partner account label appears among the personal info screen's text.
        assertTrue(AppHarness.visibleText(info).toString(), app.getString(R.string.heb_account) in AppHarness.visibleText(info))
        info.view<EditText>(R.id.first_name).setText("Cass")
        AppHarness.click(info, app.getString(R.string.save))
        // Saving must both change the stored forename and finish the screen.
        AppHarness.eventually { assertEquals("Cass", casey.forename); assertTrue(info.isFinishing) }

        val again = AppHarness.follow(app, PersonalInfoActivity.create(app))
        AppHarness.click(again, "(512) 555-0100")
        val edit = AppHarness.follow(app, AccountUi.next(again)) as EditPhoneNumberActivity
        // a number that is not 10 digits is not sent
        edit.view<EditText>(R.id.new_phone_number_digits).apply { setText("512555"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        AppHarness.settle()
        assertNull(casey.pendingPhone)
        assertEquals(View.VISIBLE, edit.view<View>(R.id.new_phone_number_digits).visibility)
        assertNotEquals(View.VISIBLE, edit.view<View>(R.id.reverse_pin_view).visibility)
        edit.view<EditText>(R.id.new_phone_number_digits).apply { setText("5125550199"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // A valid number first becomes the customer's pending phone, not the phone itself.
        AppHarness.eventually { assertEquals("5125550199", casey.pendingPhone) }
        // the code is sent by the app's next call, after the number is saved
        val code = AppHarness.eventually { backend.lastCodeSentTo("5125550199")!! }
        // zip pairs the four pin boxes with the code's characters; any characters past the fourth
        // are dropped.
        listOf(R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4).zip(code.toList()).forEach { (id, d) -> edit.view<EditText>(id).setText(d.toString()) }
        // Filling the pins confirms the number, which then replaces the customer's phone.
        AppHarness.eventually { assertEquals("5125550199", casey.phone) }
        // After confirmation, the edit screen's next started intent leads back to the profile.
        assertEquals(ProfileActivity::class.java.name, AccountUi.next(edit).component?.className)
    }

    @Test
    fun `delete account asks, offboards and logs out`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val info = AppHarness.follow(app, PersonalInfoActivity.create(app))
        // The delete action is clicked by id, not by its visible text.
        info.view<View>(R.id.delete_account_action).performClick()
        AppHarness.settle()
        assertTrue(AccountUi.text().toString(), AccountUi.text().any { it.startsWith("This removes your account") })
        AccountUi.tap("Delete Account")
        // Two confirmations are tapped in order before the account is offboarded.
        AccountUi.tap("Yes, delete")
        AppHarness.eventually { assertTrue(casey.offboarded) }
        // The logout start can be recorded on the screen's shadow or on the application's, so both
        // are tried; !! makes an attempt with neither fail until eventually gives up.
        assertEquals(LaunchActivity::class.java.name, AppHarness.eventually { (shadowOf(info).nextStartedActivity ?: shadowOf(app).nextStartedActivity)!! }.component?.className)
    }

    /** The screen's switches, marketing first; the screen reads the marketing one's state back from the backend. */
    private fun switches(screen: Activity) =
        AppHarness.tree(screen.window.decorView).filterIsInstance<CompoundButton>().filter { it.isShown }

    @Test
    fun `notification preferences show marketing and order updates, and a switched-off marketing setting stays off`() {
        val app = AppHarness.start(backend)
        val profile = profile(app)
        AppHarness.click(profile, app.getString(R.string.notifications))
        // Built directly, not followed, so the test can run the screen's lifecycle to destroy
        // below.
        val first = Robolectric.buildActivity(NotificationsActivity::class.java, AccountUi.next(profile)).setup()
        AppHarness.settle()
        val text = AppHarness.visibleText(first.get())
        assertTrue(text.toString(), text.containsAll(listOf(app.getString(R.string.marketing_title), app.getString(R.string.order_updates_title))))
        // the device's notifications are on, so the screen asks for no settings change
        assertFalse(text.toString(), app.getString(R.string.go_to_settings) in text)
        // The first shown switch is marketing; it starts on and enabled.
        val marketing = switches(first.get()).first()
        assertTrue(marketing.isChecked && marketing.isEnabled)
        marketing.performClick()
        // Leaving the screen sends the SDK's queued change to the Braze stand-in.
        first.get().onBackPressedDispatcher.onBackPressed()
        first.pause().stop().destroy()
        AppHarness.eventually { assertEquals("unsubscribed", synchronized(backend.state) {
            backend.state.brazeProfiles.values.lastOrNull { it.customerId == casey.id }?.attributes?.get("push_subscribe") }) }

        AppHarness.click(profile, app.getString(R.string.notifications))
        val again = AppHarness.follow(app, AccountUi.next(profile)) as NotificationsActivity
        // The reopened screen reads the marketing state from the backend, so the unchecked switch
        // is waited for.
        AppHarness.eventually { assertFalse(switches(again).first().isChecked) }
    }

    @Test
    fun `profile help opens the FAQ and the help web app`() {
        val app = AppHarness.start(backend)
        val profile = profile(app)
        AppHarness.click(profile, app.getString(R.string.help))
        val help = AppHarness.follow(app, AccountUi.next(profile)) as ProfileHelpActivity
        AppHarness.click(help, "Frequently asked questions")
        val faq = AppHarness.follow(app, AccountUi.next(help))
        AppHarness.click(faq, "Ordering")
        // Clicking the Ordering topic shows its answer on the same FAQ screen.
        assertTrue(AppHarness.visibleText(faq).toString(), "Most orders arrive in under an hour." in AppHarness.visibleText(faq))
        // back on help, help with an order opens the help web app signed in
        faq.finish()
        AppHarness.click(help, "Help with an order")
        val web = AppHarness.follow(app, AccountUi.next(help))
        // The first WebView in the screen's tree is used; without one, the error message lists the
        // visible text.
        val page = shadowOf(AppHarness.tree(web.window.decorView).filterIsInstance<WebView>().firstOrNull() ?: error("no web view: ${AppHarness.visibleText(web)}"))
        assertEquals("${backend.url}help", page.lastLoadedUrl)
        // The token is checked only by its count of dot-separated parts, three, and not by its
        // content.
        assertEquals(3, page.lastAdditionalHttpHeaders["Native-Token"]!!.split('.').size)
    }

    @Test
    fun `a help topic shows its details for the order`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val order = AfterOrderUi.placeOrder(backend)
        // The intent the order's help topic list opens for a topic.
        val details = AppHarness.follow(app, HelpTopicDetailsActivity.createForTopic(app, order, "where-is-my-order"))
        val text = AppHarness.visibleText(details)
        // The topic's details include the order's store name and a chat entry.
        assertTrue(text.toString(), text.containsAll(listOf("Where is my order?", "Your runner is picking up your order from Taco Corner.", "Chat with us")))
    }
}
