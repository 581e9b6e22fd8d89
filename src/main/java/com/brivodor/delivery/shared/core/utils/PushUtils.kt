/*
 * Renders a Firebase RemoteMessage as a readable multi-line string for logging, turning its
 * metadata, its data payload and its notification fields each into one JSON object through Gson.
 */
package com.brivodor.delivery.shared.core.utils

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.util.HashMap

object PushUtils {

    fun printRemoteMessage(remoteMessage: RemoteMessage): String {
        val remoteMessageDataMap: HashMap<String, Any?> = HashMap()
        remoteMessageDataMap["collapseKey"] = remoteMessage.collapseKey
        remoteMessageDataMap["from"] = remoteMessage.from
        remoteMessageDataMap["messageId"] = remoteMessage.messageId
        remoteMessageDataMap["messageType"] = remoteMessage.messageType
        // Numeric fields are turned into strings, so they appear quoted in the JSON rather than as
        // numbers.
        remoteMessageDataMap["originalPriority"] = remoteMessage.originalPriority.toString()
        remoteMessageDataMap["priority"] = remoteMessage.priority.toString()
        remoteMessageDataMap["sentTime"] = remoteMessage.sentTime.toString()
        remoteMessageDataMap["to"] = remoteMessage.to
        remoteMessageDataMap["ttl"] = remoteMessage.ttl.toString()

        val gson = Gson()
        var message = "RemoteMessage: ${gson.toJson(remoteMessageDataMap)}"
        // The data payload is already a string map, so it is serialized directly without copying
        // fields.
        message += "\nRemoteMessage Data: ${gson.toJson(remoteMessage.data)}"
        val notification = remoteMessage.notification
        val notificationMap = HashMap<String, Any?>()
        if (notification != null) {
            notificationMap["body"] = notification.body
            notificationMap["bodyLocalizationKey"] = notification.bodyLocalizationKey
            notificationMap["clickAction"] = notification.clickAction
            notificationMap["color"] = notification.color
            notificationMap["icon"] = notification.icon
            // link is a nullable Uri, and Kotlin's toString on null yields the text null rather
            // than throwing.
            notificationMap["link"] = notification.link.toString()
            notificationMap["sound"] = notification.sound
            notificationMap["tag"] = notification.tag
            notificationMap["title"] = notification.title
            notificationMap["titleLocalizationKey"] = notification.titleLocalizationKey
        } else {
            // With no notification the map stays empty, so the output carries this null line
            // followed by an empty {} object.
            message += "\nRemoteMessage Notification: null"
        }
        message += "\nRemoteMessage Notification: ${gson.toJson(notificationMap)}"
        return message
    }
}
