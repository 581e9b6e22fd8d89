package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.widget.EditText
import android.widget.RadioGroup
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.backend.Order
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The legacy account screens: gift cards (J40), personal info (J36) and an order's help topics (J45). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyAccountJobsTest {
    private val backend = BackendStandIn().start()
    private val casey get() = backend.state.customers.getValue("1001")

    @After
    fun stop() = backend.shutdown()

    private fun <T : android.view.View> Activity.view(id: Int): T = findViewById(id)

    @Test
    fun `J40 a gift card bought on the legacy screens reaches the service`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val form = AppHarness.follow(app, GiftCardActivity.create(app))
        form.view<RadioGroup>(R.id.gift_card_amount_selector).check(0)
        form.view<EditText>(R.id.recipient_name_field).setText("Robin")
        form.view<EditText>(R.id.recipient_email_field).setText("robin@example.com")
        form.view<EditText>(R.id.sender_name_field).setText("Casey")
        AppHarness.settle()
        form.view<android.view.View>(R.id.next_button).performClick()
        val review = AppHarness.follow(app, AccountUi.next(form))
        assertTrue(AppHarness.visibleText(review).toString(), "robin@example.com" in AppHarness.visibleText(review))
        review.view<android.view.View>(R.id.purchase_button).performClick()
        AppHarness.settle()
        val purchased = AppHarness.follow(app, AccountUi.next(review))
        assertEquals(listOf("robin@example.com"), casey.giftCards.map { it["recipient_email"] })
        assertTrue(AppHarness.visibleText(purchased).toString(), AppHarness.visibleText(purchased).any { "Robin" in it })
    }

    @Test
    fun `J36 the legacy personal info screen saves a new name`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val info = AppHarness.follow(app, PersonalInfoActivity.create(app))
        AppHarness.click(info, "(512) 555-0100")
        val edit = AppHarness.follow(app, AccountUi.next(info))
        assertTrue(AppHarness.visibleText(edit).toString(), edit is EditPhoneNumberActivity)
        edit.finish()
        AppHarness.settle()
        info.view<EditText>(R.id.first_name).setText("Cass")
        AppHarness.click(info, app.getString(R.string.done))
        assertEquals("Cass", casey.forename)
        assertTrue(info.isFinishing)
    }

    @Test
    fun `J45 the help topics of an order are listed, and the share screen shows the referral code`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val order = synchronized(backend.state) {
            val st = backend.state
            Order(st.nextId(), casey.id, "101", st.addresses.getValue("a-1"), emptyList(), st.now()).also { st.orders[it.id] = it }
        }
        val topics = AppHarness.follow(app, HelpTopicsActivity.createForFavor(app, order.id, false, 0))
        assertTrue(AppHarness.visibleText(topics).toString(), "Where is my order?" in AppHarness.visibleText(topics))
        // The legacy share screen shows the customer's referral code.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val share = AppHarness.follow(app, ShareActivity.create(app, false))
        assertTrue(AppHarness.visibleText(share).toString(), "CASE1001" in AppHarness.visibleText(share))
    }
}
