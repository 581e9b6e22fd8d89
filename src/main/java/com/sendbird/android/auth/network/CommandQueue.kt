/*
 * Blocks callers until the queue is marked live or a timeout passes. It uses one-shot latches,
 * which are released when isLive is set to true or when flush is called.
 */
package com.sendbird.android.auth.network

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Seconds
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class CommandQueue(private val context: SendbirdAuthContext) {
    private val locks = ArrayList<CountDownLatch>()

    internal var isLive: Boolean = false
        /**
         * Waiters are released after the field becomes true.
         */
        @Synchronized
        set(value) {
            field = value

            if (value) {
                flush()
            }
        }

    fun awaitUntilLive(lazy: Boolean) {
        if (lazy && !isLive) {
            val latch = CountDownLatch(1)
            synchronized(locks) {
                // Re-checks isLive under the lock so that a caller who sees it turn true here
                // returns without registering a latch.
                if (isLive) return
                locks.add(latch)
            }

            val timeout: Seconds = context.authOptions.connectionTimeout + context.authOptions.wsResponseTimeoutSec
            // The await result is ignored, so once connectionTimeout plus wsResponseTimeoutSec
            // have passed, the caller proceeds even if the queue is still not live.
            latch.await(
                timeout.value,
                TimeUnit.SECONDS
            )
        }
    }

    fun flush() {
        val readyLocks = synchronized(locks) {
            // Latches are copied and cleared under the lock but counted down outside it.
            locks.toList().also { locks.clear() }
        }

        for (lock in readyLocks) {
            lock.countDown()
        }
    }
}
