/*
 * Serves feature flag values from an in-memory cache that is filled from the LaunchDarkly client.
 * initialize blocks until the shared client is available, identifies the contexts, then clears the
 * cache and reloads it with the registered flags only, sending a variation event for each one.
 * Each public getter rejects unregistered flags, reads the cache, asks the client on a miss and
 * caches the answer, then logs the value it served. A cached entry of the wrong kind, a client
 * that is not set yet, or JSON that fails to parse all serve the caller's default and log an
 * error.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.LDClient
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.runBlocking

/**
 * Implementation of the [FeatureFlagManager] interface backed by the LaunchDarkly client.
 *
 * Class obtains the LaunchDarkly client, identifies the contexts, clears old flags and caches
 * the values of the registered flags.
 * See more: [FeatureFlagManager]
 */
class FeatureFlagManagerImpl(
    private val gson: Gson,
    private val registeredFlags: Set<FeatureFlag>,
    private val identifier: LaunchDarklyIdentifier,
    private val asyncFeatureFlagManager: AsyncFeatureFlagManager
) : FeatureFlagManager {

    /**
     * Cache keyed by flag key, holding one typed wrapper per key; written by processAllFlags and
     * by the refetch methods, and emptied by clearFlags.
     */
    private val flags = mutableMapOf<String, FavorLdValue>()

    /**
     * Assigned only in initialize; the refetch methods check isInitialized first, while
     * processAllFlags and the send methods assume it is already set.
     */
    private lateinit var client: LDClient

    companion object {
        private const val TAG = "FeatureFlagManagerImpl"
    }

    override fun initialize(contexts: Set<FeatureFlagContext>) {
        // runBlocking holds the calling thread until all three steps finish; processAllFlags runs
        // after identify returns, so the cache is rebuilt from the client only after
        // identification.
        runBlocking {
            client = LdClientHolder.deferredClient.await()
            identifier.identify(contexts)
            processAllFlags()
        }
    }

    override suspend fun <T> objectFlag(flag: FeatureFlag, defaultValue: T, clazz: Class<T>): T {
        // An unregistered flag throws FeatureFlagNotRegisteredException rather than serving the
        // default.
        ensureRegisteredFlag(flag)
        val key = flag.key
        val result = objectFlag(key, defaultValue, clazz)
        logFlagRequested(flag, result.toString())
        return result
    }

    private suspend fun <T> objectFlag(key: String, defaultValue: T, clazz: Class<T>): T {
        return try {
            val flag = flags[key]
            // A cached ObjectValue is deserialized again on every call, while any other cached
            // kind serves the default without asking the client.
            val cached = if (flag != null) {
                if (flag is FavorLdValue.ObjectValue) {
                    flag.deserializeObject(gson, clazz)
                } else {
                    val message =
                        "Flag was found in cache but was the wrong internal type, default value was served. \nFlag key = $key, Flag type was = $flag"
                    Madera.e(
                        tag = TAG,
                        message = message,
                        throwable = WrongFavorLdValueTypeException(message)
                    )
                    defaultValue
                }
            } else {
                null
            }
            // A missing or null cached value falls back to fetching the flag from the client
            cached ?: refetchAndSetObjectFlag(key, defaultValue, clazz)
        } catch (e: CancellationException) {
            throw e
        } catch (e: JsonSyntaxException) {
            // Reached when Gson fails on either the cached or the freshly fetched JSON; the raw
            // value stays cached, so later calls hit the same failure and serve the default again.
            val message = "There was an error while processing flag = $key. Default value was served"
            Madera.e(
                tag = TAG,
                message = message,
                throwable = ErrorWhileProcessingObjectFlagException(message, e)
            )
            defaultValue
        }
    }

    private suspend fun <T> refetchAndSetObjectFlag(key: String, defaultValue: T, clazz: Class<T>): T {
        if (::client.isInitialized) {
            // The default is turned into JSON by Gson and parsed into an LDValue for the client's
            // fallback, e.g. an object with field a = 1 becomes {"a":1}.
            val rawVariation = client.jsonValueVariationDetail(key, LDValue.parse(gson.toJson(defaultValue))).value
            val objectFlag = FavorLdValue.ObjectValue(rawVariation)
            // Stored before deserializing, so whatever the client returned, including the
            // fallback, is served from the cache on later calls until the cache is cleared.
            flags[key] = objectFlag
            return objectFlag.deserializeObject(gson, clazz)
        } else {
            val message = "Flag $key was requested & the SDK isn't initialized, default value served"
            Madera.e(tag = TAG, message = message, throwable = FlagRequestedBeforeInitException(message))
            return defaultValue
        }
    }

    override fun booleanFlag(flag: FeatureFlag, defaultValue: Boolean): Boolean {
        ensureRegisteredFlag(flag)
        val result = booleanFlag(flag.key, defaultValue)
        logFlagRequested(flag, result.toString())
        return result
    }

    private fun booleanFlag(key: String, defaultValue: Boolean): Boolean {
        val flag = flags[key]
        if (flag != null) {
            // A cache hit returns without calling the client, so no new evaluation reaches it.
            when (flag) {
                is FavorLdValue.BooleanValue -> {
                    return flag.value
                }

                else -> {
                    val message =
                        "Flag was found in cache but was the wrong internal type, default value was served. \nFlag key = $key, Flag type was = $flag"
                    Madera.e(
                        tag = TAG,
                        message = message,
                        throwable = WrongFavorLdValueTypeException(message)
                    )
                    return defaultValue
                }
            }
        } else {
            return refetchAndSetBooleanFlag(key, defaultValue)
        }
    }

    private fun refetchAndSetBooleanFlag(key: String, defaultValue: Boolean): Boolean {
        if (::client.isInitialized) {
            // The returned value is cached even when it is just the default, so later calls for
            // this key stop reaching the client until the cache is cleared.
            val rawVariation = client.boolVariationDetail(key, defaultValue).value
            flags[key] = FavorLdValue.BooleanValue(rawVariation)
            return rawVariation
        } else {
            val message = "Flag $key was requested & the SDK isn't initialized, default value served"
            Madera.e(tag = TAG, message = message, throwable = FlagRequestedBeforeInitException(message))
            return defaultValue
        }
    }

    override fun stringFlag(flag: FeatureFlag, defaultValue: String): String {
        ensureRegisteredFlag(flag)
        val result = stringFlag(flag.key, defaultValue)
        logFlagRequested(flag, result)
        return result
    }

    private fun stringFlag(key: String, defaultValue: String): String {
        val flag = flags[key]
        if (flag != null) {
            when (flag) {
                is FavorLdValue.StringValue -> {
                    return flag.value
                }

                else -> {
                    val message =
                        "Flag was found in cache but was the wrong internal type, default value was served. \nFlag key = $key, Flag type was = $flag"
                    Madera.e(
                        tag = TAG,
                        message = message,
                        throwable = WrongFavorLdValueTypeException(message)
                    )
                    return defaultValue
                }
            }
        } else {
            return refetchAndSetStringFlag(key, defaultValue)
        }
    }

    private fun refetchAndSetStringFlag(key: String, defaultValue: String): String {
        if (::client.isInitialized) {
            // As with booleans, the result is cached whether or not the client had a value for the
            // key.
            val rawVariation = client.stringVariationDetail(key, defaultValue).value
            flags[key] = FavorLdValue.StringValue(rawVariation)
            return rawVariation
        } else {
            val message = "Flag $key was requested & the SDK isn't initialized, default value served"
            Madera.e(tag = TAG, message = message, throwable = FlagRequestedBeforeInitException(message))
            return defaultValue
        }
    }

    /**
     * After clearing, every getter misses the cache and goes to the client, or serves defaults if
     * the client is not set.
     */
    fun clearFlags() {
        flags.clear()
    }

    private fun processAllFlags() {
        clearFlags()

        val allFlags = client.allFlags()
        // Only keys matching a registered flag are kept; logFlags records them and returns the
        // same map.
        val flagsMap = logFlags(filterKnownFlags(allFlags))

        flagsMap.forEach { (key, ldValue) ->
            when (ldValue.type) {
                LDValueType.STRING -> {
                    val value = ldValue.stringValue()
                    flags[key] = FavorLdValue.StringValue(value)
                    // The variation call's result is discarded; the call itself lets the client
                    // record that the flag was evaluated.
                    sendStringFeatureEventToLd(key)
                }

                LDValueType.BOOLEAN -> {
                    val value = ldValue.booleanValue()
                    flags[key] = FavorLdValue.BooleanValue(value)
                    sendBooleanFeatureEventToLd(key)
                }

                LDValueType.NUMBER -> {
                    val value = ldValue.doubleValue()
                    flags[key] = FavorLdValue.DoubleValue(value)
                    sendNumberFeatureEventToLd(key)
                }

                LDValueType.OBJECT -> {
                    flags[key] = FavorLdValue.ObjectValue(ldValue)
                    sendObjectFeatureEventToLd(key)
                }

                else -> Unit
            }
        }
    }

    private fun ensureRegisteredFlag(flag: FeatureFlag) {
        if (flag !in registeredFlags) {
            throw FeatureFlagNotRegisteredException("Flag ${flag.key} is not registered")
        }
    }

    private fun filterKnownFlags(allFlags: Map<String, LDValue>): Map<String, LDValue> {
        // Matching is by key, e.g. client keys {a, b, c} with registered keys {a, c} gives {a, c}.
        return allFlags.filter { flag ->
            registeredFlags.any { it.key == flag.key }
        }
    }

    private fun logFlags(allFlags: Map<String, LDValue>): Map<String, LDValue> {
        registeredFlags.forEach { flag ->
            if (allFlags.contains(flag.key)) {
                // The value's text is cut to its first 50 characters and stored under the flag's
                // shortLogName.
                Madera.setCustomKey(key = flag.shortLogName, value = allFlags.getValue(flag.key).toString().take(50))
            }
        }
        Madera.i(tag = TAG, message = "Feature flags update")
        return allFlags
    }

    private fun sendBooleanFeatureEventToLd(key: String) {
        // The fallback false is only needed by the call and its result is ignored.
        client.boolVariationDetail(key, false)
    }

    private fun sendStringFeatureEventToLd(key: String) {
        client.stringVariationDetail(key, "")
    }

    private fun sendNumberFeatureEventToLd(key: String) {
        client.doubleVariationDetail(key, 0.0)
    }

    private fun sendObjectFeatureEventToLd(key: String) {
        // A null LDValue serves as the object fallback, since the result is ignored.
        client.jsonValueVariationDetail(key, LDValue.ofNull())
    }

    /**
     * Records the flag's shortLogName with the served value as text; object flags are logged
     * through their toString.
     */
    private fun logFlagRequested(flag: FeatureFlag, variation: String) {
        Madera.i(
            tag = TAG,
            message = "Feature flag requested",
            fieldsBuilder = {
                it["flag_key"] = flag.shortLogName
                it["flag_variation"] = variation
            }
        )
    }
}
