package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity as MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Browse jobs from the home screen Casey's phone sign-in leads to, on a located device. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrowseJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    private fun text(activity: Activity): List<String> = AppHarness.settle(300).let { AppHarness.visibleText(activity) }

    private fun tap(activity: Activity, label: String) { AppHarness.settle(300); AppHarness.click(activity, label) }

    /** The text of [activity] once it shows [wanted] (or after about 25 s). */
    private fun waitFor(activity: Activity, wanted: String): List<String> {
        repeat(50) { text(activity).let { if (wanted in it) return it } }
        return text(activity).also { println("${activity.javaClass.simpleName} shows no \"$wanted\": $it") }
    }

    /** Signs Casey in on a device located at her address; returns the home screen. */
    private fun signedInHome(app: Application): Activity {
        AccountUi.placeDevice(app)
        return AppHarness.signIn(app, backend)
    }

    private fun dialogText(): List<String> {
        fun walk(v: View): List<String> = ((v as? TextView)?.text?.toString()?.let { listOf(it) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return walk(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Opens the edit screen of the saved address at [street], from the profile's address list. */
    private fun editAddress(app: Application, home: Activity, street: String): Activity {
        AccountUi.tap(app.getString(R.string.profile))
        val profile = AppHarness.follow(app, AccountUi.next(home))
        AppHarness.click(profile, app.getString(R.string.delivery_addresses))
        val list = AppHarness.follow(app, AccountUi.next(profile))
        waitFor(list, street)
        tap(list, street)
        return AppHarness.follow(app, shadowOf(list).nextStartedActivity ?: error("no detail: ${text(list)}"))
    }

    /** Clicks the view showing [label] in the dialog on top. */
    private fun tapInDialog(label: String) {
        fun find(v: View): View? = if (v is TextView && v.text?.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var c = find(ShadowDialog.getLatestDialog().window!!.decorView) ?: error("no \"$label\" in the dialog")
        while (!c.isClickable) c = c.parent as View
        c.performClick()
        AppHarness.settle()
    }

    // home shell + Discover + choosing the address, from the home screen's address header
    @Test
    fun pickedAddressOpensHomeOnDiscoverWithNearbyMerchants() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        assertEquals(HomeActivityImpl::class.java, home.javaClass)
        AccountUi.tap(app.getString(R.string.pick_address))
        val pick = AppHarness.follow(app, AccountUi.next(home))
        assertEquals(SavedAddressActivity::class.java, pick.javaClass)
        waitFor(pick, "100 Congress Ave")
        tap(pick, "100 Congress Ave")
        assertTrue(pick.isFinishing)
        val shown = waitFor(home, "Taco Corner")
        println("discover: $shown")
        assertTrue(shown.containsAll(listOf(app.getString(R.string.home_discover), "Local favorites", "Taco Corner")))
    }

    // tabs + search
    @Test
    fun searchTabFindsMerchantByDish() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        tap(home, app.getString(R.string.home_search))
        waitFor(home, "Mexican")
        AppHarness.type(home, "noodle")
        val shown = waitFor(home, "Noodle House")
        println("search: $shown")
        assertTrue("Noodle House" in shown)
        assertTrue("Taco Corner" !in shown)
        // an open merchant's result takes a tap, which opens its menu
        tap(home, "Noodle House")
        val menu = AppHarness.eventually { shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: error("no menu: ${text(home)}") }
        assertEquals(MenuActivity::class.java.name, menu.component?.className)
        // search rule: a query that matches nothing lists no merchant: its answer replaces the rows of the last one.
        AppHarness.type(home, "sushi")
        AppHarness.eventually { assertTrue(text(home).let { s -> "sushi" in s && "Mexican" !in s && listOf("Taco Corner", "Noodle House", "Burger Barn", "Sunrise Bakery").none { it in s } }) }
    }

    // Discover's filter drawer, from its filter chip: the header's close icon at the start, the title centred, the
    // reset button labelled
    @Test
    fun filterDrawerHeaderCentresTheTitleBesideTheCloseIconAndLabelsItsResetButton() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        waitFor(home, "Offers")
        tap(home, "Offers")
        AppHarness.eventually {
            val sheet = AppHarness.windows().first()
            val nodes = AppHarness.tree(sheet).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            val close = nodes.single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.close)) }.boundsInWindow
            val title = nodes.single { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Offers") }.boundsInWindow
            assertTrue(close.right <= title.left)
            assertEquals(sheet.width / 2f, title.center.x, 2f)
            assertTrue(AppHarness.clickable(sheet, app.getString(R.string.reset)) != null)
        }
    }

    // HEB tab
    @Test
    fun hebTabShowsTheNearestStore() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        tap(home, app.getString(R.string.home_heb))
        // The page's poster offers the nearest H-E-B store of the address's market.
        val shown = waitFor(home, "Shop H-E-B")
        println("heb: $shown")
        assertTrue(shown.containsAll(listOf("Shop H-E-B", "Start shopping")))
        assertTrue("Taco Corner" !in shown)
        // the cart transfer, from an H-E-B link whose data carries the cart's token (the device's location on, so the
        // entry routing goes on to the link's route)
        AccountUi.placeDevice(app)
        AppHarness.follow(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.app.link/heb-cart")).setPackage(app.packageName))
        // the app starts the store's menu on top of home (SplashView's stack)
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), "H-E-B DOWNTOWN" in AccountUi.text()) }
        val cart = synchronized(backend.state) { backend.state.carts.values.single { it.transferred } }
        assertEquals(listOf("Bananas (bunch)" to 2, "Milk, 1 gal" to 1), cart.entries.map { it.item["name"] to it.quantity })
    }

    // HEB tab rule: home turned (recreated) on the HEB tab still shows the tab's page
    @Test
    fun hebTabStillShowsTheStoreWhenHomeIsRecreated() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        tap(home, app.getString(R.string.home_heb))
        waitFor(home, "Shop H-E-B")
        home.recreate()
        AppHarness.settle()
        val shown = AppHarness.windows().filter { it !== home.window.decorView }.flatMap { AppHarness.textOf(it) }
        println("heb recreated: $shown")
        assertTrue(shown.containsAll(listOf("Shop H-E-B", "Start shopping")))
    }

    // HEB tab rule: a link with a stale cart token transfers nothing; the order starts at the store's menu, its cart empty
    @Test
    fun staleHebCartLinkStartsAnEmptyOrder() {
        val app = AppHarness.start(backend)
        signedInHome(app)
        AccountUi.placeDevice(app)
        AppHarness.follow(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.app.link/heb-cart-old")).setPackage(app.packageName))
        AppHarness.eventually { assertTrue(AccountUi.text().toString(), "H-E-B DOWNTOWN" in AccountUi.text()) }
        assertTrue(synchronized(backend.state) { backend.state.carts.values.none { it.transferred || it.entries.isNotEmpty() } })
    }

    // category list, as the search tab's category pills open it (on a screen tall enough for a section's three cards)
    @Test
    @Config(qualifiers = "h1200dp")
    fun categoryPillListsTheCuisinesMerchants() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        tap(home, app.getString(R.string.home_search))
        waitFor(home, "Mexican")
        tap(home, "Mexican")
        val list = AppHarness.follow(app, shadowOf(home).nextStartedActivity ?: error("no list: ${text(home)}"))
        val shown = waitFor(list, "Taco Corner")
        println("category: ${list.javaClass.simpleName} $shown")
        assertEquals(MerchantListActivity::class.java, list.javaClass)
        assertTrue("Taco Corner" in shown && "Noodle House" !in shown)
        // a Discover section's list, as its header opens it: the merchants of the collection it names
        list.finish()
        tap(home, app.getString(R.string.home_discover))
        waitFor(home, "Local favorites")
        tap(home, "Local favorites")
        val section = AppHarness.follow(app, shadowOf(home).nextStartedActivity ?: error("no section list: ${text(home)}"))
        val listed = waitFor(section, "Sunrise Bakery")
        println("section: $listed")
        assertTrue(listed.containsAll(listOf("Taco Corner", "Noodle House", "Sunrise Bakery")) && "Burger Barn" !in listed)
    }

    // local guide, by the intent its link controller builds
    @Test
    fun localGuideShowsItsMerchants() {
        val app = AppHarness.start(backend)
        signedInHome(app)
        val guide = AppHarness.follow(app, LocalGuideActivity.createDeferredIntent("best-breakfast-tacos").build().buildIntent(app))
        val shown = waitFor(guide, "Taco Corner")
        println("guide: $shown")
        assertTrue(shown.containsAll(listOf("BEST BREAKFAST TACOS", "Where Austin starts the day", "Taco Corner", "Try the migas")))
    }

    // address edit + delete, from the profile's address list
    @Test
    fun deletingASavedAddressRemovesItFromTheAccount() {
        synchronized(backend.state) {
            val a = backend.state.addressFromPlace(backend.state.seed.places.first { it["place_id"] == "pl-duval-4500" }, "a-2")
            backend.state.addresses[a.id] = a
            backend.state.customers.getValue("1001").addressIds += a.id
        }
        val app = AppHarness.start(backend)
        val detail = editAddress(app, signedInHome(app), "4500 Duval St")
        assertEquals(AddressDetailActivity::class.java, detail.javaClass)
        println("detail: ${text(detail)}")
        tap(detail, app.getString(R.string.delete_address_cell_title))
        tapInDialog(app.getString(R.string.delete_address_cell_title))
        AppHarness.settle(2000)
        AppHarness.eventually { assertEquals(listOf("a-1"), synchronized(backend.state) { backend.state.customers.getValue("1001").addressIds.toList() }) }
        assertTrue(detail.isFinishing)
    }

    // address delete refused: the address was removed on another device after this screen opened
    @Test
    fun aDeleteTheServiceRefusesShowsTheErrorAndKeepsTheScreen() {
        synchronized(backend.state) {
            listOf("pl-duval-4500" to "a-2", "pl-guadalupe-2300" to "a-3").forEach { (place, id) ->
                val a = backend.state.addressFromPlace(backend.state.seed.places.first { it["place_id"] == place }, id)
                backend.state.addresses[a.id] = a
                backend.state.customers.getValue("1001").addressIds += a.id
            }
        }
        val app = AppHarness.start(backend)
        val detail = editAddress(app, signedInHome(app), "4500 Duval St")
        synchronized(backend.state) { backend.state.customers.getValue("1001").addressIds -= "a-2" }
        tap(detail, app.getString(R.string.delete_address_cell_title))
        tapInDialog(app.getString(R.string.delete_address_cell_title))
        AppHarness.settle(2000)
        println("refused: ${dialogText()}")
        assertTrue(app.getString(R.string.error) in dialogText())
        assertFalse(detail.isFinishing)
    }

    // address rule: the last address stays
    @Test
    fun theLastSavedAddressCannotBeDeleted() {
        val app = AppHarness.start(backend)
        val detail = editAddress(app, signedInHome(app), "100 Congress Ave")
        tap(detail, app.getString(R.string.delete_address_cell_title))
        tapInDialog(app.getString(R.string.delete_address_cell_title))
        AppHarness.settle(2000)
        println("refused: ${dialogText()}")
        assertTrue(app.getString(R.string.address_required) in dialogText())
        assertEquals(listOf("a-1"), synchronized(backend.state) { backend.state.customers.getValue("1001").addressIds.toList() })
    }
}
