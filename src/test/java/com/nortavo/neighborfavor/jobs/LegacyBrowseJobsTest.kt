package com.nortavo.neighborfavor.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.nortavo.neighborfavor.views.navigation.AHBottomNavigation
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity
import com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The legacy browse screens through the running app and the backend stand-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyBrowseJobsTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.shutdown()

    private fun text(activity: Activity): List<String> = AppHarness.settle(300).let { AppHarness.visibleText(activity) }

    /** The text of [activity] once it shows [wanted] (or after about 10 s). */
    private fun waitFor(activity: Activity, wanted: String): List<String> {
        repeat(20) { text(activity).let { if (it.any { t -> wanted in t }) return it } }
        return text(activity)
    }

    /** The legacy home shell on its Discover tab, for Casey signed in near the seeded market. */
    private fun signedInHome(app: Application, onHome: () -> Unit = {}): Activity {
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        onHome()
        return AppHarness.follow(app, MainPagerActivity.newInstanceToDiscover(app))
    }

    /** Types [query] into the home's Search tab and waits for [wanted] among the results. */
    private fun search(home: Activity, query: String, wanted: String): List<String> {
        home.findViewById<AHBottomNavigation>(R.id.bottom_navigation).setCurrentItem(1)
        AppHarness.settle()
        home.findViewById<View>(R.id.search_input_tap_target).performClick()
        home.findViewById<EditText>(R.id.search_input_view).setText(query)
        return waitFor(home, wanted)
    }

    /** Signs in, searches Pantry Grocer and taps it: the screen it opens. */
    private fun pantryGrocer(app: Application): Intent {
        val home = signedInHome(app)
        search(home, "pantry", "Pantry Grocer")
        AppHarness.click(home, "Pantry Grocer")
        AppHarness.settle(1000)
        return AccountUi.next(home)
    }

    /** The header cell of the discover feed's row whose "see more" arrow shows. */
    private fun seeAll(v: View): View = (AppHarness.tree(v).first { it.id == R.id.see_more && it.isShown }.parent as View).findViewById(R.id.header_cell)

    /** The impression events the app hands to its analytics platform, as its log line shows them. */
    private fun impressionsSent(): MutableList<Map<String, String>> = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>().also { sent ->
        Madera.plant(object : Madera.LoggerBackend {
            override fun log(priority: Int, tag: String, message: String, throwable: Throwable?, fields: Map<String, String>?) {
                if (fields?.get("event_name") == "impression") sent += fields
            }
            override fun setCustomKey(key: String, value: String) {}
            override fun setUserId(value: String) {}
            override fun removeUserId() {}
        })
    }

    /** The legacy home's Discover tab, all categories, a category's merchants, search and a custom order. */
    @Test
    fun legacyHomeDiscover() {
        val app = AppHarness.start(backend)
        var impressions: List<Map<String, String>> = emptyList()
        val home = signedInHome(app) { impressions = impressionsSent() }
        val feed = waitFor(home, "Taco Corner")
        assertTrue("discover: $feed", feed.any { "Taco Corner" in it })
        // the Discover feed's cards in view reach the analytics platform as impressions of the discover screen
        AppHarness.eventually { assertTrue("impressions: $impressions", impressions.any { it["screen_id"] == "discover" && it["destination"] == "merchant" }) }

        // The categories header opens every category (AllCategories); a category opens its merchant list
        seeAll(home.window.decorView).performClick()
        val categories = AppHarness.follow(app, AccountUi.next(home))
        AppHarness.eventually { assertTrue("impressions: $impressions", impressions.any { it["id"] == "all-categories" && it["category_id"] != null }) }
        AppHarness.click(categories, "Mexican")
        val list = AppHarness.follow(app, AccountUi.next(categories))
        val merchants = waitFor(list, "Taco Corner")
        assertEquals(MerchantListActivity::class.java, list.javaClass)
        assertTrue("category list: $merchants", merchants.any { "Taco Corner" in it } && merchants.none { "Noodle House" in it })

        // The Search tab finds the merchant by what the customer types
        val found = search(home, "taco", "Taco Corner")
        assertTrue("search: $found", found.any { "Taco Corner" in it } && found.none { "Corner Liquor" in it })

        // A custom order from any store, from the search's last row, opens the no-menu screen
        AppHarness.click(home, "Write custom favor")
        val noMenu = AppHarness.follow(app, AccountUi.next(home))
        val custom = text(noMenu)
        assertEquals(NoMenuActivity::class.java, noMenu.javaClass)
        assertTrue("no menu: $custom", "taco" in custom && custom.any { "custom favor" in it })
    }

    /** The keyboard stays up while the customer writes a line of the custom order. */
    @Test
    fun customOrderKeepsTheKeyboardWhileTyping() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        search(home, "taco", "Taco Corner")
        AppHarness.click(home, "Write custom favor")
        val noMenu = AppHarness.follow(app, AccountUi.next(home))
        // the add row opens a new line, focused, with the keyboard up
        (noMenu.findViewById<View>(R.id.activity_review_add_text).parent as View).performClick()
        AppHarness.settle(300)
        val keyboard = shadowOf(app.getSystemService(InputMethodManager::class.java))
        assertTrue(keyboard.isSoftInputVisible)
        noMenu.findViewById<EditText>(R.id.notepad_cart_item_title).append("s")
        AppHarness.settle(300)
        assertTrue("the keyboard hid while typing", keyboard.isSoftInputVisible)
    }

    /** The zone map screen (nothing in the app opens it) asks for its market's zone as the signed-in customer. */
    @Test
    fun zoneMapOfAMarket() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        AppHarness.follow(app, ZoneMapActivity.newInstance(app, "1", "Austin"))
        val zone = generateSequence { backend.server.takeRequest(20, java.util.concurrent.TimeUnit.SECONDS) }
            .first { it.requestUrl?.encodedPath == "/api/v6/markets/1/zone" }
        assertEquals("1001", synchronized(backend.state) { backend.state.sessionOf(zone.getHeader("Authorization"))?.customerId })
    }

    /** A zone that fails to load when the customer comes back to the map shows the retry icon. */
    @Test
    fun zoneMapOffersRetryWhenTheZoneFails() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        val map = Robolectric.buildActivity(ZoneMapActivity::class.java, ZoneMapActivity.newInstance(app, "1", "Austin")).setup()
        val retry = map.get().findViewById<View>(R.id.refresh_icon)
        AppHarness.eventually { assertFalse(retry.isShown) }
        val serve = backend.server.dispatcher
        backend.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                if (request.requestUrl?.encodedPath == "/api/v6/markets/1/zone") okhttp3.mockwebserver.MockResponse().setResponseCode(503) else serve.dispatch(request)
        }
        map.pause().resume()
        AppHarness.eventually { assertTrue(retry.isShown) }
    }

    /** The customer who taps a category and leaves all categories before it loads is not taken to its merchants. */
    @Test
    fun leavingAllCategoriesWhileACategoryLoads() {
        val app = AppHarness.start(backend)
        val home = signedInHome(app)
        waitFor(home, "Taco Corner")
        seeAll(home.window.decorView).performClick()
        val categories = Robolectric.buildActivity(AllCategoriesActivity::class.java, AccountUi.next(home)).setup()
        val left = java.util.concurrent.CountDownLatch(1)
        val serve = backend.server.dispatcher
        backend.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                serve.also { if (request.requestUrl?.encodedPath?.startsWith("/page-layouts/v2/cuisine/") == true) left.await(10, java.util.concurrent.TimeUnit.SECONDS) }.dispatch(request)
        }
        AppHarness.click(categories.get(), "Mexican")
        categories.get().onBackPressedDispatcher.onBackPressed()
        categories.pause().stop().destroy()
        left.countDown()
        AppHarness.settle()
        assertNull(shadowOf(categories.get()).nextStartedActivity)
    }

    /** A merchant without a menu opens the no-menu screen, its grocery intro and, from its disclaimer card, the web menu. */
    @Test
    fun legacyNoMenuGroceryWebMenu() {
        val app = AppHarness.start(backend)
        // the no-menu screen opens the grocery intro as soon as the merchant's warnings arrive
        val toNoMenu = pantryGrocer(app)
        assertEquals(NoMenuActivity::class.java.name, toNoMenu.component?.className)
        val grocery = AppHarness.follow(app, toNoMenu)
        val intro = waitFor(grocery, "How it works")
        assertEquals(GroceryWarningActivity::class.java, grocery.javaClass)
        assertEquals("108", grocery.intent.getStringExtra("merchant_id"))
        assertTrue("grocery warning: $intro", "Pantry Grocer shops your list while you wait." in intro && "Start my list" in intro)

        grocery.findViewById<View>(R.id.grocery_senior_disclaimer_card).performClick()
        val web = AppHarness.follow(app, AccountUi.next(grocery))
        AppHarness.settle(1000)
        assertEquals(WebMenuActivity::class.java, web.javaClass)
        val page = shadowOf(web.findViewById<android.webkit.WebView>(R.id.menu_web_view))
        val groceries = backend.state.seed.merchants.first { it["name"] == "Pantry Grocer" }["groceries_now"] as Map<*, *>
        assertEquals((groceries["senior_disclaimer"] as Map<*, *>)["link_url"], page.lastLoadedUrl)
        assertEquals(3, page.lastAdditionalHttpHeaders["Native-Token"]!!.split('.').size)
    }

    /** The customer leaves the web menu while its token exchange runs and comes back to the loaded page. */
    @Test
    fun webMenuLoadsAfterLeavingMidExchange() {
        val app = AppHarness.start(backend)
        val grocery = AppHarness.follow(app, pantryGrocer(app))
        waitFor(grocery, "How it works")
        grocery.findViewById<View>(R.id.grocery_senior_disclaimer_card).performClick()
        // the exchange is answered only after the customer has left the screen
        val left = java.util.concurrent.CountDownLatch(1)
        val serve = backend.server.dispatcher
        backend.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                serve.also { if ("TokenExchange" in request.path.orEmpty()) left.await(10, java.util.concurrent.TimeUnit.SECONDS) }.dispatch(request)
        }
        val web = Robolectric.buildActivity(WebMenuActivity::class.java, AccountUi.next(grocery)).setup().pause().stop()
        left.countDown()
        AppHarness.settle()
        web.restart().start().resume()
        AppHarness.settle()
        val page = shadowOf(web.get().findViewById<android.webkit.WebView>(R.id.menu_web_view))
        assertEquals(web.get().intent.getStringExtra("url"), page.lastLoadedUrl)
    }
}
