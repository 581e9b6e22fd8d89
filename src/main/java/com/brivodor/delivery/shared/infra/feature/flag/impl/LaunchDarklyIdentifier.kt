/*
 * Sends a new set of flag contexts to the LaunchDarkly client under a shared lock. The call waits
 * for the client, then contextStorage prepares the contexts and its store step decides whether
 * anything changed. If something did, multiContextBuilder builds the identify payload, the SDK
 * identify is awaited off the main thread, and the prepared contexts are committed.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import android.util.Log
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.tools.log.Madera
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LaunchDarklyIdentifier(
    private val contextStorage: ContextStorage,
    private val multiContextBuilder: MultiContextBuilder
) {
    suspend fun identify(contexts: Set<FeatureFlagContext>) {
        Madera.trackAsyncSpan("LaunchDarklyIdentifier.lock", 4) {
            // Holding the lock through await, identify and commit keeps concurrent identify calls
            // from interleaving their store and commit steps.
            LdStateLock.lock.withLock {
                val client = LdClientHolder.deferredClient.await()
                val preparedContexts = contextStorage.prepareContexts(contexts)

                val shouldUpdate = contextStorage.store(preparedContexts)
                if (!shouldUpdate) {
                    Log.i("LaunchDarklyIdentifier", "contexts not modified, skipping identify")
                    return@withLock
                }

                val keys = multiContextBuilder.build(preparedContexts)

                withContext(Dispatchers.IO) {
                    // Shields the blocking identify from cancellation of the caller, so an
                    // identify that has started is waited out.
                    withContext(NonCancellable) {
                        try {
                            // Blocks on the async LD SDK identify, waiting at most 5 seconds.
                            Madera.trackSpan("LaunchDarklyIdentifier.LDClient.identify", 4) {
                                client.identify(keys).get(5, TimeUnit.SECONDS)
                            }
                            Log.i("LaunchDarklyIdentifier", "identify completed")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.w("LaunchDarklyIdentifier", "identify failed", e)
                        }
                    }
                }

                contextStorage.commitContext(preparedContexts)
            }
        }
    }
}
