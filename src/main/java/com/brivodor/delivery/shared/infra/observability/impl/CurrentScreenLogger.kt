/*
 * When initialize runs, it registers one ObservingActivityLifecycleCallbacks on the application,
 * so that later activity lifecycle events get logged. Each further call adds another instance.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import android.app.Application

import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer

class CurrentScreenLogger constructor(
    private val app: Application
) : FeatureInitializer {
    override fun initialize() {
        app.registerActivityLifecycleCallbacks(
            ObservingActivityLifecycleCallbacks()
        )
    }
}
