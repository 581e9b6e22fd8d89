/*
 * Adapts a collector of activity lifecycle events so it can receive app visibility states,
 * forwarding each state's activity event.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.ActivityLifecycleEvent
import com.aldabex.mobile.common.AppVisibilityState
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityEventCollector(
    private val collector: FlowCollector<ActivityLifecycleEvent>
) : FlowCollector<AppVisibilityState> {
    override suspend fun emit(value: AppVisibilityState) {
        collector.emit(value.activityEvent)
    }
}
