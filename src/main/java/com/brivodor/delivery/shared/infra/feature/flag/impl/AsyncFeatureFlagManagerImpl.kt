/*
 * Evaluates LaunchDarkly feature flags from suspending callers. Each lookup first awaits the
 * shared deferred client, then waits for the flag's context, and only then evaluates the flag
 * while holding the shared LD state lock. The constructor launches the initializer in the supplied
 * scope. Boolean flags are read directly. Object flags round-trip through Moshi JSON: the flag's
 * default is serialized as the fallback value, and the default is returned if parsing fails. Each
 * successful evaluation is logged with a truncated variation.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager
import com.brivodor.delivery.shared.infra.feature.flag.api.BooleanFeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.ObjectFeatureFlag
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AsyncFeatureFlagManagerImpl(
    private val initializer: LaunchDarklyInitializer,
    private val identifier: LaunchDarklyIdentifier,
    private val contextStorage: ContextStorage,
    private val moshi: Moshi,
    scope: CoroutineScope,
) : AsyncFeatureFlagManager {
    /**
     * Initialization is launched rather than awaited, so construction never suspends; flag lookups
     * instead suspend on LdClientHolder.deferredClient.
     */
    init {
        with(CoroutineScopeX) {
            scope.launch {
                initializer.initialize()
            }
        }
    }

    override suspend fun booleanFlag(flag: BooleanFeatureFlag): Boolean = Madera.trackAsyncSpan("flag access", 4) {
        val ldClient = awaitPreconditions(flag)
        // Evaluations on the LD client are serialized through the shared state lock
        val boolVariation = LdStateLock.lock.withLock {
            ldClient.boolVariationDetail(flag.key, flag.defaultValue).value
        }
        logFlagRequested(flag, boolVariation)
        boolVariation
    }

    override suspend fun <Type> objectFlag(
        flag: ObjectFeatureFlag<Type>,
        clazz: Class<Type>
    ): Type = Madera.trackAsyncSpan("flag access", 4) {
        val ldClient = awaitPreconditions(flag)
        // Moshi adapter lookup, serialization and parsing run on the Default dispatcher instead of
        // the caller's dispatcher.
        withContext(Dispatchers.Default) {
            val moshiAdapter = moshi.adapter(clazz)
            // The default is encoded as an LDValue so the SDK can return it as the fallback JSON
            // when the flag cannot be evaluated.
            val default = LDValue.parse(moshiAdapter.toJson(flag.defaultValue))
            val variation = LdStateLock.lock.withLock {
                ldClient.jsonValueVariationDetail(flag.key, default).value
            }.toJsonString()
            // A null result or a variation that does not match clazz returns flag.defaultValue and
            // skips the request log.
            val value = try {
                requireNotNull(moshiAdapter.fromJson(variation))
            } catch (e: Throwable) {
                Madera.w("AsyncFeatureFlagManagerImpl", "failed to parse object value", e)
                return@withContext flag.defaultValue
            }
            logFlagRequested(flag, variation)
            value
        }
    }

    internal fun logFlagRequested(flag: AsyncFeatureFlag, value: Any) {
        Madera.i("AsyncFeatureFlagManagerImpl", "Feature flag requested", fieldsBuilder = {
            it["flag_key"] = flag.shortLogName
            it["flag_variation"] = value.toString().take(50)
        })
    }


    /**
     * The client is awaited before the context, and each wait is measured in its own span tagged
     * with the flag key.
     */
    private suspend fun awaitPreconditions(flag: AsyncFeatureFlag): LDClient {
        val ldClient = obtainClient(flag)
        measuredAwaitContext(flag)
        return ldClient
    }

    private suspend fun measuredAwaitContext(flag: AsyncFeatureFlag) {
        Madera.trackAsyncSpan(
            "Waiting for context",
            4,
            mapOf("flag" to flag.key)
        ) {
            contextStorage.awaitContext(flag)
        }
    }

    private suspend fun obtainClient(flag: AsyncFeatureFlag): LDClient = Madera.trackAsyncSpan(
        "Getting LD client",
        4,
        mapOf("flag" to flag.key)
    ) {
        LdClientHolder.deferredClient.await()
    }
}
