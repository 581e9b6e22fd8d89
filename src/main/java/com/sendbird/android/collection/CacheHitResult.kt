/*
 * Two-case result of a cache lookup; both cases report whether the channel was refreshed.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException

internal sealed interface CacheHitResult {
    val channelRefreshed: Boolean

    /**
     * A miss may also carry the channel error, which defaults to null.
     */
    data class CacheMiss(
        override val channelRefreshed: Boolean,
        val channelException: SendbirdException? = null
    ) : CacheHitResult

    data class CacheHit(override val channelRefreshed: Boolean) : CacheHitResult
}
