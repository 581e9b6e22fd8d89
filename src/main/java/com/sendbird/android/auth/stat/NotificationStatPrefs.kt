/*
 * Persists queued realtime stats and a last-sent timestamp in SharedPreferences. Stats are stored
 * as a string set of Gson JSON. Every change reads the whole set, edits it in memory and writes it
 * all back, and the mutating methods are `@Synchronized` on the instance so these
 * read-modify-write steps do not interleave within one instance. The constructor passes `appId` to
 * `resetIfAppIdChanged` before any other use.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import android.content.SharedPreferences

import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.internal.utils.resetIfAppIdChanged
import com.sendbird.android.auth.log.Logger

private const val PREFERENCE_KEY_STATS = "PREFERENCE_KEY_STATS"
private const val PREFERENCE_KEY_LAST_SENT_AT = "PREFERENCE_KEY_LAST_SENT_AT"

internal class NotificationStatPrefs(context: Context, appId: String) {
    /**
     * Although lazy, the `init` block reads it at once, so the provider runs during construction.
     */
    private val preferences: SharedPreferences by lazy { preferencesProvider(context) }

    init {
        preferences.resetIfAppIdChanged(appId)
    }

    @Synchronized
    internal fun clearAll() {
        Logger.d("clearAll()")
        preferences.edit().clear().apply()
    }

    /**
     * When nothing has been stored yet, returns the current device time. This getter is not
     * synchronized.
     */
    internal val lastSentAt: Long
        get() = preferences.getLong(PREFERENCE_KEY_LAST_SENT_AT, getDeviceTimestamp())


    @Synchronized
    internal fun appendStat(stat: RealtimeStat) {
        Logger.d("appendStat(stat: $stat)")
        // Because storage is a set, stats with identical JSON collapse into one entry, and the
        // stored order is not kept.
        val stats = (this.stats + stat)

        preferences.edit().apply {
            putStringSet(PREFERENCE_KEY_STATS, stats.mapNotNull { GsonHolder.gson.toJson(it) }.toSet())
            apply()
        }
    }

    val stats: List<RealtimeStat>
        get() {
            // Entries that `toRealtimeStat` maps to null are dropped.
            return this.getStatsAsString().mapNotNull { it.toRealtimeStat() }
        }

    private fun getStatsAsString(): Set<String> {
        // Android forbids modifying the set that `getStringSet` returns, so a copy is made before
        // returning.
        val stats = preferences.getStringSet(PREFERENCE_KEY_STATS, mutableSetOf()) ?: mutableSetOf()
        return stats.toMutableSet()
    }

    @Synchronized
    internal fun setStats(stats: List<RealtimeStat>) {
        preferences.edit().apply {
            // Replaces the whole stored set. An empty list writes an empty set rather than
            // removing the key.
            putStringSet(PREFERENCE_KEY_STATS, stats.map { GsonHolder.gson.toJson(it) }.toSet())
            apply()
        }
    }

    @Synchronized
    internal fun clearStats() {
        Logger.d("clearStats()")
        preferences.edit().apply {
            remove(PREFERENCE_KEY_STATS)
            apply()
        }
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        val stats = this.stats.filter { it.type in allowedStatTypes }
        // Calls the synchronized `setStats` while already holding the same lock, which works
        // because JVM monitors are reentrant.
        setStats(stats)
    }

    @Synchronized
    internal fun updateLastSentAt(ts: Long = getDeviceTimestamp()) {
        Logger.d("updateLastSentAt()")
        // The stored time only moves forward. With 1000 stored, 900 is ignored and 1200 is
        // written. With nothing stored, any `ts` above `Long.MIN_VALUE` is written.
        if (preferences.getLong(PREFERENCE_KEY_LAST_SENT_AT, Long.MIN_VALUE) >= ts) return
        preferences.edit().putLong(PREFERENCE_KEY_LAST_SENT_AT, ts).apply()
    }
}
