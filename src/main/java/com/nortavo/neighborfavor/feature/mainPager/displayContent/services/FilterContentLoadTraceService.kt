package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import com.google.firebase.perf.metrics.Trace

/**
 * Traces how long filter content takes to load
 */
class FilterContentLoadTraceService(private val filterContentLoadTrace: Trace) {
    /**
     * Calls pass straight to the Firebase trace, so each start needs one stop.
     */
    fun start() {
        filterContentLoadTrace.start()
    }

    fun stop() {
        filterContentLoadTrace.stop()
    }
}
