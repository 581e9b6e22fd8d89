/*
 * Hilt module in the singleton component that binds HebPerformanceTraceServiceImpl as
 * HebPerformanceTraceService and supplies a Firebase Performance trace for the tab's initial
 * content load.
 */
package com.nortavo.neighborfavor.features.heb.ui.wiring

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import com.nortavo.neighborfavor.features.heb.ui.api.HebPerformanceTraceService
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.HebPerformanceTraceServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HebTabTracingServiceModule {

    companion object {
        /**
         * There is no scope annotation, so each injection calls newTrace and receives a fresh
         * trace object.
         */
        @Provides fun providesHebContentLoadTrace(): Trace = Firebase.performance.newTrace("heb_tab_initial_content_load")
    }

    @Binds
    internal abstract fun providesHebTabTracingService(
        hebPerformanceTraceService: HebPerformanceTraceServiceImpl,
    ): HebPerformanceTraceService
}
