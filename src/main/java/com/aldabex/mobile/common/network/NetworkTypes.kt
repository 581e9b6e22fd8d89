package com.aldabex.mobile.common.network

import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** An endpoint URL resolved each time it is read. */
abstract class LazyEndpointOption {
    abstract fun getUrl(): String
}

/** Where a NetworkHelper sends its requests, and how long it waits. */
abstract class NetworkConfiguration {
    abstract val endpoint: LazyEndpointOption

    open val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(15)
}

/** Builds the OkHttp client used for requests. */
fun interface HttpClientFactory {
    fun create(timeoutMillis: Long): OkHttpClient
}

/**
 * Adds a client certificate (PKCS#12 bytes, empty password) to the TLS handshake. Empty bytes mean
 * no client certificate: the platform defaults are used.
 */
class MTLSConfigurator(private val clientCertificate: ByteArray) {
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        if (clientCertificate.isEmpty()) return builder
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            load(ByteArrayInputStream(clientCertificate), CharArray(0))
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, CharArray(0)) }.keyManagers
        val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
        val trustManager = trustFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS").apply { init(keyManagers, arrayOf(trustManager), null) }
        return builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}

/** JSON over HTTP with OkHttp. */
class HttpRestfulClient(private val clientFactory: HttpClientFactory) {
    @Throws(IOException::class)
    fun execute(url: String, body: JSONObject?, timeoutMillis: Long): JSONObject {
        val request = Request.Builder().url(url).apply {
            if (body != null) post(body.toString().toRequestBody(JSON)) else get()
        }.build()
        clientFactory.create(timeoutMillis).newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from $url")
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/** Sends JSON requests to paths under the configured endpoint, off the caller's thread. */
class NetworkHelper(
    private val configuration: NetworkConfiguration,
    private val restfulClient: HttpRestfulClient,
) {
    fun urlFor(path: String): String = configuration.endpoint.getUrl().trimEnd('/') + "/" + path.trimStart('/')

    suspend fun get(path: String): JSONObject = withContext(Dispatchers.IO) {
        restfulClient.execute(urlFor(path), null, configuration.timeoutMillis)
    }

    suspend fun post(path: String, body: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        restfulClient.execute(urlFor(path), body, configuration.timeoutMillis)
    }
}
