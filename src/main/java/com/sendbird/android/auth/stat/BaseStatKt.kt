/*
 * Turns stored JSON strings or caller-supplied maps back into typed statistics. Each string parser
 * first reads the type field and then hands the whole string to Gson for the class that type maps
 * to. It returns null for unparsable JSON, an unknown type, a type outside its own family, or any
 * Gson failure, which is passed to Logger.d. The three string parsers split the types among
 * DefaultStat, DailyRecordStat and RealtimeStat. toBaseStat builds only notification stats from a
 * map.
 */
@file:JvmName("BaseStatKt")

package com.sendbird.android.auth.stat

import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.parseAsJsonObject
import com.sendbird.android.auth.log.Logger

// Returns null when any required field is missing or has an unexpected type.
@Suppress("UNCHECKED_CAST")
private fun Map<String, Any>.toNotificationStat(): NotificationStat? {
    val action = this["action"] as? String ?: return null
    val key = this["template_key"] as? String ?: return null
    val channelUrl = this["channel_url"] as? String ?: return null
    // The unchecked cast only checks that the value is a List; the element types are not verified.
    val tags = this["tags"] as? List<String> ?: return null
    // Requires a boxed Long: a number held as Integer or Double fails the cast, and the whole
    // conversion returns null.
    val messageId = this["message_id"] as? Long ?: return null
    val source = this["source"] as? String ?: return null
    val messageTs = this["message_ts"] as? Long ?: return null
    // Only the deadline is optional; when it is missing or not a Long, it becomes null instead of
    // rejecting the map.
    return NotificationStat(
        action = action,
        key = key,
        channelUrl = channelUrl,
        tags = tags,
        messageId = messageId,
        source = source,
        messageTs = messageTs,
        deadline = this["notification_event_deadline"] as? Long
    )
}

fun String.toDefaultStat(): DefaultStat? {
    // The string is parsed twice: here to read type, and again by Gson into the chosen class.
    val json = this.parseAsJsonObject() ?: return null
    val type = StatType.from(json.getStringOrNull("type")) ?: return null
    return try {
        // This when is an expression over an enum, so it must list every StatType; a new type
        // needs a branch here and in each parser below.
        when (type) {
            StatType.WS_CONNECT -> GsonHolder.gson.fromJson(this, WebSocketConnectionStat::class.java)
            StatType.API_RESULT -> GsonHolder.gson.fromJson(this, ApiResultStat::class.java)
            StatType.WS_DISCONNECT -> GsonHolder.gson.fromJson(this, WebSocketDisconnectedStat::class.java)
            // Notification and local-cache summary types belong to the other parsers, so this one
            // rejects them.
            StatType.NOTIFICATION_STATS -> null
            StatType.FEATURE_LOCAL_CACHE_EVENT -> GsonHolder.gson.fromJson(this, LocalCacheEventStat::class.java)
            StatType.AI_AGENT_SDK_STATS -> GsonHolder.gson.fromJson(this, AIAgentStat::class.java)
            StatType.FEATURE_LOCAL_CACHE -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

fun String.toDailyRecordStat(): DailyRecordStat? {
    val json = this.parseAsJsonObject() ?: return null
    val type = StatType.from(json.getStringOrNull("type")) ?: return null
    return try {
        when (type) {
            StatType.WS_CONNECT,
            StatType.API_RESULT,
            StatType.WS_DISCONNECT,
            StatType.NOTIFICATION_STATS,
            StatType.FEATURE_LOCAL_CACHE_EVENT,
            StatType.AI_AGENT_SDK_STATS -> null
            // The local-cache summary is the only type treated as a daily record.
            StatType.FEATURE_LOCAL_CACHE -> GsonHolder.gson.fromJson(this, LocalCacheStat::class.java)
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

fun String.toRealtimeStat(): RealtimeStat? {
    val json = this.parseAsJsonObject() ?: return null
    val type = StatType.from(json.getStringOrNull("type")) ?: return null
    return try {
        when (type) {
            StatType.WS_CONNECT,
            StatType.API_RESULT,
            StatType.WS_DISCONNECT -> null
            // Notification stats are the only realtime type.
            StatType.NOTIFICATION_STATS -> GsonHolder.gson.fromJson(this, NotificationStat::class.java)
            StatType.FEATURE_LOCAL_CACHE_EVENT,
            StatType.AI_AGENT_SDK_STATS,
            StatType.FEATURE_LOCAL_CACHE -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

fun Map<String, Any>.toBaseStat(type: StatType): BaseStat? {
    // Non-external types are rejected before the switch; of the rest, only NOTIFICATION_STATS has
    // a map builder.
    if (!type.isExternal()) return null
    return when (type) {
        StatType.WS_CONNECT -> null
        StatType.API_RESULT -> null
        StatType.WS_DISCONNECT -> null
        StatType.NOTIFICATION_STATS -> toNotificationStat()
        StatType.FEATURE_LOCAL_CACHE_EVENT -> null
        StatType.AI_AGENT_SDK_STATS -> null
        StatType.FEATURE_LOCAL_CACHE -> null
    }
}
