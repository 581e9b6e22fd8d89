/*
 * Creates Firebase Performance traces for the browse page load, the pre-ask ETA batch and filtered
 * merchants. Each call returns a new unstarted Trace.
 */
package com.nortavo.neighborfavor.bl.analytics

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance

class FirebaseTraceFactory {
    fun createBrowsePageLoadTrace(): Trace = Firebase.performance.newTrace("browse_page_load")

    fun createPreAskEtaBatchTrace(): Trace = Firebase.performance.newTrace("pre_ask_eta_batch")

    fun createFilteredMerchantsTrace(): Trace = Firebase.performance.newTrace("filtered_merchants")
}
