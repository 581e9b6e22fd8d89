/*
 * Delivers commands to subscribed listeners, each running on its own single-thread executor, so
 * one listener handles commands in order without holding up the others. Subscribing creates the
 * executor, and unsubscribing removes it and shuts it down. Dispatch copies the map under the lock
 * and then posts a task to each executor. In blocking mode it waits on a latch that is counted
 * down once per listener, either by the listener's completion callback or at once when the task
 * can't be run.
 */
package com.sendbird.android.auth.eventdispatcher

import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.executeIfEnabled
import com.sendbird.android.auth.internal.utils.isEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

internal class EventDispatcher {
    /**
     * Event listeners, each with its own single-thread executor.
     */
    private val eventListeners =
        ConcurrentHashMap<EventListener, ExecutorService>()

    fun subscribe(eventListener: EventListener) {
        // Returning early keeps an already subscribed listener's executor instead of replacing it
        // with a new one.
        if (eventListeners.containsKey(eventListener)) {
            return
        }
        synchronized(eventListeners) {
            // The executor's thread name is built from the listener's toString.
            eventListeners[eventListener] = NamedExecutors.newSingleThreadExecutor("el-$eventListener")
        }
    }

    fun unsubscribe(eventListener: EventListener) {
        synchronized(eventListeners) {
            val goingToClose = eventListeners.remove(eventListener)
            if (goingToClose != null && !goingToClose.isShutdown) {
                goingToClose.shutdown()
            }
        }
    }

    /**
     * Dispatches the command to every subscribed event listener.
     *
     * @param command The command to deliver.
     * @param isBlocking Whether to wait until every listener has handled the command.
     * @param timeoutInMillis How long to wait for the listeners.
     */
    fun dispatch(
        command: Command,
        isBlocking: Boolean = false,
        timeoutInMillis: Long = TimeUnit.SECONDS.toMillis(10L)
    ): Boolean {
        // Iterating over a copy lets other threads subscribe or unsubscribe while delivery is in
        // progress.
        val shallowCopy = synchronized(eventListeners) {
            eventListeners.toMap()
        }
        val listeners = shallowCopy.keys.toList()
        Logger.dev("dispatch(command: ${command.javaClass} listeners: ${listeners.joinToString()}")

        // With a count of zero, a non-blocking await returns true at once; a blocking dispatch to
        // three listeners needs three countDowns before await returns true.
        val latch = CountDownLatch(if (isBlocking) shallowCopy.size else 0)
        shallowCopy.forEach { (eventListener, executor) ->
            if (executor.isEnabled()) {
                try {
                    executor.executeIfEnabled {
                        // Completion is signalled only through this callback, so a listener that
                        // never calls it keeps a blocking dispatch waiting until the timeout.
                        eventListener.onEvent(command) {
                            latch.countDown()
                        }
                    }
                } catch (ignore: RejectedExecutionException) {
                    latch.countDown()
                }
            } else {
                latch.countDown()
            }
        }

        // Returns true if every count arrived in time, and false on timeout or interrupt.
        return try {
            latch.await(timeoutInMillis, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Logger.dev(e)
            false
        }
    }
}
