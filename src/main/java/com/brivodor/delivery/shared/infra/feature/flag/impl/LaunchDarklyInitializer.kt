/*
 * Creates the LaunchDarkly client at most once per instance while holding the shared LdStateLock
 * mutex, then publishes it through LdClientHolder's deferred for code waiting elsewhere. It reads
 * the stored contexts, merges them with the installation contexts through MultiContextBuilder, and
 * runs the blocking init on the IO dispatcher, where cancellation cannot interrupt it. The stored
 * context is committed only after the client is set and published.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import android.app.Application
import android.util.Log
import com.brivodor.delivery.shared.tools.log.Madera
import com.launchdarkly.sdk.android.LDClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Initializes the LaunchDarkly client once and publishes it through [LdClientHolder].
 */
class LaunchDarklyInitializer(
    private val application: Application,
    private val configBuilder: LdConfigBuilder,
    private val contextStorage: ContextStorage,
    private val multiContextBuilder: MultiContextBuilder
) {
    /**
     * Set only inside initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var client: LDClient

    suspend fun initialize() {
        Madera.trackAsyncSpan("LaunchDarklyInitializer.lock", 4) {
            LdStateLock.lock.withLock {
                // Repeat calls on this instance skip init and only log a warning.
                if (!::client.isInitialized) {
                    val storedContext = contextStorage.readStored()
                    Madera.d("LaunchDarklyInitializer", "stored context: $storedContext")
                    val context = multiContextBuilder.build(storedContext)
                    val newClient = withContext(Dispatchers.IO) {
                        // Client initialization runs on the IO dispatcher and cannot be cancelled.
                        withContext(NonCancellable) {
                            Madera.trackSpan("FeatureFlagManagerImpl.LDClient.init", 4) {
                                LDClient.init(
                                    application,
                                    configBuilder.build(), context,
                                    5
                                )
                            }
                        }
                    }
                    Log.i("LaunchDarklyInitializer", "init completed")
                    // The !! throws if init returned null, before the deferred is completed or the
                    // context is committed.
                    client = newClient!!
                    // Completing the deferred resumes every coroutine awaiting
                    // LdClientHolder.deferredClient.
                    LdClientHolder.deferredClient.complete(newClient)
                    contextStorage.commitContext(storedContext)
                } else {
                    Madera.w("LaunchDarklyInitializer", "already initialized!!!")
                }
            }
        }
    }
}
