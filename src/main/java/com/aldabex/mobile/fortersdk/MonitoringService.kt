/*
 * On start, sends a fixed batch of device data events, schedules analytics pings and follows the
 * app's foreground state on the shared IO scope.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.CommonUtils
import com.aldabex.mobile.common.ForegroundMonitor

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MonitoringService(private val foregroundMonitor: ForegroundMonitor) : CancellablePlugin {
    /**
     * Set at construction; both foreground handlers are given this service instance.
     */
    var lastActiveTime = CommonUtils.systemTimeMillis()
    /**
     * Random UUID, fixed for the life of this service instance.
     */
    val sessionId = UUID.randomUUID().toString()

    override fun start() {
        AldabexClient.instance.sendEvents(DeviceInfoEvent(), BatteryAndLockStateEvent.create(),
            StorageCapacityEvent(), DisplayResolutionEvent(), ProcessEnvironmentEvent(), StartupCpuInfoEvent(),
            MediaCodecsEvent(), UserCertsEvent(), FileExistenceEvent(), ScreenRecordingEvent(),
            InstalledAppsCountEvent())

        AldabexClient.instance.scheduleAnalyticsPings()

        // react to changes of the app's foreground state
        VisibilityBooleanFlow(foregroundMonitor.state)
            .distinctUntilChanged()
            .onEach(ForegroundOnActive(this, null))
            .launchIn(CoroutineScopes.instance.getOrCreateScope(Dispatchers.IO, SetIoScope.instance))

        // A second flow over the same state feeds the inactive handler; distinctUntilChanged makes
        // each handler run only when its boolean changes, not on every emission.
        VisibilityOrBackgroundBooleanFlow(foregroundMonitor.state)
            .distinctUntilChanged()
            .onEach(ForegroundOnInactive(this, null))
            .launchIn(CoroutineScopes.instance.getOrCreateScope(Dispatchers.IO, SetIoScope.instance))
    }

    /**
     * Empty, so the flows launched in start keep running.
     */
    override fun stop() {
    }

    companion object {
        /**
         * Ten seconds, that is 10000 ms.
         */
        val DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(10)
    }
}
