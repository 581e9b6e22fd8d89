/*
 * Roots the statistic hierarchy: every stat carries a type, a timestamp that defaults to the
 * device clock, and a date string formatted from it (or the raw number if formatting fails).
 * toJson emits these as the common base fields.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.deviceTimestamp
import com.sendbird.android.auth.internal.utils.toDateString

sealed class BaseStat(
    @SerializedName("type")
    val type: StatType,

    @SerializedName("ts")
    internal val ts: Long = deviceTimestamp,

    @SerializedName("date")
    private val date: String = ts.toDateString("yyyy-MM-dd HH:mm:ss") ?: ts.toString()
) {
    open fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("stat_type", type.value)
            it.addProperty("ts", ts)
            it.addProperty("date", date)
        }
    }
}
