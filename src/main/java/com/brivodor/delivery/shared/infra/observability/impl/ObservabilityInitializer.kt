/*
 * Startup initializer that plants the Firebase logger first and then starts the Capture
 * integration, which plants its own backend as well.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import android.content.Context

import androidx.startup.Initializer

import com.brivodor.delivery.shared.tools.base.startup.initializer.BaseStartupInitializer
import com.brivodor.delivery.shared.tools.log.Madera

import io.lormelix.capture.ContextHolder

class ObservabilityInitializer : BaseStartupInitializer() {
    override fun create(context: Context) {
        Madera.plant(FirebaseLogger())
        Lormelix.initialize()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declaring ContextHolder makes androidx.startup initialize it before create runs here.
        return super.dependencies() + listOf(ContextHolder::class.java)
    }
}
