package com.aldabex.mobile.auth

import com.aldabex.mobile.auth.common.describe
import com.aldabex.mobile.auth.common.isValid
import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.common.ftrjobmanager.Dependable

internal class FTRAuthenticationDependency(
    private val authenticator: MobileAuthenticator,
    private val authParams: AuthenticationParams,
) : Dependable {

    companion object {
        private const val TAG = "FTRAuthenticationDependency"
    }

    override val identifier: String = "authentication_dependency"

    /**
     * Every path returns true, including thrown errors. Authentication runs only as a side effect,
     * so its outcome never blocks whatever waits on this dependency.
     */
    override suspend fun isSatisfied(options: Map<String, Any>): Boolean {
        return try {
            // skip when attestation is disabled or the OS is not supported
            if (!authenticator.isAttestationEnabled || !authenticator.isOSSupported) {
                return true
            }

            // we have to check if the user params are valid. If they are not valid then the authentication should be ignored
            // and just continue.
            if (authParams.userId.isEmpty() || authParams.siteId.isEmpty()) {
                return true
            }

            // authenticate when the stored certificate is missing or invalid,
            // or when the auth token is enabled but empty
            val certificate = authenticator.certificate
            val hasValidCertificate = certificate != null && certificate.isValid
            // A disabled auth token never forces re-authentication. An enabled token forces it
            // when its value is null or empty.
            val hasNoValidToken =
                authenticator.isAuthTokenEnabled && authenticator.authToken.value.isNullOrEmpty()
            if (hasValidCertificate && !hasNoValidToken) {
                // all checks passed, we are authenticated
                return true
            }

            // we have to authenticate
            val result = authenticator.authenticate(authParams)

            // log authentication failures
            result.onFailure {
                SDKLogger.e(
                    TAG,
                    "Authentication failure: ${it.message}",
                    it,
                    authenticator.shouldSendAuthErrors
                )
            }

            // log when the returned certificate is invalid
            result.onSuccess {
                // A successful call that returns an invalid certificate is only logged here and is
                // not retried.
                if (!it.isValid) {
                    SDKLogger.e(
                        TAG,
                        "Authentication failure because server returned certificate which is invalid, " +
                                "certificate: ${it.describe()}",
                        null,
                        authenticator.shouldSendAuthErrors
                    )
                }
            }
            // the dependency is always satisfied
            true
        } catch (e: Throwable) {
            // catch all possible errors, no errors from the auth process will block the dependency.
            true
        }
    }
}
