// Stand-in for the link service's API (not the real service): a MockWebServer on 127.0.0.1 over HTTPS (the link
// SDK takes only an https address) that answers the SDK's install/open calls and the app's link lookups (/v1/url)
// from the request and the seed's branch_links, issuing and keeping the session and identity tokens.
package com.nortavo.neighborfavor.backend

import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.x509.X509V3CertificateGenerator
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.security.auth.x500.X500Principal

class BranchStandIn(private val backend: BackendStandIn) {
    private val server = MockWebServer()

    /** Bundle (identity) token issued to each device token. */
    val identities = mutableMapOf<String, String>()

    /** Session id → the bundle token it was issued to. */
    val sessions = mutableMapOf<String, String>()

    private val routes = Routes().apply {
        open("POST", "/v1/install") { call -> session(call, install = true) }
        open("POST", "/v1/open") { call -> session(call, install = false) }
        open("GET", "/v1/url") { call ->
            val st = backend.state
            val url = call.query("url").orEmpty()
            val link = st.seed.list("branch_links").firstOrNull { url.endsWith(it.s("alias")) } ?: fail(404, "link not found")
            ok(obj("data" to (link.m("data") + ("validUntil" to st.now() + 24 * 3600_000L)), "type" to 2, "feature" to link.s("feature")))
        }
    }

    /** Base URL, e.g. https://127.0.0.1:PORT/ */
    lateinit var url: HttpUrl
        private set

    /** This stand-in's certificate, for the clients that are to trust it. */
    lateinit var certificate: java.security.cert.X509Certificate
        private set

    /** Socket factory that trusts this stand-in's certificate alone, for the SDK's connections. */
    lateinit var clientSocketFactory: SSLSocketFactory
        private set

    fun start(): BranchStandIn {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val now = System.currentTimeMillis()
        val cert = X509V3CertificateGenerator().apply {
            setSerialNumber(BigInteger.valueOf(now)); setIssuerDN(X500Principal("CN=127.0.0.1"))
            setSubjectDN(X500Principal("CN=127.0.0.1")); setPublicKey(keys.public); setSignatureAlgorithm("SHA256withRSA")
            setNotBefore(Date(now - 86_400_000)); setNotAfter(Date(now + 86_400_000))
            addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.iPAddress, "127.0.0.1")))
        }.generate(keys.private).also { certificate = it }
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null); setKeyEntry("stand-in", keys.private, CharArray(0), arrayOf(cert))
        }
        val serverContext = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, CharArray(0)) }.keyManagers, null, null)
        }
        clientSocketFactory = SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }.trustManagers, null)
        }.socketFactory
        server.useHttps(serverContext.socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                synchronized(backend.state) { routes.dispatch(request) { null } }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = HttpUrl.Builder().scheme("https").host("127.0.0.1").port(server.port).build()
        return this
    }

    fun shutdown() = server.shutdown()

    /** Install/open: keeps the device's identity, opens a session and hands back the clicked link's data, if any. */
    private fun session(call: Call, install: Boolean): Reply {
        val st = backend.state
        val device = call.json.s("randomized_device_token").ifEmpty { st.nextId("device-") }
        val identity = identities.getOrPut(device) { st.nextId("identity-") }
        val id = st.nextId("session-").also { sessions[it] = identity }
        val clicked = listOf("android_app_link_url", "external_intent_uri").map { call.json.s(it) }.firstOrNull { it.isNotEmpty() }
        val link = clicked?.let { u -> st.seed.list("branch_links").firstOrNull { u.substringBefore('?').endsWith(it.s("alias")) } }
        val data = obj("+clicked_branch_link" to (link != null), "+is_first_session" to install)
        if (link != null) data += obj("~referring_link" to clicked, "~feature" to link.s("feature")) + link.m("data")
        return ok(obj("session_id" to id, "randomized_bundle_token" to identity, "randomized_device_token" to device,
            "link" to "${url}a/$identity", "data" to Json.write(data)))
    }
}
