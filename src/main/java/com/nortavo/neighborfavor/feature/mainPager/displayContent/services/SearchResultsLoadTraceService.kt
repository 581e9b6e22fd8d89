/*
 * Delegates start() and stop() to a single injected Firebase Performance trace, and the timing is
 * left to callers.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import com.google.firebase.perf.metrics.Trace

class SearchResultsLoadTraceService(private val searchResultsLoadTrace: Trace) {
    fun start() {
        searchResultsLoadTrace.start()
    }

    fun stop() {
        searchResultsLoadTrace.stop()
    }
}
