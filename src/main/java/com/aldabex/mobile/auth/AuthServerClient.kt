/*
 * Enrols the device for a certificate through a challenge-response exchange. It posts the user and
 * site ids with a TTL to "challenge", then signs the returned challenge with the device key from
 * FTRKeyStore. It then posts the signature, public key and subject fields to "certificate" and
 * parses the Base64 DER answer. The certificate is stored in the key store before it is returned.
 * MtlsClientFactory builds the OkHttp clients, with TLS set up by MTLSConfigurator and both
 * timeouts taken from its argument.
 */
package com.aldabex.mobile.auth

import android.util.Base64
import com.aldabex.mobile.auth.keystores.FTRKeyStore
import com.aldabex.mobile.common.network.HttpClientFactory
import com.aldabex.mobile.common.network.MTLSConfigurator
import com.aldabex.mobile.common.network.NetworkHelper
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/** OkHttp clients that present the configured client certificate. */
internal class MtlsClientFactory(private val configurator: MTLSConfigurator) : HttpClientFactory {
    /**
     * The configurator's TLS settings go onto the builder first; connect and read timeouts then
     * get the same millisecond value.
     */
    override fun create(timeoutMillis: Long): OkHttpClient =
        configurator.configure(OkHttpClient.Builder())
            .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .build()
}

/**
 * The challenge-response exchange with the auth server: ask for a challenge, sign it with the
 * device key, and trade the signature and public key for a certificate, which the key store keeps.
 */
internal class AuthServerClient(
    private val networkHelper: NetworkHelper,
    private val scope: CoroutineScope,
) {
    suspend fun authenticate(
        keysStore: FTRKeyStore,
        params: AuthenticationParams,
        challengeTTLMillis: Long
    ): X509Certificate {
        val challengeResponse = networkHelper.post(
            "challenge",
            JSONObject()
                .put("userId", params.userId)
                .put("siteId", params.siteId)
                .put("ttl", challengeTTLMillis)
        )
        // optString gives "" for a missing key, so a missing and an empty challenge both end in
        // InvalidResponse("challenge").
        val challenge = challengeResponse.optString("challenge").takeIf { it.isNotEmpty() }
            ?: throw FTRMobileAuthenticationError.InvalidResponse("challenge")

        // Signing runs in the given scope's context, not the caller's, since it goes through the
        // device key in the key store.
        val signed = withContext(scope.coroutineContext) {
            val signature = keysStore.createSignature()
            // String.toByteArray is UTF-8, so the bytes signed are the UTF-8 form of the challenge
            // as received.
            signature.update(challenge.toByteArray())
            // SHA256withECDSA yields a DER-encoded ECDSA signature, sent Base64 without line
            // breaks below.
            signature.sign()
        }

        // The challenge, its signature and the public key travel together so the signature can be
        // checked against that key.
        val request = JSONObject()
            .put("userId", params.userId)
            .put("siteId", params.siteId)
            .put("sdkVer", params.sdkVer)
            .put("challenge", challenge)
            .put("signature", Base64.encodeToString(signed, Base64.NO_WRAP))
            .put("publicKey", Base64.encodeToString(keysStore.publicKey.encoded, Base64.NO_WRAP))
            .put("altName", params.altName)
            .put("commonName", params.commonName)
            .put("email", params.email)
            .put("countryName", params.countryName)
            .put("stateOrProvince", params.stateOrProvince)
            .put("localityName", params.localityName)
            .put("organizationName", params.organizationName)
            .put("organizationUnitName", params.organizationUnitName)
        val certificateResponse = networkHelper.post("certificate", request)
        val encoded = certificateResponse.optString("certificate").takeIf { it.isNotEmpty() }
            ?: throw FTRMobileAuthenticationError.InvalidResponse("certificate")
        // Base64.DEFAULT also accepts wrapped input; a malformed certificate throws here, before
        // anything is stored.
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT))) as X509Certificate
        // The certificate is stored before the token is handled and before it is returned.
        keysStore.storeCertificate(certificate)
        certificateResponse.optString("authToken").takeIf { it.isNotEmpty() }?.let {
            // When no authenticator instance exists, the token is dropped without error.
            FTRMobileAuthenticator.getInstance()?.authToken?.value = it
        }
        return certificate
    }
}
