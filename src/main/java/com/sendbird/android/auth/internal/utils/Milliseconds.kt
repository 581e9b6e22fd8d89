/*
 * Wraps a millisecond count as a Time and converts it to whole seconds.
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.TimeUnit
import kotlin.math.ceil

@JvmInline
internal value class Milliseconds(
    override val value: Long
) : Time {
    override val timeUnit: TimeUnit
        get() = TimeUnit.MILLISECONDS

    fun toUpperSeconds(): Seconds {
        // Rounds up, so 1500 ms gives 2 seconds and 2000 ms gives exactly 2.
        return Seconds(ceil(value.toDouble() / 1000).toLong())
    }
}
