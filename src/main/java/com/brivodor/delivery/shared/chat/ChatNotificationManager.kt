/*
 * Reads Sendbird data out of Firebase push messages and stores the last payload for each channel
 * in shared preferences. It also hands out notification IDs that rise from call to call and
 * persist across runs.
 */
package com.brivodor.delivery.shared.chat

import android.content.SharedPreferences
import com.brivodor.delivery.shared.chat.models.push.Sendbird
import com.brivodor.delivery.shared.chat.models.push.SendbirdPushPayload
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class ChatNotificationManager(private val gson: Gson, private val sharedPrefs: SharedPreferences) {
    fun isSendbirdPushNotification(remoteMessage: RemoteMessage): Boolean {
        // A push counts as Sendbird's when its data map has a sendbird key.
        return remoteMessage.data["sendbird"] != null
    }

    fun getSendbirdPushPayload(remoteMessage: RemoteMessage): Sendbird {
        val pushPayloadString = remoteMessage.data["sendbird"]
        return gson.fromJson(pushPayloadString, Sendbird::class.java)
    }

    fun storeLastPushMessage(payload: SendbirdPushPayload) {
        // Keyed by channel URL, so a newer push for the same channel replaces the older one.
        val channelUrl = payload.sendbird.channel.channelUrl
        val channelPayloadString = gson.toJson(payload)
        sharedPrefs.edit()
                .putString(channelUrl, channelPayloadString)
                .apply()
    }

    fun getNextNotificationId(): Int {
        // With nothing stored, the default 9 plus 1 gives 10; after that, each call adds one to
        // the last stored ID.
        var notificationId = sharedPrefs.getInt(KEY_LATEST_NOTIFICATION_ID, MIN_NOTIFICATION_ID - 1) + 1

        // Reset after max int
        if (notificationId == Integer.MAX_VALUE) {
            // Reaching Integer.MAX_VALUE wraps back to 10, so IDs stay at or above 10.
            notificationId = MIN_NOTIFICATION_ID
        }

        sharedPrefs.edit()
            .putInt(KEY_LATEST_NOTIFICATION_ID, notificationId)
            .apply()

        return notificationId
    }

    companion object {

        private const val KEY_LATEST_NOTIFICATION_ID = "last_notification_id"

        const val MIN_NOTIFICATION_ID = 10

    }
}
