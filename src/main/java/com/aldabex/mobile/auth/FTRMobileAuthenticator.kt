/*
 * Gets an X509 certificate from the auth server through AuthServerClient, and reads the current
 * certificate and signing keys from FTRKeyStore. Authentication requests are moved onto one serial
 * coroutine scope, so callers that overlap share the single Deferred in flight instead of starting
 * parallel server calls. Failed attempts are repeated up to timeoutRetryCount in total.
 * Configuration flags are plain mutable properties read at call time, and the companion object
 * keeps one process-wide instance.
 */
package com.aldabex.mobile.auth

import android.content.Context
import android.os.Build
import com.aldabex.mobile.auth.keystores.FTRKeyStore
import com.aldabex.mobile.common.BuildUtils
import com.aldabex.mobile.common.MutableListenable
import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.common.network.HttpRestfulClient
import com.aldabex.mobile.common.network.MTLSConfigurator
import com.aldabex.mobile.common.network.NetworkConfiguration
import com.aldabex.mobile.common.network.NetworkHelper
import java.security.Signature
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

internal class FTRMobileAuthenticator(
    private val authenticatorSerialScope: CoroutineScope,
    private val authServerClient: AuthServerClient,
    private val keysStore: FTRKeyStore
) : MobileAuthenticator {

    /**
     * The last started authentication, read and replaced only inside the serial scope, which lets
     * later callers join it while it is active.
     */
    private var job: Deferred<Result<X509Certificate>>? = null

    override var isAttestationEnabled: Boolean = false

    override var isAuthTokenEnabled: Boolean = false

    override val authToken: MutableListenable<String?> = MutableListenable(null)

    /**
     * Build.VERSION_CODES.M is API 23, so older devices report false.
     */
    override val isOSSupported: Boolean = BuildUtils.runningOSVersion() >= Build.VERSION_CODES.M

    /**
     * Five minutes, or 300000 ms, passed to every server attempt in authenticate.
     */
    override var challengeTTLMillis: Long = TimeUnit.MINUTES.toMillis(5)

    override var shouldSendAuthErrors: Boolean = false

    /**
     * Counts total attempts, not extra retries: with 2, a first failure leaves triesLeft at 1 and
     * loops, and a second leaves 0 and stops, while 0 or less still makes one attempt.
     */
    override var timeoutRetryCount: Int = 2

    override suspend fun authenticate(params: AuthenticationParams): Result<X509Certificate> {
        // The job check and assignment run in the serial scope's context, one caller at a time,
        // and the returned Deferred is awaited after this block in the caller's own context.
        return withContext(authenticatorSerialScope.coroutineContext) {
            // if job is running we will make any new auth request to wait for the current pending to be finished.
            val currentJob = job
            if (currentJob != null && currentJob.isActive) {
                // A joining caller gets the running job's result even when its params differ.
                currentJob
            } else {
                // lets start a new job with the request.
                authenticatorSerialScope.async {
                    var triesLeft = timeoutRetryCount
                    var result: Result<X509Certificate>
                    do {
                        triesLeft--
                        result = runCatching {
                            authServerClient.authenticate(keysStore, params, challengeTTLMillis)
                        }.onFailure {
                            SDKLogger.e(
                                FTRMobileAuthenticator::class.java.simpleName,
                                "unknown error occurred while authenticating " +
                                        "tries left: $triesLeft",
                                it,
                                shouldSendAuthErrors
                            )
                        }
                    } while (result.isFailure && triesLeft > 0)
                    result
                }.also {
                    // Stored before the block returns, so the next caller already sees this job as
                    // active.
                    job = it
                }
            }
        }.await()
    }

    override fun cleanup() {
        keysStore.cleanup()
    }

    override val certificate: X509Certificate?
        get() = keysStore.certificate

    /**
     * Each read builds a new Signature from the key store.
     */
    override val signature: Signature
        get() = keysStore.createSignature()

    companion object {
        @Volatile
        private var instance: MobileAuthenticator? = null

        @JvmStatic
        fun getInstance(): MobileAuthenticator? {
            return instance
        }

        @JvmStatic
        fun getInstance(
            context: Context,
            networkConfiguration: NetworkConfiguration,
            clientCertificate: ByteArray
        ): MobileAuthenticator =
            synchronized(this) {
                // Only the first call's context, configuration and certificate are used, and later
                // calls return that instance and ignore their arguments.
                instance ?: FTRMobileAuthenticator(
                    context = context,
                    networkConfiguration = networkConfiguration,
                    clientCertificate = clientCertificate
                ).also {
                    instance = it
                }
            }
    }

    /**
     * The given client certificate configures the mTLS HTTP client that NetworkHelper uses for
     * server calls.
     */
    constructor(
        context: Context,
        networkConfiguration: NetworkConfiguration,
        clientCertificate: ByteArray
    ) : this(
        context = context,
        networkHelper = NetworkHelper(
            configuration = networkConfiguration,
            restfulClient = HttpRestfulClient(
                clientFactory = MtlsClientFactory(
                    MTLSConfigurator(clientCertificate)
                )
            )
        )
    )

    /**
     * The default scope runs on its own single thread and is shared with AuthServerClient, which
     * keeps authenticate serial.
     */
    constructor(
        context: Context,
        networkHelper: NetworkHelper,
        coroutineScope: CoroutineScope = CoroutineScope(newSingleThreadContext("FTRMobileAuthenticator"))
    ) : this(
        authenticatorSerialScope = coroutineScope,
        authServerClient = AuthServerClient(networkHelper, coroutineScope),
        keysStore = FTRKeyStore.create(context)
    )

    override fun launchAuthenticate(
        coroutineScope: CoroutineScope,
        params: AuthenticationParams,
        onSuccess: (X509Certificate) -> Unit,
        onFailure: (Throwable) -> Unit,
        `finally`: () -> Unit
    ) {
        coroutineScope.launch {
            authenticate(params)
                .onSuccess {
                    onSuccess(it)
                }
                .onFailure {
                    onFailure(it)
                }
                .also {
                    // Runs after whichever callback fired.
                    `finally`()
                }
        }
    }

}
