/*
 * Dagger module that binds ConnectivityTracker to ConnectivityTrackerImpl, built from the injected
 * Context and GlobalScope, a scope with no job that is never cancelled.
 */
package com.brivodor.delivery.shared.tools.connectivity.tracker.wiring

import android.content.Context
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker
import com.brivodor.delivery.shared.tools.connectivity.tracker.impl.ConnectivityTrackerImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.GlobalScope

@Module
class ConnectivityTrackerModule {

    /**
     * With no scope annotation here, each injection request builds a new ConnectivityTrackerImpl.
     */
    @Provides
    fun providesConnectivityTracker(
        context: Context,
    ): ConnectivityTracker =
        ConnectivityTrackerImpl(context, GlobalScope)
}
