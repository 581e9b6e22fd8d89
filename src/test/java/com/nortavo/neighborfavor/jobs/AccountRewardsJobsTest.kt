package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.backend.Loyalty
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyNavigationImpl
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardNavigationImpl
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralActivity
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/** Account jobs: loyalty, gift cards, credits and promo codes, referral, punch card and the PTA fundraiser. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountRewardsJobsTest {
    private val backend = BackendStandIn().start()
    /**
     * A getter, so each read sees the customer's current loyalty, credits and links.
     */
    private val casey get() = backend.state.customers.getValue("1001")

    @After
    fun stop() = backend.shutdown()

    @Test
    fun `loyalty landing starts the free trial`() {
        val app = AppHarness.start(backend)
        AccountUi.fromProfile(app, backend, app.getString(R.string.loyalty_gold))
        AccountUi.tap("Start free trial")
        val gold = casey.loyalty
        assertNotNull(gold)
        assertTrue(gold!!.subscribed && gold.trial && gold.cancelledAt == null)
        // The trial the app starts lasts 30 days.
        assertEquals(30, gold.lengthDays)
    }

    @Test
    fun `a free trial taken meanwhile elsewhere is refused and nothing is subscribed`() {
        val app = AppHarness.start(backend)
        AccountUi.fromProfile(app, backend, app.getString(R.string.loyalty_gold))
        // A trial that is cancelled at the same instant it started.
        val had = Loyalty(true, true, backend.state.now(), 30).apply { cancelledAt = startedAt }
        synchronized(backend.state) { casey.loyalty = had } // taken and cancelled on another device after the landing loaded
        AccountUi.tap("Start free trial")
        assertTrue(AccountUi.text().toString(), app.getString(R.string.generic_error_try_again) in AccountUi.text())
        assertTrue(casey.loyalty === had)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun `a trial member cancels from the membership screen`() {
        val app = AppHarness.start(backend)
        synchronized(backend.state) { casey.loyalty = Loyalty(true, true, backend.state.now(), 30) }
        val landing = AccountUi.fromProfile(app, backend, app.getString(R.string.loyalty_gold))
        AccountUi.tap(app.getString(R.string.manage_membership))
        // The membership screen is the intent the landing started after the manage tap.
        val manage = AppHarness.follow(app, AccountUi.next(landing))
        AccountUi.tap(app.getString(R.string.cancel_free_trial))
        AppHarness.follow(app, AccountUi.next(manage))
        AccountUi.tap("It costs too much")
        AccountUi.tap(app.getString(R.string.cancel_free_trial).uppercase())
        assertNotNull(casey.loyalty!!.cancelledAt)
        // The reason tapped as "It costs too much" is stored as "cost".
        assertEquals("cost", casey.loyalty!!.cancelReason)
        assertTrue(AccountUi.text().toString(), app.getString(R.string.unsubscribed) in AccountUi.text())
    }

    @Test
    fun `the partner value proposition leads through the partner's sign-in page to the linked accounts`() {
        linkPartner(AppHarness.start(backend))
        // Linking happens after the redirect is handled, so the link list is polled under the
        // state's lock.
        AppHarness.eventually { assertEquals(listOf("heb"), synchronized(backend.state) { casey.externalLinks.map { it["type"] } }) }
        assertTrue(casey.loyalty!!.subscribed)
    }

    @Test
    fun `the partner link message dismissed on the home screen does not come back`() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        // The success message comes in two variants; either one counts.
        val messages = listOf(R.string.loyalty_impl_favor_success_link_message, R.string.loyalty_impl_favor_success_link_message_twelve).map(app::getString)
        val home = AppHarness.follow(app, AccountUi.next(linkPartner(app)))
        // first throws until one of the messages is visible, so eventually retries until then and
        // returns the one shown.
        val shown = AppHarness.eventually { AppHarness.visibleText(home).first { it in messages } }
        AccountUi.tap(shown)
        home.finish()
        // The app is opened again through its launcher intent, as after a restart.
        val again = AppHarness.follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Waits three seconds so a message that would come back has time to appear before the
        // check.
        AppHarness.settle(3000)
        assertFalse(AppHarness.visibleText(again).toString(), AppHarness.visibleText(again).any { it in messages })
    }

    /** Signs in, links the partner's account from its value proposition and takes up the offer; returns the landing. */
    private fun linkPartner(app: Application): Activity {
        EntryUi.installBrowser(app) // the partner's sign-in page opens in the device's browser (AppAuth)
        AppHarness.signIn(app, backend)
        // The intent the entry routing builds for a partner onboarding link (destination view-gold-heb-onboarding).
        val valueProp = AppHarness.follow(app, LoyaltyNavigationImpl().getValuePropositionDeferredIntent(casey.email).buildIntent(app))
        // The first continue label is tapped as written; the second, after the countdown, is
        // tapped in upper case.
        AccountUi.tap(app.getString(R.string.loyalty_impl_heb_partner_continue))
        val benefit = AppHarness.follow(app, AccountUi.next(valueProp))
        // The benefit screen names the signed-in customer's email.
        assertTrue(AccountUi.text().toString(), AccountUi.text().any { it.startsWith(app.getString(R.string.loyalty_impl_you_are_signed_in_as)) && casey.email in it })
        AppHarness.settle(3000) // the continue button's countdown
        AccountUi.tap(app.getString(R.string.loyalty_impl_heb_partner_continue).uppercase())
        // The for-result start carries the intent that the result is matched to below.
        val forResult = shadowOf(benefit).nextStartedActivityForResult ?: error("no sign-in started")
        shadowOf(benefit).nextStartedActivity
        // AppAuth's activity opens the partner's sign-in page, on the server setting's address, in the browser
        val auth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, forResult.intent).setup()
        val page = shadowOf(auth.get()).nextStartedActivity?.data ?: error("no page opened")
        // Only host, port and path are compared, so query parameters AppAuth adds do not matter.
        assertEquals("${backend.url.host}:${backend.port}/partnerperks/oath/login/heb", "${page.host}:${page.port}${page.path}")
        // Paused and stopped but not destroyed, so the same activity can take the redirect intent
        // later.
        auth.pause().stop()
        // the page signs in to the partner's account and sends the browser back to the app, which links the two
        val answer = OkHttpClient().newCall(Request.Builder().url(page.buildUpon().appendQueryParameter("email", casey.email).build().toString()).build()).execute()
        // The redirect target is taken from the response's "redirect_to" field; without a match,
        // !! fails the test.
        val redirect = Uri.parse(Regex("\"redirect_to\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1])
        // The receiver turns the redirect into an intent back to AppAuth's activity, read from its
        // shadow next.
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create().get()
        // Resuming with the redirect lets AppAuth finish and set its result.
        auth.newIntent(shadowOf(receiver).nextStartedActivity).restart().start().resume()
        // AppAuth's result code and data are handed to the benefit screen as the answer to its
        // for-result start.
        shadowOf(benefit).receiveResult(forResult.intent, shadowOf(auth.get()).resultCode, shadowOf(auth.get()).resultIntent)
        AppHarness.settle()
        val landing = AppHarness.follow(app, AccountUi.next(benefit))
        // Taking up the offer leaves the landing as the screen returned.
        AccountUi.tap(app.getString(R.string.loyalty_impl_sign_up_now_price_heb))
        return landing
    }

    @Test
    fun `a gift card is bought and reaches the recipient`() {
        val app = AppHarness.start(backend)
        AccountUi.fromProfile(app, backend, app.getString(R.string.give_a_gift_card))
        AccountUi.tap(app.getString(R.string.gift_card_selection))
        AccountUi.tap("$25.00")
        // Fields are filled by position: recipient name, recipient email, then sender name.
        AccountUi.type(0, "Sam Lee")
        AccountUi.type(1, "sam@example.com")
        AccountUi.type(2, "Casey")
        AccountUi.tap(app.getString(R.string.next).uppercase())
        AccountUi.tap(app.getString(R.string.purchase_gift).uppercase())
        assertEquals(1, casey.giftCards.size)
        val sam = backend.state.customers.getValue("1002")
        // The $25.00 card arrives as a single gift-card credit of 2500 on customer "1002".
        assertEquals(listOf(2500), sam.credits.filter { it.depositType == "gift_card" }.map { it.total })
        assertTrue(AccountUi.text().toString(), app.getString(R.string.gift_card_sent) in AccountUi.text())
    }

    /** Whether the shown control labelled [text] takes a touch (a disabled one keeps its click action in the semantics). */
    private fun enabled(text: String) = AccountUi.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { n -> with(AccountUi) { n.shows(text) } && SemanticsActions.OnClick in n.config }
        .config.contains(SemanticsProperties.Disabled).not()

    @Test
    fun `a malformed recipient email holds the form and a purchase the service refuses shows the error`() {
        val app = AppHarness.start(backend)
        val next = app.getString(R.string.next).uppercase()
        AccountUi.fromProfile(app, backend, app.getString(R.string.give_a_gift_card))
        AccountUi.tap(app.getString(R.string.gift_card_selection))
        AccountUi.tap("$25.00")
        AccountUi.type(0, "Sam Lee")
        AccountUi.type(1, "sam@example") // no dot in the domain: the screen's email pattern refuses it
        AccountUi.type(2, "Casey")
        assertTrue(AccountUi.text().toString(), app.getString(R.string.invalid_email) in AccountUi.text())
        assertFalse(enabled(next))
        // A corrected email lets the next tap move on to the review.
        AccountUi.type(1, "sam@example.com")
        AccountUi.tap(next)
        synchronized(backend.state) { casey.cards.clear() } // the card shown on the review is removed elsewhere
        AccountUi.tap(app.getString(R.string.purchase_gift).uppercase())
        // The refused purchase shows its error and creates no gift card.
        assertTrue(AccountUi.text().toString(), app.getString(R.string.error_purchasing_gift_card) in AccountUi.text())
        assertTrue(casey.giftCards.isEmpty())
    }

    /** Follows the promo link for [code] as the signed-in app routes a campaign link. */
    private fun promoLink(app: Application, code: String): Activity {
        AppHarness.signIn(app, backend)
        // The link goes through the app's own routing, as a campaign link would.
        return AppHarness.follow(app, AccountUi.route(app, "favor://promo/$code"))
    }

    @Test
    fun `a promo link adds its credit`() {
        val app = AppHarness.start(backend)
        val screen = promoLink(app, "SAVE5")
        // The seeded WELCOME credit stays first and the promo's credit is appended after it.
        assertEquals(listOf("WELCOME", "SAVE5"), casey.credits.map { it.relationCode })
        assertTrue(AppHarness.visibleText(screen).toString(), "\$5 off your order was added to your account." in AppHarness.visibleText(screen))
    }

    @Test
    fun `the promo center lists the seeded offer and claims it`() {
        // Frames follow the looper's clock (see AccountPromoCodeJobsTest): the claim sheet's drag handle shows its
        // tooltip, a popup that asks for a frame on every frame, and an unpaused choreographer runs each at once.
        ShadowChoreographer.setPaused(true)
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        AppHarness.follow(app, AccountUi.route(app, "favor://navigate/promo-center"))
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), AccountUi.text().containsAll(
            listOf("Free delivery on us", "Claim free delivery for your next order." + app.getString(R.string.expires_on, "01/31")))) }
        AccountUi.tap("Free delivery on us")
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), AccountUi.text().containsAll(
            listOf("A treat from us", "FREE DELIVERY", "Your next delivery fee is on us."))) }
        AccountUi.tap(app.getString(R.string.claim_offer))
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), app.getString(R.string.code_applied) in AccountUi.text()) }
        assertEquals(listOf("WELCOME", "FREEDEL"), casey.credits.map { it.relationCode })
        // OK closes the sheet: its tooltip's last frame request would otherwise stay owed by Compose's main-thread
        // dispatcher, which the next test's app shares, and that app would never get a frame.
        AccountUi.tap(app.getString(R.string.ok))
        // Waits until the claim button is gone, so the sheet is closed before the test ends.
        AppHarness.eventually { assertFalse(AccountUi.text().toString(), app.getString(R.string.claim_offer) in AccountUi.text()) }
    }

    @Test
    fun `referral shows and copies the customer's code`() {
        val app = AppHarness.start(backend)
        AccountUi.fromProfile(app, backend, app.getString(R.string.earn_free_food))
        // The referral code is found inside some line of the visible text.
        assertTrue(AccountUi.text().toString(), AccountUi.text().any { "CASE1001" in it })
        AccountUi.tap(app.getString(R.string.copy_button).uppercase())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        // The copy button puts exactly the code on the clipboard.
        assertEquals("CASE1001", clip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun `the earn free food modal offers the referral amount and leads to the invite`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        val modal = AppHarness.follow(app, EarnFreeFoodModalActivity.newInstance(app))
        assertTrue(AppHarness.visibleText(modal).toString(),
            "Give friends \$10.00 off their first order and get \$10.00 when they order." in AppHarness.visibleText(modal))
        // The button with this id leads on to the invite.
        modal.findViewById<android.view.View>(R.id.activity_donation_donate).performClick()
        assertEquals(ReferralActivity::class.java.name, AccountUi.next(modal).component?.className)
    }

    @Test
    fun `the earn free food modal closed while its referral loads shows no error later`() {
        val app = AppHarness.start(backend)
        AppHarness.signIn(app, backend)
        // The predicate picks the referral campaign request, and the block opens the modal; the
        // call returns how many dialogs appeared afterwards.
        val dialogs = AccountUi.dialogsAfterLeaving(backend, { it.requestUrl?.encodedPath?.endsWith("/referral_campaigns") == true }) {
            Robolectric.buildActivity(EarnFreeFoodModalActivity::class.java, EarnFreeFoodModalActivity.newInstance(app)).setup()
        }
        assertEquals(0, dialogs)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun `the punch card shows the customer's punches and where they are earned`() {
        val app = AppHarness.start(backend)
        repeat(2) { backend.advanceOrder(AfterOrderUi.placeOrder(backend), 5) }
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        AppHarness.follow(app, PunchCardNavigationImpl().getPunchCardDeferredIntent().buildIntent(app))
        // The card shows the punch count, its explanation and the store where punches are earned.
        assertTrue(AccountUi.text().toString(), AccountUi.text().containsAll(listOf("2 OF 5 PUNCHES", "How it works", "Earn punches here", "Taco Corner")))
    }

    @Test
    fun `a school is chosen for the PTA fundraiser`() {
        val app = AppHarness.start(backend)
        AccountUi.fromProfile(app, backend, app.getString(R.string.delivering_more))
        AccountUi.tap("Becker Elementary PTA")
        AccountUi.tap("Confirm selection")
        // Confirming stores the chosen school's organization id on the customer.
        assertEquals("pta-1", casey.ptaOrganizationId)
    }

    @Test
    fun `a fundraiser link for a school the service doesn't know shows the error dialog`() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        // The seed's link to the fundraiser sheet of organization pta-9, opened on the signed-in device (Branch routing).
        AppHarness.follow(app, Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.app.link/pta-unknown")).setPackage(app.packageName))
        assertTrue(AccountUi.text().toString(), app.getString(R.string.something_went_wrong) in AccountUi.text())
        // The unknown organization leaves the customer with no PTA choice.
        assertEquals(null, casey.ptaOrganizationId)
    }
}
