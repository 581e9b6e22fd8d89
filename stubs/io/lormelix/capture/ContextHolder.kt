// Stand-in for the capture SDK io.lormelix.capture (not served): ContextHolder, the androidx.startup
// initializer that keeps the application context for the SDK.
package io.lormelix.capture

import android.content.Context
import androidx.startup.Initializer

class ContextHolder : Initializer<Unit> {
    override fun create(context: Context) {
        APP_CONTEXT = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        @Volatile
        var APP_CONTEXT: Context? = null
            private set
    }
}
