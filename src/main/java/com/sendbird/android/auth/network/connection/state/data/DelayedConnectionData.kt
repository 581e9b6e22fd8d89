/*
 * Holds a BUSY command together with the time it was received, and derives how much of its
 * retry-after wait is left. remainingData rebases the record to the current time, with retryAfter
 * replaced by the remaining time rounded up to whole seconds.
 */
package com.sendbird.android.auth.network.connection.state.data

import com.sendbird.android.auth.internal.utils.Milliseconds
import com.sendbird.android.auth.internal.utils.Seconds
import com.sendbird.android.auth.network.commands.ws.BusyCommand
import com.sendbird.android.exception.SendbirdException

/**
 * @param baseTs Timestamp for baseTimeMs.
 * @param command Received BUSY command
 */
internal data class DelayedConnectionData(
    private val baseTs: Long,
    private val command: BusyCommand,
) {
    val retryAfter: Seconds get() = command.retryAfter

    val remainingTime: Milliseconds get() = retryAfter.getRemainingTime(baseTs)

    val commandWithRemainingTime: BusyCommand
        get() = command.copy(retryAfter = remainingTime.toUpperSeconds())

    /**
     * Each call moves baseTs to now and shrinks retryAfter, so the remaining wait keeps counting
     * down from the new base.
     */
    val remainingData: DelayedConnectionData
        get() = copy(
            baseTs = System.currentTimeMillis(),
            command = commandWithRemainingTime,
        )

    /**
     * For example, with baseTs 1000 and retryAfter 5 s, this becomes true once the clock reaches
     * 6000 ms.
     */
    val isExpired: Boolean get() = (System.currentTimeMillis() - baseTs) >= retryAfter.toMillis()

    fun toException(newRetryAfter: Milliseconds): SendbirdException {
        return command.toSendbirdException(newRetryAfter.toUpperSeconds())
    }
}
