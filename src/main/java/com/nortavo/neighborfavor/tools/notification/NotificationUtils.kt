package com.nortavo.neighborfavor.tools.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R

/**
 * Utility class to create different notifications.
 */
object NotificationUtils {

    /**
     * Creates a basic builder for push notification.
     *
     * @param context [Context].
     * @param message notification message.
     * @param title notification title.
     * @param sound sound to be used.
     * @param timeoutAfter notification timeout duration in milliseconds.
     * @return [NotificationCompat.Builder] with the generic notification structure.
     */
    fun createBasicNotificationBuilder(
        context: Context,
        channel: String,
        message: String,
        title: String?,
        sound: String?,
        timeoutAfter: Long,
        pendingIntent: PendingIntent?
    ): NotificationCompat.Builder {

        val builder = NotificationCompat.Builder(context, channel)

        builder.setSmallIcon(R.drawable.ic_notification_bowtie)

        // A null title falls back to the default title string, so a title is always set.
        title?.let {
            builder.setContentTitle(title)
        } ?: kotlin.run {
            builder.setContentTitle(context.getString(R.string.default_notification_title))
        }

        builder.setContentText(message)
        // The expanded style shows the full message instead of the single collapsed line.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.color = ContextCompat.getColor(context, R.color.blue_primary)
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true)

        builder.setContentIntent(pendingIntent)

        builder.priority = NotificationCompat.PRIORITY_DEFAULT

        // Only "doorbell.wav", in any letter case, selects the bundled sound; any other value,
        // including null, sets no sound here.
        if (sound != null && "doorbell.wav".equals(sound, ignoreCase = true)) {
            builder.setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.doorbell}"))
        }

        // Zero or a negative value means no timeout; the overloads default to 0.
        if (timeoutAfter > 0) {
            builder.setTimeoutAfter(timeoutAfter)
        }

        Madera.d(
            "NotificationUtils",
            "createBasicNotificationBuilder : Channel=$channel | Message=$message | Sound=$sound | Intent=$pendingIntent"
        )

        return builder
    }

    fun createBasicNotificationBuilder(
        context: Context,
        channel: String = "notifications_favor_order",
        message: String,
        title: String? = null,
        sound: String? = null,
        timeoutAfter: Long = 0,
        intent: Intent
    ): NotificationCompat.Builder {
        // The parent stack makes Back from the opened screen lead to its parent screens instead of
        // leaving the app.
        val taskStackBuilder = TaskStackBuilder
            .create(context)
            .addNextIntentWithParentStack(intent)

        return createBasicNotificationBuilder(
            context = context,
            channel = channel,
            title = title,
            message = message,
            sound = sound,
            timeoutAfter = timeoutAfter,
            taskStackBuilder = taskStackBuilder
        )
    }

    /**
     * Creates a basic notification builder from a [TaskStackBuilder].
     *
     * @param context [Context].
     * @param title notification title.
     * @param message notification message.
     * @param sound sound to be used.
     * @param timeoutAfter notification timeout duration in milliseconds.
     * @param taskStackBuilder [TaskStackBuilder] used to build the content intent.
     * @return [NotificationCompat.Builder] with the generic notification structure.
     */
    fun createBasicNotificationBuilder(
        context: Context,
        channel: String = "notifications_favor_order",
        title: String? = null,
        message: String,
        sound: String? = null,
        timeoutAfter: Long = 0,
        taskStackBuilder: TaskStackBuilder
    ): NotificationCompat.Builder {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces
        // its extras with the newest ones. A mutability flag is required when targeting Android 12
        // or later.
        return createBasicNotificationBuilder(
            context, channel, message, title, sound, timeoutAfter,
            taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }

}
