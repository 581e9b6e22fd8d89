/*
 * Wraps evaluated flag values by kind; the object kind parses its JSON once with Gson and reuses
 * that result.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal sealed interface FavorLdValue {
    data class BooleanValue(val value: Boolean) : FavorLdValue
    data class StringValue(val value: String) : FavorLdValue
    data class DoubleValue(private val value: Double) : FavorLdValue
    class ObjectValue(private val ldValue: LDValue) : FavorLdValue {
        /**
         * Holds the first parsed object whatever class later calls request, so a later call with
         * another class gets that object through an unchecked cast.
         */
        private lateinit var cached: Any
        private val mutex = Mutex()

        @Suppress("UNCHECKED_CAST")
        suspend fun <T> deserializeObject(gson: Gson, clazz: Class<T>): T {
            // The mutex serializes callers, so concurrent first calls parse only once.
            return mutex.withLock {
                if (::cached.isInitialized) {
                    cached
                } else {
                    (gson.fromJson(ldValue.toJsonString(), clazz) as Any).also { cached = it }
                }
            } as T
        }
    }
}
