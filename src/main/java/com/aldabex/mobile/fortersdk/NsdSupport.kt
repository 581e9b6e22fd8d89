package com.aldabex.mobile.fortersdk

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/** Discovery of one service type on the local network. */
internal class NsdServiceRegistration(
    private val context: Context,
    val serviceType: String,
    private val shouldLockMulticast: Boolean,
    private val maxServicesToCollect: Int,
) {
    val manager: NsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager

    /** Services found so far, emitted as a growing list (at most maxServicesToCollect). */
    fun flowOfDiscoveredServiceInfos(owner: NsdDataPlugin): Flow<List<NsdServiceInfo>> = callbackFlow {
        val found = LinkedHashMap<String, NsdServiceInfo>()
        val lock = if (shouldLockMulticast) {
            (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
                ?.createMulticastLock("ftr_nsd")?.apply { setReferenceCounted(false); runCatching { acquire() } }
        } else null
        val listener = object : NsdManager.DiscoveryListener {
            override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                if (found.size < maxServicesToCollect && found.put(serviceInfo.serviceName, serviceInfo) == null) {
                    trySend(found.values.toList())
                }
            }

            override fun onServiceLost(serviceInfo: NsdServiceInfo) {}
            override fun onDiscoveryStarted(serviceType: String) {}
            override fun onDiscoveryStopped(serviceType: String) {
                close()
            }

            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                close()
            }

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
        }
        runCatching { manager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener) }
            .onFailure { close(it) }
        awaitClose {
            runCatching { manager.stopServiceDiscovery(listener) }
            runCatching { lock?.release() }
        }
    }
}

/** Feeds the service infos of one registration into a producer (API 34 callbacks), until it closes. */
internal class ServiceCallbackFlow(
    private val registration: NsdServiceRegistration,
    private val serviceInfo: NsdServiceInfo?,
) : suspend (ProducerScope<NsdServiceInfo>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<NsdServiceInfo>) {
        val info = serviceInfo ?: NsdServiceInfo().apply { serviceType = registration.serviceType }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfoCallbackFlow(registration.manager, info).start(producer)
        } else {
            producer.close()
        }
    }
}

/** Ends a service flow quietly; the cause, if any, is only logged. */
internal class ServiceCompletionHandler(private val tag: String?) : suspend (FlowCollector<NsdServiceInfo>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NsdServiceInfo>, cause: Throwable?) {
        if (cause != null) com.aldabex.mobile.common.SDKLogger.e(tag ?: "NsdDataPlugin", cause.message, cause)
    }
}

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class ServiceInfoChannelCallback(private val producer: ProducerScope<NsdServiceInfo>) : NsdManager.ServiceInfoCallback {
    override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
        producer.close()
    }

    override fun onServiceUpdated(serviceInfo: NsdServiceInfo) {
        producer.trySend(serviceInfo)
    }

    override fun onServiceLost() {}

    override fun onServiceInfoCallbackUnregistered() {
        producer.close()
    }
}
