/*
 * Registers an NsdManager service-info callback that feeds the given producer, suspends until the
 * producer closes, then unregisters the callback. Requires API level 34.
 */
package com.aldabex.mobile.fortersdk

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class ServiceInfoCallbackFlow(
    private val manager: NsdManager,
    private val serviceInfo: NsdServiceInfo
) {

    suspend fun start(
        producer: ProducerScope<NsdServiceInfo>
    ) {
        val callback = ServiceInfoChannelCallback(producer)
        // Registration failures close the producer with the error
        val registered = runCatching {
            manager.registerServiceInfoCallback(
                serviceInfo,
                { runnable -> runnable.runDirectly() },
                callback
            )
        }.onFailure { producer.close(it) }
        // start does not return until the channel closes or the scope is cancelled.
        producer.awaitClose {
            // A callback whose registration failed is never unregistered.
            if (registered.isSuccess) manager.unregisterServiceInfoCallback(callback)
        }
    }

    private companion object {
        /**
         * Runs callbacks synchronously on the thread NsdManager delivers them on.
         */
        private fun Runnable.runDirectly() {
            run()
        }
    }
}
