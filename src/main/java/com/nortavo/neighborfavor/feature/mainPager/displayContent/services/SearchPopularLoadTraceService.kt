/*
 * Starts and stops one injected Firebase Performance trace by delegating directly, and holds no
 * state of its own.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import com.google.firebase.perf.metrics.Trace

class SearchPopularLoadTraceService(private val searchPopularLoadTrace: Trace) {
    fun start() {
        searchPopularLoadTrace.start()
    }

    fun stop() {
        searchPopularLoadTrace.stop()
    }
}
