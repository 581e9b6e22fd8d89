/*
 * Passes start and stop calls straight to one injected Firebase Performance trace, and the caller
 * decides when each happens.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import com.google.firebase.perf.metrics.Trace

class SearchInitialLoadTraceService(private val searchInitialLoadTrace: Trace) {
    fun start() {
        searchInitialLoadTrace.start()
    }

    fun stop() {
        searchInitialLoadTrace.stop()
    }
}
