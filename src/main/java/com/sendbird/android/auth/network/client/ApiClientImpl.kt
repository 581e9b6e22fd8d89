/*
 * Sends API requests over OkHttp, choosing among clients that share one base configuration but
 * differ in timeouts. It keeps in-flight requests findable by id so they can be cancelled. send
 * checks the current-user precondition, builds an APIRequest against the current base URL, and
 * registers it under the file request id and any cancellation id. It then runs the HTTP verb
 * matching the request type and unregisters it when the call ends. At construction the base URL is
 * replaced by the saved host unless a desk API host is configured.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.FileRequest
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.PatchRequest
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.getQueryUrl
import com.sendbird.android.auth.network.commands.api.APIRequest
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor

internal class ApiClientImpl(
    private val context: SendbirdAuthContext,
    private var baseUrl: String,
    private val statCollectorManager: StatCollectorManager,
    private val dns: Dns,
) : ApiClient {
    /**
     * baseUrl is a constructor property and is already set here, and setBaseUrl touches nothing
     * declared below, so this can run before the lazy properties.
     */
    init {
        if (context.deskApiHostUrl == null) {
            // The saved host wins over the constructor value; with none saved, the constructor
            // value is kept.
            setBaseUrl(AppLifecyclePrefs.getString("KEY_CURRENT_API_HOST") ?: getBaseUrl())
        }
    }

    private val onGoingRequestsMap by lazy { ConcurrentHashMap<String, APIRequest>() }

    /**
     * Base configuration shared by every variant: Brotli decoding, the injected Dns and a proxy
     * selector that defers to the system default.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(BrotliInterceptor)
            .dns(dns)
            .proxySelector(object : ProxySelector() {
                override fun select(uri: URI?): List<Proxy> {
                    return try {
                        // A null default selector or a null result also falls back to a direct
                        // connection.
                        ProxySelector.getDefault()?.select(uri) ?: mutableListOf(Proxy.NO_PROXY)
                    } catch (_: Exception) {
                        // Note: if ProxySelector.getDefault().select(uri) throws an exception, Proxy.NO_PROXY is used
                        mutableListOf(Proxy.NO_PROXY)
                    }
                }

                // Forwards connection failures to the system selector if one is set.
                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                    ProxySelector.getDefault()?.connectFailed(uri, sa, ioe)
                }
            })
            .build()
    }

    /**
     * Caps the whole call at 25 seconds, covering connect, write and read together.
     */
    private val okHttpClientDefault by lazy {
        okHttpClient.newBuilder()
            .callTimeout(25L, TimeUnit.SECONDS)
            .build()
    }
    /**
     * For large transfers: 60 seconds allowed per write and per read, with no overall call timeout
     * set here.
     */
    private val okHttpClientLong by lazy {
        okHttpClient.newBuilder()
            .writeTimeout(60_000L, TimeUnit.MILLISECONDS)
            .readTimeout(60_000L, TimeUnit.MILLISECONDS)
            .build()
    }
    /**
     * Same settings as the base client, reached through the BACK_SYNC type.
     */
    private val okHttpClientBackSync by lazy {
        okHttpClient.newBuilder()
            .build()
    }

    /**
     * Keyed by OkHttpType.value; send falls back to the base client for any type missing from this
     * map.
     */
    private val okHttpClients by lazy {
        mapOf(
            OkHttpType.DEFAULT.value to okHttpClientDefault,
            OkHttpType.LONG.value to okHttpClientLong,
            OkHttpType.BACK_SYNC.value to okHttpClientBackSync,
        )
    }

    fun getBaseUrl(): String =
        baseUrl

    override fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    override fun evictAllConnections() {
        Logger.dev("Evict all connections.")
        try {
            // Eviction runs on a new thread so the caller does not wait; a failure to start the
            // thread is swallowed.
            Thread {
                okHttpClients.values.forEach {
                    it.connectionPool.evictAll()
                }
            }.start()
        } catch (ignored: Throwable) {
        }
    }

    override fun cancelAllRequests() {
        Logger.dev("Cancel all API calls.")
        // Cancels every queued and running call of each client, including ones not tracked in
        // onGoingRequestsMap.
        okHttpClients.values.forEach {
            it.dispatcher.cancelAll()
        }
    }

    override fun cancelRequest(cancellationId: String): Boolean {
        // Wait briefly before looking up the ongoing request.
        TimeoutScheduler.await(100L)
        // Returns false when nothing is registered under the id, e.g. because send already
        // finished and unregistered it; removing it here leaves send's finally block nothing to
        // remove.
        val ongoingRequest = onGoingRequestsMap.remove(cancellationId)
        Logger.dt(PredefinedTag.API, "API cancel requestId=$cancellationId")
        return if (ongoingRequest != null) {
            ongoingRequest.cancel()
            true
        } else {
            false
        }
    }

    override fun send(request: ApiRequest, sessionKey: String?): JsonObject {
        return send(request, sessionKey, null)
    }

    override fun send(
        request: ApiRequest,
        sessionKey: String?,
        cancellationId: String?,
    ): JsonObject {
        Logger.devt(PredefinedTag.API, "send(request: ${request.string()})")
        Logger.devt(PredefinedTag.API, "hasSessionKey: ${sessionKey != null}")
        // Fails before any client or request is built when the request needs a current user but
        // none is set.
        if (request.isCurrentUserRequired && request.currentUserId == null) {
            SendbirdConnectionRequiredException("currentUser is not set when trying to send a request. (${request.url})")
                .also { Logger.w(it.message) }
                .also { throw it }
        }
        val client = okHttpClients[request.okHttpType.value] ?: okHttpClient
        val apiRequest = APIRequest(
            httpMethod = request,
            context = context,
            client = client,
            baseUrl = getBaseUrl(),
            customHeaders = request.customHeader,
            isSessionKeyRequired = request.isSessionKeyRequired,
            sessionKey = sessionKey,
            statCollectorManager
        )
        // File requests are registered under their own requestId, so they can be cancelled by that
        // id even without a cancellationId.
        val fileRequest = (request as? FileRequest)?.also { onGoingRequestsMap[it.requestId] = apiRequest }
        // When cancellationId equals the file request id, both puts target one entry.
        cancellationId?.also {  onGoingRequestsMap[it] = apiRequest }
        return try {
            // Get and Delete put their parameters in the query URL; Put, Post and Patch send
            // requestBody to the plain url, and Delete sends a body as well.
            when (request) {
                is GetRequest -> apiRequest.get(url = request.getQueryUrl())
                is PutRequest -> apiRequest.put(url = request.url, body = request.requestBody)
                is PostRequest -> apiRequest.post(url = request.url, body = request.requestBody)
                is PatchRequest -> apiRequest.patch(url = request.url, body = request.requestBody)
                is DeleteRequest -> apiRequest.delete(url = request.getQueryUrl(), body = request.requestBody)
            }
        } finally {
            // Unregisters in finally so entries do not outlive the call when it throws or is
            // cancelled.
            fileRequest?.also { onGoingRequestsMap.remove(it.requestId) }
            cancellationId?.also { onGoingRequestsMap.remove(it) }
        }
    }

    /**
     * Used only by the dev log lines at the start of send.
     */
    private fun ApiRequest.string(): String =
        "${javaClass.simpleName}={url=$url, isCurrentUserRequired=$isCurrentUserRequired, currentUser=$currentUserId, customHeader=$customHeader, okHttpType=$okHttpType, isSessionKeyRequired=$isSessionKeyRequired"
    // ignore body string output
}
