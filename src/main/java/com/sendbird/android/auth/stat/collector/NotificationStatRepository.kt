/*
 * Buffers RealtimeStat entries in a cached list for sending and a pending list for stats held
 * while PENDING or loaded at start, persisting them through NotificationStatPrefs. It also
 * remembers every stat confirmed sent, and saveStats rejects a stat that was already sent or is
 * already cached. On ENABLED or COLLECT_ONLY the pending stats are replayed through saveStats.
 * isSendable allows a send on either a count or an elapsed-time condition.
 */
package com.sendbird.android.auth.stat.collector

import android.content.Context
import com.sendbird.android.auth.internal.utils.copyAndClear
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.NotificationStatPrefs
import com.sendbird.android.auth.stat.RealtimeStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

@OptIn(InternalSendbirdApi::class)
internal class NotificationStatRepository(context: Context, appId: String) : StatRepository {

    // Current loaded stats.
    private val cachedStats: MutableList<RealtimeStat> = mutableListOf()
    private val pendingStats: MutableList<RealtimeStat> = mutableListOf()
    /**
     * Stats acknowledged by a successful send, compared by equality; clearStats does not empty it,
     * so a stat sent before a clear is still refused later.
     */
    private val sentStats: MutableSet<BaseStat> = mutableSetOf()
    val statsPrefs: NotificationStatPrefs by lazy { createNotificationStatPrefs(context, appId) }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> NotificationStatRepository::saveStats(stat: $stat) state: $state")
        // A wrong stat type makes saveStats return false through this lambda rather than throw.
        require(stat is RealtimeStat) {
            Logger.dev(">> NotificationStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        synchronized(sentStats) {
            if (sentStats.contains(stat)) {
                Logger.dev(">> NotificationStatRepository::appendStats(stat: $stat) already sent")
                return false
            }
        }

        // Duplicates are checked against sentStats and cachedStats only; pendingStats is not
        // consulted.
        synchronized(cachedStats) {
            if (cachedStats.contains(stat)) {
                Logger.dev(">> NotificationStatRepository::appendStats(stat: $stat) already cached")
                return false
            }
        }

        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY,
            -> {
                synchronized(cachedStats) {
                    cachedStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }

            StatCollectorManager.State.PENDING -> {
                synchronized(pendingStats) {
                    pendingStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }

            StatCollectorManager.State.DISABLED -> return false

            // NOT_SUPPORTED stores nothing but still returns true, unlike DISABLED.
            StatCollectorManager.State.NOT_SUPPORTED -> {
                /* Do nothing */
            }
        }
        return true
    }

    override fun clearStats() {
        synchronized(cachedStats) {
            cachedStats.clear()
        }
        synchronized(pendingStats) {
            pendingStats.clear()
        }
        statsPrefs.clearAll()
    }

    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedStats) {
            cachedStats.take(count)
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> NotificationStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        if (e == null) {
            val remains = synchronized(cachedStats) {
                val subList = try {
                    // Removes the sent prefix, e.g. 12 cached and 10 sent leaves 2; if fewer than
                    // stats.size remain, subList throws and the cache ends empty.
                    cachedStats.subList(stats.size, cachedStats.size).toList()
                } catch (e: Exception) {
                    listOf()
                }
                cachedStats.clear()
                cachedStats.addAll(subList)
                Logger.dev("sent stats: ${stats.size}, remaining: ${subList.size}, cached stat count: ${cachedStats.size}")
                subList
            }

            synchronized(sentStats) {
                // From here on, saveStats rejects these stats.
                sentStats.addAll(stats)
            }

            statsPrefs.updateLastSentAt()
            statsPrefs.clearStats()
            statsPrefs.setStats(remains)
        }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedStats.size
        val minCount = statConfig.minStatCount
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ NotificationStatRepository appendStatAsJson. count: $count, minStatCount: $minCount, lowerThreshold=$lowerThreshold")
        if (count <= lowerThreshold) {
            return false
        }

        // With lowerThreshold 0, minStatCount 10 and minIntervalSec 60, 4 cached stats fail the
        // count rule. If lastSentAt is positive and 70,000 ms have passed, 70000 >= 60000 makes
        // them sendable. With lastSentAt 0 or below only the count rule applies, and fromAuth is
        // not used.
        var isSendable = count >= minCount
        val lastSentAt = statsPrefs.lastSentAt
        if (!isSendable && lastSentAt > 0) {
            val minInterval = statConfig.minIntervalSec * 1000
            val interval = getDeviceTimestamp() - lastSentAt
            Logger.dev("interval: $interval, minInterval: $minInterval")
            if (interval >= minInterval) {
                isSendable = true
            }
        }
        return isSendable
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> NotificationStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                clearStats()
            }

            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY,
            -> {
                // Each pending stat goes back through saveStats, which applies the duplicate
                // checks, adds it to the cache and appends it to the prefs once more.
                for (stat in pendingStats.copyAndClear()) {
                    saveStats(state, stat)
                }
            }

            else -> {
                /* Do nothing */
            }
        }

    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedStats) {
            cachedStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        synchronized(pendingStats) {
            pendingStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        statsPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun initInBackground() {
        // Persisted stats start as pending and reach the cache only through the replay in
        // onStatStatusChanged.
        pendingStats.addAll(statsPrefs.getStats())
    }
}
