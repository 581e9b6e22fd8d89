/*
 * Serves as the base for per-day stats, keyed by the yyyyMMdd date of ts joined to the type value;
 * subclasses implement update to combine records.
 */
package com.sendbird.android.auth.stat

import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.toDateString

sealed class DailyRecordStat(
    @SerializedName("statType")
    private val statType: StatType,
    ts: Long
) : BaseStat(statType, ts) {
    /**
     * Yields an empty string when the date cannot be formatted.
     */
    val key: String
        get() = ts.toDateString("yyyyMMdd")?.let { "${it}_${statType.value}" }.orEmpty()

    abstract fun update(stat: DailyRecordStat): DailyRecordStat
}
