/*
 * Drives the older View-based account screens for customer 1001 against a BackendStandIn and
 * checks what reached the backend's state. Each test starts and signs in the app, opens one screen
 * through its factory method, fills views by id, and follows AccountUi.next to whatever the screen
 * starts. Some tests build the activity with Robolectric instead, so they can pause or resume it
 * while a request is in flight. Changes on the backend are read through the casey getter, which
 * looks the customer up again on every access.
 */
package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.EditText
import android.widget.RadioGroup
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The legacy account screens: gift cards, personal info, help topics, past favors, credits and a card's address. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyAccountJobsTest {
    private val backend = BackendStandIn().start()
    /**
     * A getter rather than a stored value, so every read sees the customer record the backend
     * holds at that moment; getValue throws if the id is missing.
     */
    private val casey get() = backend.state.customers.getValue("1001")

    @After
    fun stop() = backend.shutdown()

    /**
     * The view type is inferred from each call site, so form.view<EditText>(id) needs no cast.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    @Test
    fun `a gift card bought on the legacy screens reaches the service`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val form = AppHarness.follow(app, GiftCardActivity.create(app))
        form.view<RadioGroup>(R.id.gift_card_amount_selector).check(0)
        form.view<EditText>(R.id.recipient_name_field).setText("Robin")
        form.view<EditText>(R.id.recipient_email_field).setText("robin@example.com")
        form.view<EditText>(R.id.sender_name_field).setText("Casey")
        // Settling lets the form react to the filled fields before Next is pressed.
        AppHarness.settle()
        form.view<View>(R.id.next_button).performClick()
        val review = AppHarness.follow(app, AccountUi.next(form))
        assertTrue(AppHarness.visibleText(review).toString(), "robin@example.com" in AppHarness.visibleText(review))
        review.view<View>(R.id.purchase_button).performClick()
        AppHarness.settle()
        val purchased = AppHarness.follow(app, AccountUi.next(review))
        // Each purchase is kept on the customer as a map; exactly one, for this recipient, must be
        // there.
        assertEquals(listOf("robin@example.com"), casey.giftCards.map { it["recipient_email"] })
        assertTrue(AppHarness.visibleText(purchased).toString(), AppHarness.visibleText(purchased).any { "Robin" in it })
    }

    @Test
    fun `a legacy field left with text keeps it when tapped at its right edge`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val form = AppHarness.follow(app, GiftCardActivity.create(app))
        val name = form.view<EditText>(R.id.recipient_name_field)
        // Sends a down and an up at the same point, halfway down the view, with a 300 ms settle
        // after each event.
        fun tap(v: View, x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, v.height / 2f, 0)); AppHarness.settle(300) }
        // The first tap focuses the empty name field before text is put in.
        tap(name, 10f)
        name.setText("Robin")
        // the next field takes the focus, and the name field's clear icon goes
        tap(form.view(R.id.recipient_email_field), 10f)
        // The tap lands 5 px left of where the right padding starts. For example, width 600 and
        // paddingRight 48 give x = 547, where the clear icon sat while the field was focused.
        tap(name, name.width - name.paddingRight - 5f)
        assertEquals("Robin", name.text.toString())
    }

    @Test
    fun `the legacy personal info screen saves a new name`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val info = AppHarness.follow(app, PersonalInfoActivity.create(app))
        AppHarness.click(info, "(512) 555-0100")
        val edit = AppHarness.follow(app, AccountUi.next(info))
        assertTrue(AppHarness.visibleText(edit).toString(), edit is EditPhoneNumberActivity)
        // The phone editor is closed again, and the settle returns control to the info screen
        // before the name is edited.
        edit.finish()
        AppHarness.settle()
        info.view<EditText>(R.id.first_name).setText("Cass")
        AppHarness.click(info, app.getString(R.string.done))
        // The new forename must be stored by the time the click's settle ends, and the screen then
        // finishes.
        assertEquals("Cass", casey.forename)
        assertTrue(info.isFinishing)
    }

    @Test
    fun `the legacy phone change goes on when the app is left while the number is sent`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val info = AppHarness.follow(app, PersonalInfoActivity.create(app))
        AppHarness.click(info, "(512) 555-0100")
        // Built with the intent the info screen started, so the test controls the editor's
        // lifecycle.
        val edit = Robolectric.buildActivity(EditPhoneNumberActivity::class.java, AccountUi.next(info)).setup()
        // Setting the digits and sending the keyboard's done action submits the number without a
        // button.
        edit.get().view<EditText>(R.id.new_phone_number_digits).apply { setText("5125550199"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // the screen is left for a moment and shown again while the number is on its way
        edit.pause().resume()
        // After the pause and resume, the backend must still receive the request and send a code
        // to the new number.
        AppHarness.eventually { assertNotNull(backend.lastCodeSentTo("5125550199")) }
    }

    @Test
    fun `the legacy personal info screen takes touches once the customer is shown`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val info = AppHarness.follow(app, PersonalInfoActivity.create(app))
        // Waits until the customer's name is loaded. After that, the window's flags must have the
        // not-touchable bit cleared; the bitwise and is 0 only then.
        AppHarness.eventually { assertEquals("Casey", info.view<EditText>(R.id.first_name).text.toString()) }
        assertEquals(0, info.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun `the help topics of an order are listed, and the share screen shows the referral code`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        // The order is placed on the backend first, so the help topics are built for an order that
        // exists.
        val order = AfterOrderUi.placeOrder(backend)
        val topics = AppHarness.follow(app, HelpTopicsActivity.createForFavor(app, order, false, 0))
        assertTrue(AppHarness.visibleText(topics).toString(), "Where is my order?" in AppHarness.visibleText(topics))
        // The legacy share screen shows the customer's referral code.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val share = AppHarness.follow(app, ShareActivity.create(app, false))
        assertTrue(AppHarness.visibleText(share).toString(), "CASE1001" in AppHarness.visibleText(share))
        // With no uses yet, its header tells the referral's value.
        assertTrue(AppHarness.visibleText(share).toString(), "Give \$10.00, get \$10.00" in AppHarness.visibleText(share))
    }

    @Test
    fun `the legacy list of past favors shows the customer's order`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        AfterOrderUi.placeOrder(backend)
        val home = AppHarness.follow(app, MainPagerActivity.newInstanceToFavors(app))
        // The list loads from the backend, so eventually waits for the order's restaurant to
        // appear.
        AppHarness.eventually { assertTrue(AppHarness.visibleText(home).toString(), AppHarness.visibleText(home).any { "Taco Corner" in it }) }
    }

    @Test
    fun `legacy credits add a promo code, and a card's billing address is saved`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val credits = AppHarness.follow(app, CreditsActivity.create(app))
        // The backend starts the customer at $5.00; adding SAVE5 should bring the header to
        // $10.00, that is 5.00 + 5.00.
        assertEquals("\$5.00", credits.view<TextView>(R.id.activity_credits_header_amount).text.toString())
        credits.view<View>(R.id.activity_credits_add_code).performClick()
        AppHarness.settle()
        // The code entry opens in a separate window, so every window is searched for the one
        // holding the code field.
        val sheet = AppHarness.windows().first { it.findViewById<EditText>(R.id.activity_credits_add_code_bottom_sheet_code) != null }
        sheet.findViewById<EditText>(R.id.activity_credits_add_code_bottom_sheet_code).setText("SAVE5")
        sheet.findViewById<View>(R.id.activity_credits_add_code_bottom_sheet_add).performClick()
        AppHarness.settle()
        assertTrue(casey.credits.any { it.relationCode == "SAVE5" })
        assertEquals("\$10.00", credits.view<TextView>(R.id.activity_credits_header_amount).text.toString())

        // The legacy card editor saves the street and zip of the default card.
        val card = PrettyCard("Visa", "4242", "•••• 4242", 12, 2030, true, "card_1", null, "78701")
        val edit = AppHarness.follow(app, PaymentMethodsEditCardActivity.newInstance(app, card))
        edit.view<EditText>(R.id.activity_card_address_field).setText("200 Lavaca St")
        edit.view<EditText>(R.id.activity_card_zip_field).setText("78702")
        edit.view<View>(R.id.activity_card_add_card_button).performClick()
        AppHarness.settle()
        // single fails unless exactly one of the customer's cards has this id; its street and zip
        // must be the new values.
        val saved = casey.cards.single { it.id == "card_1" }
        assertEquals("200 Lavaca St" to "78702", saved.street to saved.postalCode)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun `the legacy card editor left while its save fails shows no error later`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val card = PrettyCard("Visa", "4242", "•••• 4242", 12, 2030, true, "card_1", null, "78701")
        // The predicate picks out the card save request, a PUT to a path containing /cards/. The
        // block builds the editor and presses save, and the count returned must be zero.
        val dialogs = AccountUi.dialogsAfterLeaving(backend, { it.method == "PUT" && "/cards/" in it.path.orEmpty() }) {
            Robolectric.buildActivity(PaymentMethodsEditCardActivity::class.java, PaymentMethodsEditCardActivity.newInstance(app, card)).setup()
                .also { it.get().view<View>(R.id.activity_card_add_card_button).performClick() }
        }
        assertEquals(0, dialogs)
    }
}
