package com.nortavo.neighborfavor.jobs

import android.app.Activity
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The legacy browse screens (J09, J10, J12, J15, J31) through the running app and the backend stand-in. */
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
        return text(activity).also { println("${activity.javaClass.simpleName} shows no \"$wanted\": $it") }
    }

    /** J09/J10: the legacy home shell opens on its Discover tab with the stand-in's merchants near the device. */
    @Test
    fun legacyHomeDiscover() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        AppHarness.signIn(app, backend)
        val home = AppHarness.follow(app, MainPagerActivity.newInstanceToDiscover(app))
        val feed = waitFor(home, "Taco Corner")
        println("discover: $feed")
        assertTrue("discover: $feed", feed.any { "Taco Corner" in it })
    }

    /** J15: the zone map screen from its own intent shows the market's name in its title. */
    @Test
    fun zoneMapOfAMarket() {
        val app = AppHarness.start(backend)
        AccountUi.placeDevice(app)
        val map = AppHarness.follow(app, ZoneMapActivity.newInstance(app, "1", "Austin"))
        val shown = waitFor(map, "Austin delivery zone")
        println("zone map: $shown")
        assertTrue("zone map: $shown", "Austin delivery zone" in shown)
    }
}
