/*
 * Wraps a whole-second count as a Time. It can add two durations and work out how much of the
 * duration is left after a start timestamp.
 */
package com.sendbird.android.auth.internal.utils

import com.sendbird.android.auth.log.Logger
import java.util.concurrent.TimeUnit
import kotlin.math.max

@JvmInline
internal value class Seconds(
    override val value: Long
) : Time {
    override val timeUnit: TimeUnit
        get() = TimeUnit.SECONDS

    operator fun plus(other: Seconds): Seconds {
        return Seconds(value + other.value)
    }

    /**
     * from is an epoch time in milliseconds. For example, 5 seconds with 2000 ms elapsed leaves
     * 3000 ms. The result stays at 0 once the time has passed.
     */
    internal fun getRemainingTime(from: Long): Milliseconds {
        val elapsed = System.currentTimeMillis() - from
        return Milliseconds(max(toMillis().value - elapsed, 0L)).also {
            Logger.dev("getRemainingRetryAfter: elapsed=$elapsed, remaining=$it")
        }
    }
}
