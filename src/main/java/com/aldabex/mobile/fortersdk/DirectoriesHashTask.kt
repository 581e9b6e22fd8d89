/*
 * Starts a directory hash collection for its request as a coroutine on the shared IO scope.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DirectoriesHashTask(val request: HashRequest) : CancellablePlugin {

    override fun start() {
        CoroutineScopes.instance.getOrCreateScope(Dispatchers.IO, SetIoScope.instance).launch {
            DirectoriesHashCollector(this@DirectoriesHashTask).collect()
        }
    }

    /**
     * Empty, so stopping leaves a running collection going.
     */
    override fun stop() {
    }
}
