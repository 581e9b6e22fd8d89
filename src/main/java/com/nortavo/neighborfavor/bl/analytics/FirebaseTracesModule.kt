/*
 * Provides Firebase Performance traces for the splash, discover and filter-selection loads, and
 * for the search tab's initial, popular and results loads. Each call returns a new unstarted Trace
 * that the caller must start and stop.
 */
package com.nortavo.neighborfavor.bl.analytics

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance

class FirebaseTracesModule {

    fun providesSplashScreenLoadTrace(): Trace = Firebase.performance.newTrace("splash_screen")

    fun providesDiscoverLoadTrace(): Trace = Firebase.performance.newTrace("discover_load")

    fun providesFilterSelectionLoadTrace(): Trace = Firebase.performance.newTrace("filter_content_load")

    fun providesSearchInitialLoadTrace(): Trace = Firebase.performance.newTrace("search_tab_load")

    fun providesSearchPopularLoadTrace(): Trace = Firebase.performance.newTrace("search_tab_popular_load")

    fun providesSearchResultsLoadTrace(): Trace = Firebase.performance.newTrace("search_tab_results_load")
}
