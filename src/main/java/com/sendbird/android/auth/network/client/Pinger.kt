/*
 * Sends periodic ping commands and reports a timeout when no activity follows a ping within
 * pongInterval. start installs a repeating ping timer whose first tick is forced; each tick sends
 * a PingCommand unless recent activity makes it unnecessary, then arms a one-shot pong timer.
 * onActive records the activity time and stops the pong timer, so any traffic it is told about
 * counts as a pong. stop halts both timers, and isPingTimerRunning keeps a late tick from arming a
 * pong timer afterwards.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag.PINGER
import com.sendbird.android.auth.network.commands.ws.PingCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import java.util.concurrent.atomic.AtomicBoolean

internal class Pinger(
    private val context: SendbirdAuthContext,
    private val pingInterval: Int,
    private val pongInterval: Int,
    private val send: (SendSBCommand) -> Unit,
    private val onPongTimedOut: (SendbirdException) -> Unit,
) {
    /**
     * True after start so the first tick always pings; getAndSet clears it, leaving later ticks
     * subject to the activity check.
     */
    private val forcePing = AtomicBoolean(true)
    private val isPingTimerRunning = AtomicBoolean(false)
    /**
     * Starts at 0, so even an unforced tick pings until some activity is recorded.
     */
    private var lastActiveAt: Long = 0L

    private var pingTimer: TimeoutScheduler? = null
    private var pongTimer: TimeoutScheduler? = null

    @Synchronized
    fun start() {
        Logger.devt(PINGER, "[Pinger] start()")
        forcePing.set(true)
        // Restarting replaces an existing timer, first stopping it and any pending pong timer.
        pingTimer?.let {
            it.stop()
            stopPongTimer()
        }
        isPingTimerRunning.set(true)

        pingTimer = TimeoutScheduler("c-ping", 0, pingInterval, true, {
            Logger.devt(PINGER, ">> Pinger::onTimeout(timer : $pingTimer)")
            sendPing(forcePing.getAndSet(false))
        }).also { it.start() }
    }

    @Synchronized
    fun stop() {
        Logger.devt(PINGER, "[Pinger] stop ${pingTimer ?: "timer is null"}")
        isPingTimerRunning.set(false)
        pingTimer?.stop()
        stopPongTimer()
    }

    fun onActive() {
        Logger.devt(PINGER, ">> Pinger::onActive()")
        lastActiveAt = System.currentTimeMillis()
        stopPongTimer()
    }

    private fun sendPing(forcedPing: Boolean) {
        // Adds 500 ms of slack. With pingInterval 15000, activity 14600 ms ago gives diff 15100
        // and pings, while activity 14400 ms ago gives 14900 and skips.
        val diff = System.currentTimeMillis() - lastActiveAt + 500L
        if (!forcedPing && diff < pingInterval) {
            Logger.devt(PINGER, "-- skip sendPing interval=$pingInterval, diff=$diff")
            return
        }

        Logger.devt(PINGER, "[Pinger] sendPing(forcedPing: $forcedPing)")
        val command = PingCommand(context.isActive)
        try {
            send(command)
        } catch (e: SendbirdException) {
            Logger.dev("Failed to send ping. e = $e")
        }
        startPongTimer()
    }

    @Synchronized
    private fun startPongTimer() {
        // Returns without arming once stop has run.
        if (!isPingTimerRunning.get()) {
            Logger.devt(PINGER, "++ exit startPongTimer(), PingTimer is not running")
            return
        }
        Logger.devt(PINGER, "++ startPongTimer() pongTimer: $pongTimer")
        pongTimer = TimeoutScheduler("pong", pongInterval, {
            Logger.devt(PINGER, "[Pinger] sendPing timeout")
            onPongTimedOut(SendbirdNetworkException("sendPing timed out."))
        }).also { it.once() }
    }

    @Synchronized
    private fun stopPongTimer() {
        Logger.devt(PINGER, "++ stopPongTimer() pongTimer: $pongTimer")
        pongTimer?.stop(true)
        pongTimer = null
    }
}
