/*
 * Wraps the injected Firebase Performance trace as the HEB trace service. start must come before
 * stop for a duration to be recorded.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.analytics

import com.google.firebase.perf.metrics.Trace
import com.nortavo.neighborfavor.features.heb.ui.api.HebPerformanceTraceService

internal class HebPerformanceTraceServiceImpl(
    private val hebTabLoadTrace: Trace,
) : HebPerformanceTraceService {
    override fun start() {
        hebTabLoadTrace.start()
    }

    override fun stop() {
        hebTabLoadTrace.stop()
    }
}
