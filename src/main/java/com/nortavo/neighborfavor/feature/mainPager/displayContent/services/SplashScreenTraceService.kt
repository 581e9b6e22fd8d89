package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import com.google.firebase.perf.metrics.Trace
import com.nortavo.neighborfavor.tools.log.FavorLog

class SplashScreenTraceService(private val trace: Trace) {
    /**
     * The events we want to monitor during the Splash Screen activity
     */
    enum class SplashScreenEvents(val value: String) {
        /**
         * The metric key is value, not the enum name. Several differ, e.g. PROGRESS_TO_DISCOVER
         * records as PROGRESS_TO_DISCOVER_TAB.
         */
        INITIALIZING("INITIALIZATION"),
        COLD_LAUNCH("COLD_LAUNCH"),
        START_ENTRY_WITHOUT_UPGRADE_PROMPT("START_ENTRY_WITHOUT_UPGRADE_PROMPT"),
        START_ENTRY_ROUTE("START_ENTRY_ROUTE"),
        PROGRESS_FROM_UPGRADE_ERROR("PROGRESS_FROM_UPGRADE_ERROR"),
        PROGRESS_TO_DISCOVER("PROGRESS_TO_DISCOVER_TAB"),
        PROGRESS_TO_HEB("PROGRESS_TO_HEB_TAB"),
        PROGRESS_TO_SEARCH("PROGRESS_TO_SEARCH_TAB"),
        PROGRESS_TO_FAVORS("PROGRESS_TO_FAVORS_TAB"),
        PROGRESS_TO_LOCATION_REQUEST("PROGRESS_TO_LOCATION_REQUEST"),
        PROGRESS_TO_PHONE_VERIFICATION("PROGRESS_TO_PHONE_VERIFICATION"),
        UNAUTHORIZED("USER_UNAUTHORIZED"),
        UPGRADE_AVAILABLE("UPGRADE_AVAILABLE"),
        PHONE_VERIFIED("USER_PHONE_VERIFIED"),
        DETERMINE_AUTHORIZATION("DETERMINE_AUTHORIZATION"),
        FETCHED_ADDRESSES("FETCHED_ADDRESSES"),
        REQUEST_USER_LOCATION("REQUEST_USER_LOCATION"),
        USER_LOCATION_ACQUIRED("USER_LOCATION_ACQUIRED"),
        USER_LOCATION_DENIED("USER_LOCATION_DENIED")
    }

    /**
     * Stays zero until start() runs. An update() before then records the current epoch millis
     * instead of a duration.
     */
    private var startTime = 0L

    /**
     * The time duration of the trace since start() was called
     */
    private val durationSinceStart: Long get() = System.currentTimeMillis() - startTime

    fun start() {
        startTime = System.currentTimeMillis()
        trace.start()
    }

    fun stop() {
        trace.stop()
    }

    /**
     * For each checkpoint reached in 'SplashScreenEvents', the trace is passed in along with
     * how much time has passed since start() was called
     */
    fun update(event: SplashScreenEvents) {
        // Metrics are keyed by event value, so reaching the same checkpoint twice overwrites the
        // earlier timing.
        trace.putMetric(event.value, durationSinceStart)
    }

    /**
     * We've hit a navigation event and this is when the trace comes to a close
     *
     * @param destination index of the tab that was selected
     */
    fun traceNavigationTo(destination: Int) {
        // Tab indexes map 0 Discover, 1 Search, 2 Favors, 3 HEB. Any other index is only logged
        // and returns early, so no metric is put and the trace stays open.
        val traceEvent = when (destination) {
            0 -> SplashScreenEvents.PROGRESS_TO_DISCOVER
            1 -> SplashScreenEvents.PROGRESS_TO_SEARCH
            2 -> SplashScreenEvents.PROGRESS_TO_FAVORS
            3 -> SplashScreenEvents.PROGRESS_TO_HEB
            else -> {
                FavorLog.e(Exception("Unknown tab selected during Performance Tracing: $destination"))
                return
            }
        }
        update(traceEvent)
        stop()
    }
}
