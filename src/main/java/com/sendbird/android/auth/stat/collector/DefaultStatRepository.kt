/*
 * Buffers DefaultStat entries in two in-memory lists and mirrors every accepted stat to
 * DefaultStatPrefs. Stats saved while the collector is PENDING, and those loaded from the prefs by
 * initInBackground, wait in the pending list until onStatStatusChanged moves them to the cached
 * list on ENABLED or COLLECT_ONLY. take hands out the head of the cached list. On success,
 * onStatsSent drops that many entries from the front and rewrites the prefs with what remains.
 * Each list is guarded by synchronizing on the list itself.
 */
package com.sendbird.android.auth.stat.collector

import android.content.Context
import com.sendbird.android.auth.internal.utils.copyAndClear
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.DefaultStat
import com.sendbird.android.auth.stat.DefaultStatPrefs
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

@OptIn(InternalSendbirdApi::class)
internal class DefaultStatRepository(context: Context, appId: String) : StatRepository {
    /**
     * Stats ready to send, in arrival order; take and onStatsSent both rely on the sent batch
     * being a prefix of this list.
     */
    private val cachedDefaultStats: MutableList<DefaultStat> = mutableListOf()
    /**
     * Stats waiting for the collector to leave PENDING; take never hands these out.
     */
    private val pendingDefaultStats: MutableList<DefaultStat> = mutableListOf()
    val defaultStatPrefs: DefaultStatPrefs by lazy { createDefaultStatPrefs(context, appId) }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DefaultStatRepository::saveStats(stat: $stat) state: $state")
        // The return inside the lambda exits saveStats with false before require can throw, so a
        // non-DefaultStat is rejected without an exception.
        require(stat is DefaultStat) {
            Logger.dev(">> DefaultStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY,
            -> {
                synchronized(cachedDefaultStats) {
                    cachedDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }

            StatCollectorManager.State.PENDING -> {
                synchronized(pendingDefaultStats) {
                    pendingDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }

            // DISABLED and NOT_SUPPORTED neither cache nor persist the stat.
            StatCollectorManager.State.DISABLED,
            StatCollectorManager.State.NOT_SUPPORTED,
            -> return false
        }
        return true
    }

    override fun clearStats() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }
        defaultStatPrefs.clearAll()
    }

    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedDefaultStats) {
            cachedDefaultStats.take(count)
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DefaultStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        if (e == null) {
            val remains = synchronized(cachedDefaultStats) {
                val subList = try {
                    // Drops as many entries as were sent from the front, e.g. 25 cached and 20
                    // sent leaves 5. If the cache shrank below stats.size meanwhile, subList
                    // throws and the catch leaves the cache empty.
                    cachedDefaultStats.subList(stats.size, cachedDefaultStats.size).toList()
                } catch (e: Exception) {
                    listOf()
                }
                cachedDefaultStats.clear()
                cachedDefaultStats.addAll(subList)
                Logger.dev("sent stats: ${stats.size}, remaining: ${subList.size}, cached stat count: ${cachedDefaultStats.size}")
                subList
            }

            defaultStatPrefs.updateLastSentAt()
            // The prefs are rewritten to hold only the unsent remainder, keeping storage in step
            // with the cache.
            defaultStatPrefs.clearStats()
            defaultStatPrefs.setStats(remains)
        }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedDefaultStats.size
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ DefaultStatRepository appendStatAsJson. count: $count lowerThreshold=$lowerThreshold, fromAuth=$fromAuth")
        // Nothing is sendable until the cache holds more than lowerThreshold stats.
        if (count <= lowerThreshold) {
            return false
        }

        // When called from auth, the test is the time since the last successful send. Otherwise it
        // is count-based and ignores time.
        if (fromAuth) {
            val lastSentAt = defaultStatPrefs.lastSentAt
            val minInterval = statConfig.minIntervalSec * 1000
            val interval = getDeviceTimestamp() - lastSentAt
            Logger.dev("++ DefaultStatRepository lastSentAt: $lastSentAt, interval: $interval, minInterval: $minInterval")
            return (interval >= minInterval)
        } else {
            val minCount = statConfig.minStatCount
            if (minCount < 0) return false
            // With minStatCount 15 and a lower lowerThreshold, counts 15, 20 and 40 are sendable
            // while 16 or 25 are not; a negative minStatCount turns this path off.
            return (count == minCount || count % 20 == 0)
        }
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DefaultStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED,
            StatCollectorManager.State.NOT_SUPPORTED,
            -> {
                // Both states drop cached, pending and persisted stats.
                clearStats()
            }

            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY,
            -> {
                // Moved into the cache without being stored again, so pending stats enter the cache
                // in their original order.
                for (stat in pendingDefaultStats.copyAndClear()) {
                    synchronized(cachedDefaultStats) {
                        cachedDefaultStats.add(stat)
                    }
                }
            }

            else -> {
                /* Do nothing */
            }
        }
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun initInBackground() {
        // Persisted stats go to the pending list, not the cache, so they become sendable only
        // after a transition to ENABLED or COLLECT_ONLY.
        pendingDefaultStats.addAll(defaultStatPrefs.getStats())
    }
}
