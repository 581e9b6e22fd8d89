/*
 * Turns push messages whose data type is failed_order into a local notification. canHandle filters
 * the messages. handle then reads title, message, sound, url and valid_until from the payload and
 * drops messages without message text. It posts a notification whose tap opens
 * MakeRightRouterActivity with the url and whose timeout is derived from valid_until.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.tools.notification.NotificationUtils
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

class MakeRightPushHandlerPlugin(
    private val context: Context,
    private val notificationManager: NotificationManager
) : PushHandlerPlugin {
    override val canHandle: (RemoteMessage) -> Boolean = { remoteMessage ->
        remoteMessage.data["type"] == "failed_order"
    }

    override suspend fun handle(message: RemoteMessage) {
        val data = message.data
        val title = data["title"]
        val body = data["message"]
        val sound = data["sound"]
        val url = data["url"]
        val validUntil = data["valid_until"]

        // A missing or blank body ends handling with a log entry, and no notification is posted.
        if (body.isNullOrBlank()) {
            Madera.e(
                "MakeRightPushHandlerPlugin",
                "Failed Order Push did not contain 'message' in payload"
            )
            return
        }

        // The fixed NOTIFICATION_ID means each new failed-order notification replaces one still
        // shown.
        NotificationUtils.createBasicNotificationBuilder(
            context = context,
            channel = DELIVERY_CHANNEL_ID,
            message = body,
            title = title,
            sound = sound,
            timeoutAfter = convertValidUntilToMilli(validUntil),
            pendingIntent = buildPendingIntent(url)
        ).build().let { notification: Notification ->
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes each new notification overwrite the previous
     * pending intent's extras. FLAG_ONE_SHOT lets it fire once, and a missing url becomes an empty
     * string.
     */
    private fun buildPendingIntent(url: String?) = PendingIntent.getActivity(
        context,
        0,
        MakeRightRouterActivity.createIntent(context, url ?: ""),
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Returns the milliseconds from now until valid_until, clamped at 0. A missing, past or
     * unparsable value gives 0. Example: a valid_until one minute ahead gives about 60000.
     */
    private fun convertValidUntilToMilli(validUntil: String?) = try {
        val validUntilMillis =
            validUntil?.let { OffsetDateTime.parse(it).toInstant().toEpochMilli() } ?: 0L
        (validUntilMillis - System.currentTimeMillis()).coerceAtLeast(0L)
    } catch (e: DateTimeParseException) {
        Madera.e("MakeRightPushHandlerPlugin", "Error parsing validUntil: ${e.message}", e)
        0L
    }

    companion object {
        /**
         * Channel the notification is posted to; it is internal, so other code in the module can
         * use the same id.
         */
        internal const val DELIVERY_CHANNEL_ID = "notifications_favor_order"
        private const val NOTIFICATION_ID = 1
    }
}
