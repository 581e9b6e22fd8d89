/*
 * Persists DailyRecordStat entries through a lazily created DailyRecordStatPrefs and keeps no
 * in-memory cache. saveStats upserts into the prefs, take reads the upload candidates back, and
 * onStatsSent removes what was sent and stamps the send time. isSendable then measures time
 * against that stamp. A change to DISABLED wipes the prefs, and every read goes through the prefs,
 * so nothing needs loading at start.
 */
package com.sendbird.android.auth.stat.collector

import android.content.Context
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.DailyRecordStat
import com.sendbird.android.auth.stat.DailyRecordStatPrefs
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

/**
 * Used for storing [BaseStat] that should be stored based on date.
 *
 * e.g. [DailyRecordStat]
 * */
@OptIn(InternalSendbirdApi::class)
internal class DailyStatRepository(context: Context, appId: String) : StatRepository {
    /**
     * Created on first access, so constructing the repository does not touch storage; context and
     * appId are only captured for that call.
     */
    val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy {
        createDailyRecordStatPrefs(context, appId)
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")
        // Because require is inline, the return in its message lambda leaves saveStats with false
        // before require could throw, so a stat of another type is rejected quietly instead of
        // raising IllegalArgumentException.
        require(stat is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            StatCollectorManager.State.DISABLED -> {
                return false
            }

            // PENDING writes straight to the prefs like ENABLED and COLLECT_ONLY, because this
            // repository keeps no separate pending list.
            StatCollectorManager.State.PENDING -> {
                dailyRecordStatPrefs.upsert(stat)
            }

            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY,
            -> {
                dailyRecordStatPrefs.upsert(stat)
            }

            // NOT_SUPPORTED stores nothing yet still reaches the final return true.
            StatCollectorManager.State.NOT_SUPPORTED -> {
                /* Do nothing */
            }
        }
        return true
    }

    override fun clearStats() {
        dailyRecordStatPrefs.clearAll()
    }

    override fun take(count: Int): List<BaseStat> {
        return dailyRecordStatPrefs.uploadCandidateStats.take(count)
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DailyStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure the prefs are left untouched, so the same candidates are offered again by the
        // next take.
        if (e == null) {
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        // Converts seconds to milliseconds to compare with device timestamps; with minIntervalSec
        // 60 and a last send 45,000 ms ago, 45000 < 60000 and the check returns false. fromAuth
        // has no effect here.
        val minInterval = statConfig.minIntervalSec * 1000
        val count = dailyRecordStatPrefs.uploadCandidateStatCount
        Logger.dev("isSendable() count: $count")

        if (count <= 0) return false
        val lastSentAt = dailyRecordStatPrefs.lastSentAt
        val interval = getDeviceTimestamp() - lastSentAt
        Logger.dev("isSendable() interval: $interval, count: $count, minimum interval: $minInterval")
        if (interval >= minInterval) {
            return true
        }
        return false
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                clearStats()
            }

            StatCollectorManager.State.NOT_SUPPORTED -> {
                // TODO: Need to do something with remove file ?
            }

           else -> {
               /* Do nothing */
           }
        }
    }

    override fun initInBackground() {
        /*Do nothing*/
    }
}
