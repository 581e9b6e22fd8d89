package com.aldabex.mobile.fortersdk

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registering and unregistering service info callbacks need API 34.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class ServiceInfoCallbackFlow(
    private val manager: NsdManager,
    private val serviceInfo: NsdServiceInfo
) {

    suspend fun start(
        producer: ProducerScope<NsdServiceInfo>
    ) {
        val callback = ServiceInfoChannelCallback(producer)
        // Registration failures are ignored; the producer still waits for close
        runCatching {
            // The executor runs each callback on the calling thread, so updates go straight to the
            // producer.
            manager.registerServiceInfoCallback(
                serviceInfo,
                { runnable -> runnable.runDirectly() },
                callback
            )
        }
        // Suspends until the channel closes; unregistering here stops the callback from outliving
        // the flow.
        producer.awaitClose {
            manager.unregisterServiceInfoCallback(callback)
        }
    }

    private companion object {
        private fun Runnable.runDirectly() {
            run()
        }
    }
}
