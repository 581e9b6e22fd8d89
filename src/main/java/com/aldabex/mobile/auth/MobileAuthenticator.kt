package com.aldabex.mobile.auth

import com.aldabex.mobile.common.MutableListenable
import com.aldabex.mobile.common.ftrjobmanager.FTRJobOptions
import java.security.Signature
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope

/** Obtains and keeps the device certificate that signs the SDK's requests. */
interface MobileAuthenticator {
    var isAttestationEnabled: Boolean
    var isAuthTokenEnabled: Boolean
    val authToken: MutableListenable<String?>
    val isOSSupported: Boolean
    var challengeTTLMillis: Long
    var shouldSendAuthErrors: Boolean
    var timeoutRetryCount: Int
    val certificate: X509Certificate?
    val signature: Signature

    suspend fun authenticate(params: AuthenticationParams): Result<X509Certificate>

    fun launchAuthenticate(
        coroutineScope: CoroutineScope,
        params: AuthenticationParams,
        onSuccess: (X509Certificate) -> Unit,
        onFailure: (Throwable) -> Unit,
        `finally`: () -> Unit
    )

    fun cleanup()
}

/** Failures of the authentication exchange. */
sealed class FTRMobileAuthenticationError(override val message: String) : Throwable(message) {
    /** Attestation is switched off by the remote configuration. */
    object AttestationDisabled : FTRMobileAuthenticationError("Attestation is disabled")

    /** The server answered without the expected field. */
    class InvalidResponse(field: String) : FTRMobileAuthenticationError("Authentication response has no $field")
}

/** Makes the job wait for the authentication dependency. */
fun <T> FTRJobOptions.Builder<T>.setRequireAuthentication() = apply {
    addDependencyRequirement(FTRJobOptions.DependencyRequirement("authentication_dependency"))
}
