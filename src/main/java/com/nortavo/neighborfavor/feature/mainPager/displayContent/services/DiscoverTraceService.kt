/*
 * Starts an injected Firebase Performance trace on the first resume after each lifecycle create,
 * so later resumes leave it running. stop() ends the trace and is never called by the observer
 * itself.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.perf.metrics.Trace

class DiscoverTraceService(private val discoverLoadTrace: Trace) : DefaultLifecycleObserver {
    private var isFreshStart = true

    override fun onCreate(owner: LifecycleOwner) {
        isFreshStart = true
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isFreshStart) {
            discoverLoadTrace.start()
            isFreshStart = false
        }
    }

    fun stop() {
        discoverLoadTrace.stop()
    }
}
