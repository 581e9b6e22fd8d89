package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.Build
import com.aldabex.mobile.common.LazyUrlOption
import com.aldabex.mobile.common.MutableListenable
import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.common.network.LazyEndpointOption
import com.aldabex.mobile.common.network.NetworkConfiguration
import com.aldabex.mobile.common.network.requests.GETSimpleRequest
import com.aldabex.mobile.common.network.requests.RequestCallback
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * HTTP client of the SDK backend. URLs come from the configuration (see AldabexSDK.API_URL_KEY):
 * events go to baseApiUrl/events, errors to errorReportingUrl.
 */
class AldabexAPIClient {
    private val httpClient: OkHttpClient
        get() {
            val config = AldabexClient.instance.getConfiguration()
            val timeout = (config?.getNetworkInitialSocketTimeout() ?: 15000).toLong()
            return shared.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build()
        }

    /** Logs the outcome of fire-and-forget requests. */
    val requestCallback = RequestCallback { url, code, _ ->
        if (code !in 200..299) SDKLogger.e("AldabexAPIClient", "Request to $url answered $code")
    }

    fun submit(request: GETSimpleRequest) {
        httpClient.newCall(Request.Builder().url(request.url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                request.callback?.onResult(request.url, -1, null)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { request.callback?.onResult(request.url, it.code, it.body?.string()) }
            }
        })
    }

    /** The wire form of an event. */
    fun toJson(event: AldabexEvent): JSONObject = if (event is TrackedEvent) event.toJson else event.toJson()

    /**
     * POSTs one event body, retrying failed attempts up to the configured retry count with a
     * growing pause. True when the server accepted it.
     */
    fun sendEvent(typeName: String, url: String, json: JSONObject, body: String, checksum: String?): Boolean {
        val config = AldabexClient.instance.getConfiguration()
        val maxSize = config?.getMaxEventSize() ?: 0
        if (maxSize > 0 && body.length > maxSize) {
            SDKLogger.e("AldabexAPIClient", "Event $typeName dropped: ${body.length} bytes is over $maxSize")
            return false
        }
        val retries = config?.getNetworkMaxRetries() ?: 0
        var pauseMillis = 1000.0
        for (attempt in 0..retries) {
            if (attempt > 0) {
                Thread.sleep(pauseMillis.toLong())
                pauseMillis *= (config?.getNetworkRetryBackoffMultiplier() ?: 2f).coerceAtLeast(1f)
            }
            val request = Request.Builder()
                .url(url)
                .post(body.toRequestBody(JSON))
                .header("X-Event-Type", typeName)
                .apply {
                    if (checksum != null) header("X-Checksum", checksum)
                    config?.getDefaultUserAgent()?.takeIf { it.isNotEmpty() }?.let { header("User-Agent", it) }
                    SessionRepositoryProvider.get().data.authToken?.let { header("Authorization", "Bearer $it") }
                }
                .build()
            try {
                httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) return true
                    SDKLogger.e("AldabexAPIClient", "Event $typeName answered ${response.code}")
                    if (response.code in 400..499) return false
                }
            } catch (e: IOException) {
                SDKLogger.e("AldabexAPIClient", "Event $typeName failed: ${e.message}")
            }
        }
        return false
    }

    /** A direct event goes to its own path under the API base URL, unbuffered. */
    fun sendDirectEvent(event: DirectEvent): Boolean {
        val json = toJson(event)
        val body = json.toString()
        return sendEvent(event.type.typeName, baseApiUrl + "/" + event.path.trimStart('/'), json, body, checksum(body))
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val shared = OkHttpClient.Builder().dns(AddressDns).build()

        @JvmStatic
        @Volatile
        var baseApiUrl: String = AldabexSDK.DEFAULT_API_URL

        @JvmStatic
        @Volatile
        var errorReportingUrl: String = AldabexSDK.DEFAULT_API_URL + "/errors"

        /** Where the remote configuration is fetched; set by AldabexSDK.init from the setting. */
        @JvmStatic
        @Volatile
        var configUrl: String = AldabexSDK.DEFAULT_API_URL + "/config"

        /** Where the SDK's hosts are reached; set by AldabexSDK.init from the setting (null: their names resolve as usual). */
        @JvmStatic
        @Volatile
        var apiAddress: String? = null

        @JvmStatic
        fun isEmptyId(id: String?): Boolean = id.isNullOrEmpty() || id == "null"

        /** SHA-256 of the body, lower-case hex. */
        @JvmStatic
        fun checksum(body: String): String =
            MessageDigest.getInstance("SHA-256").digest(body.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}

/** Resolves the SDK's hosts to [AldabexAPIClient.apiAddress] when one is set. */
internal object AddressDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> =
        AldabexAPIClient.apiAddress?.let { InetAddress.getAllByName(it).toList() } ?: Dns.SYSTEM.lookup(hostname)
}

/** The auth server lives under the API base URL. */
class AuthenticatorDelegate : NetworkConfiguration() {
    override val endpoint: LazyEndpointOption = LazyUrlOption { AldabexAPIClient.baseApiUrl + "/auth" }
}

/** The client certificate for the auth server: none is bundled, so TLS uses the platform defaults. */
object AuthenticatorEnvironment {
    val clientCertificate: ByteArray = ByteArray(0)
}

/** Account ids of kinds other than the merchant's. */
object AccountIdUtils {
    fun applyAccountIdToAldabexKit(type: AldabexAccountIDType, id: String?): Boolean = false
}

