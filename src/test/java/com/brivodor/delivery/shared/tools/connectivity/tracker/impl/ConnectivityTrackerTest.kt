/*
 * Drives the connectivity tracker's two inputs under Robolectric, the network callbacks registered
 * with ConnectivityManager and the device idle (doze) broadcast, and records every status it emits
 * in `seen`. networkValidated reports a validated network to the callbacks, dozeChanged flips idle
 * mode and broadcasts it, and awaitLast polls until the latest recorded status matches. The single
 * test goes from connected, to offline in doze, to connected again, and then into doze while
 * exempt from battery optimizations, where no new status may appear.
 */
package com.brivodor.delivery.shared.tools.connectivity.tracker.impl

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker.ConnectivityStatus
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityTrackerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
    /**
     * A copy-on-write list lets the collector on an IO thread append while the test thread reads.
     */
    private val seen = CopyOnWriteArrayList<ConnectivityStatus>()

    /** Waits (running the main looper) until [expected] is the last status seen. */
    private fun awaitLast(expected: ConnectivityStatus) {
        // The loop polls for up to 5 s. The assertion after it turns a timeout into a failure that
        // shows the expected and the last status.
        val end = System.currentTimeMillis() + 5_000
        while (seen.lastOrNull() != expected && System.currentTimeMillis() < end) {
            // Idling the main looper runs queued main-thread work, such as the broadcast receivers
            // and callbacks the tracker relies on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, seen.lastOrNull())
    }

    /** The network callback the tracker registered reports a validated network. */
    private fun networkValidated() {
        val end = System.currentTimeMillis() + 5_000
        // This waits up to 5 s for the tracker to register its callback, because collection starts
        // on another thread. If no callback is registered in time, forEach does nothing and the
        // following awaitLast fails.
        while (shadowOf(connectivity).networkCallbacks.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Every registered callback gets the same network with VALIDATED.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) }
    }

    private fun dozeChanged(idle: Boolean) {
        // Idle mode is set before the broadcast so a receiver that reads PowerManager sees the new
        // value.
        shadowOf(power).setIsDeviceIdleMode(idle)
        app.sendBroadcast(Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dozeTakesTheNetworkAwayUnlessTheAppIsExempt() {
        val tracker = ConnectivityTrackerModule().providesConnectivityTracker(app)
        // The collector runs in GlobalScope, so the finally block must cancel it or it would
        // outlive the test.
        val job = GlobalScope.launch(Dispatchers.IO) { tracker.networkStatus.collect { seen += it } }
        try {
            networkValidated()
            awaitLast(ConnectivityStatus.Connected)

            dozeChanged(idle = true)
            awaitLast(ConnectivityStatus.ConnectivityNotAvailable)

            dozeChanged(idle = false)
            Thread.sleep(1_100) // one status a second at most
            // The network is reported validated again after doze ends, so the status has a fresh
            // reason to return to Connected.
            networkValidated()
            awaitLast(ConnectivityStatus.Connected)

            // From here on the app counts as exempt from battery optimizations.
            shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, true)
            val before = seen.size
            dozeChanged(idle = true)
            // The test waits longer than the one-second window, so any status caused by the doze
            // change would have arrived by now.
            Thread.sleep(1_300)
            assertEquals("an exempt app stays online in doze", ConnectivityStatus.Connected, seen.last())
            // An unchanged size means nothing at all was emitted, not even a repeated Connected.
            assertEquals(before, seen.size)
        } finally {
            job.cancel()
        }
    }
}