interface EventApi {
    fun flush(): Boolean
}

/** Events waiting to be sent. */
internal class EventBuffer(val eventFlow: EventApiBenchmark) {
    val events: MutableList<AldabexEvent> = Collections.synchronizedList(mutableListOf())

    val size: Int
        get() = events.size

    /** Takes every waiting event out of the buffer. */
    fun drain(): List<AldabexEvent> = synchronized(events) { events.toList().also { events.clear() } }

    companion object {
        fun accepts(event: AldabexEvent): Boolean = event.finished && !event.shouldDrop()

        fun maxAgeMillis(): Long =
            TimeUnit.SECONDS.toMillis((AldabexClient.instance.getConfiguration()?.getEventMaxAgeSeconds() ?: 3600).toLong())
    }
}

/** Keeps events that must survive in a cache file until they are sent. */
internal object EventSerializer {
    private fun file(): File? = AldabexClient.instance.context?.let { File(it.cacheDir, "aldabex_events.jsonl") }

    fun isValid(event: AldabexEvent): Boolean = event.finished

    fun isReady(event: AldabexEvent): Boolean = event.finished

    fun serialize(event: AldabexEvent): Boolean = runCatching {
        file()?.appendText(event.toJson().toString() + "\n") != null
    }.getOrDefault(false)

    fun persist(event: AldabexEvent) {
        serialize(event)
    }

    fun clear() {
        runCatching { file()?.delete() }
    }
}

internal object EventCachePolicy {
    fun bypassesCache(event: Reportable): Boolean = !event.cacheable
}

/** Hands the buffered events on for sending. */
internal class BufferSubmitter(val client: AldabexAPIClient) {
    val buffer = EventBuffer(EventApiBenchmark.getInstance())

    /**
     * Sends every buffered event as its own job; false when there was nothing to send or the SDK
     * can't send now, in which case the events stay buffered.
     */
    fun flush(): Boolean {
        val events = buffer.drain()
        if (events.isEmpty()) return false
        val aldabexClient = AldabexClient.instance
        if (!aldabexClient.isActive()) {
            buffer.events.addAll(0, events)
            return false
        }
        events.forEach { event ->
            if (aldabexClient.sendEventAsync(event)) {
                buffer.eventFlow.state.value = EventDispatched(event)
            } else {
                buffer.eventFlow.state.value = EventDropped(event)
            }
        }
        EventSerializer.clear()
        return true
    }
}

/** A stable visitor id: the installation id. */
internal class CdnVisitorIdProvider(private val context: Context, private val benchmark: EventApiBenchmark) {
    fun get(): String = InstallationIds.get(context)
}

/** The domain events belong to: the app's package. */
internal class CdnDomainProvider(private val context: Context, private val benchmark: EventApiBenchmark) {
    fun get(): String = context.packageName
}

internal class UserAgentProvider {
    var benchmark: EventApiBenchmark? = null

    fun get(): String = AldabexClient.instance.getConfiguration()?.getDefaultUserAgent()?.takeIf { it.isNotEmpty() }
        ?: System.getProperty("http.agent").orEmpty()
}

/** Device and app details sent with the init event. */
internal class EnvironmentDetailsProvider(
    private val context: Context,
    private val userAgentProvider: UserAgentProvider,
    private val benchmark: EventApiBenchmark,
) {
    fun details(): JSONObject = JSONObject()
        .put("os", "Android")
        .put("osVersion", Build.VERSION.RELEASE)
        .put("sdkInt", Build.VERSION.SDK_INT)
        .put("model", Build.MODEL)
        .put("manufacturer", Build.MANUFACTURER)
        .put("userAgent", userAgentProvider.get())
        .put("package", context.packageName)
}

/** Adds visitor and domain to each event, then queues it. */
internal class EventProcessor(
    private val benchmark: EventApiBenchmark,
    val submitter: BufferSubmitter,
    private val visitorIdProvider: CdnVisitorIdProvider,
    private val domainProvider: CdnDomainProvider,
    private val listenable: MutableListenable<AldabexEvent>,
) {
    suspend fun process(event: AldabexEvent): Boolean {
        val context = AldabexClient.instance.context ?: return false
        event.payload.put("vid", visitorIdProvider.get())
        event.payload.put("domain", domainProvider.get())
        val queued = EventQueuer(context, submitter.buffer, benchmark).queueEvent(event)
        listenable.value = event
        return queued
    }
}

internal class DefaultEventApi(
    val processor: EventProcessor,
    val envDetailsProvider: EnvironmentDetailsProvider,
    private val benchmark: EventApiBenchmark,
    private val visitorIdProvider: CdnVisitorIdProvider,
    private val domainProvider: CdnDomainProvider,
) : EventApi {
    override fun flush(): Boolean = processor.submitter.flush()

    companion object {
        @Volatile
        var instance: DefaultEventApi? = null
    }
}

/** Fired by the handler when the submit interval ends: flushes the buffer. */
internal class BufferAlarmRunnable(private val client: AldabexClient) : Runnable {
    override fun run() {
        client.setAlarmScheduled(false)
        client.scheduleBufferFlush()
    }
}

/** The SDK's data plugins. */
class DataPlugins(context: Context) {
    private val registry = DataPluginRegistry(context)

    fun start() = registry.startPlugins()

    fun stop() = registry.stopPlugins()
}
