/*
 * Wraps the system NotificationManager and SharedPreferences. It reports whether notifications are
 * effectively on, decides whether to ask for the POST_NOTIFICATIONS permission, registers the
 * app's two notification channels, and stores when and how often the permission warning was shown.
 * The warning date and count are written together and read back separately. Checking the
 * permission rationale reads FavorApp's currentActivity, so it needs an activity in the
 * foreground.
 */
package com.nortavo.neighborfavor.utils

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.NotificationManager.IMPORTANCE_LOW
import android.app.NotificationManager.IMPORTANCE_NONE
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build.VERSION
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.PushNotificationState
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.tools.notification.FavorNotificationPermissionManager

class FavorNotificationManager(
    private val application: Application,
    private val sharedPrefs: SharedPreferences,
    private val notificationManager: NotificationManager
) : FavorNotificationPermissionManager {

    /**
     * Date and count are written in one editor and applied asynchronously, so both change
     * together.
     */
    override fun updateNotificationsPermissionWarningShownInfo(date: String?, count: Int) {
        sharedPrefs.edit().apply {
            putString(KEY_NOTIFICATIONS_PERMISSION_DATE, date)
            putInt(KEY_NOTIFICATIONS_PERMISSION_COUNT, count)
            apply()
        }
    }

    /**
     * True only when the permission is missing and either the first-ask flag (true by default) is
     * set or the system would show a rationale. Below API 33 the permission counts as granted, so
     * this is always false there.
     */
    fun shouldRequestNotificationPermission(): Boolean {
        return (!isNotificationPermissionV13AndHigherGranted())
                && (isNotificationPermissionFirstAsk()
                || shouldShowRequestPermissionRationale())
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions are treated
     * as granted.
     */
    private fun isNotificationPermissionV13AndHigherGranted(): Boolean =
        if (VERSION.SDK_INT >= 33) ContextCompat.checkSelfPermission(
            application,
            permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        else true

    /**
     * False when app notifications are disabled or no channel has an importance other than NONE.
     * With zero channels, allNotificationChannelsOff returns true, so this also returns false.
     */
    override fun areNotificationsOn(): Boolean {
        if (!areNotificationsEnabled()) return false
        return !allNotificationChannelsOff()
    }

    fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    /**
     * Scans every channel without stopping early. The result is true unless at least one channel's
     * importance differs from IMPORTANCE_NONE.
     */
    private fun allNotificationChannelsOff(): Boolean {
        var allOff = true
        for (channel in notificationManager.notificationChannels) {
            if (channel.importance != IMPORTANCE_NONE) {
                allOff = false
            }
        }

        return allOff
    }

    /**
     * Registers two high-importance channels with badges, lights and the default notification
     * sound. Per the Android API, creating a channel whose id already exists only updates its name
     * and description, so user-changed settings are kept.
     */
    fun registerNotificationChannel() {
        val channel = NotificationChannel(
            "notifications_favor_order",
            application.getString(R.string.order_status_updates),
            IMPORTANCE_HIGH
        )
        channel.description = application.getString(R.string.notification_channel_desc)
        channel.setShowBadge(true)
        channel.enableLights(true)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        channel.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            audioAttributes
        )
        notificationManager.createNotificationChannel(channel)

        val inAppChatChannel = NotificationChannel(
            "notifications_in_app_chat",
            application.getString(R.string.runner_messages),
            IMPORTANCE_HIGH
        )
        inAppChatChannel.description = application.getString(R.string.in_app_chat_notification_channel_description)
        inAppChatChannel.setShowBadge(true)
        inAppChatChannel.enableLights(true)
        // The chat channel passes its own current audio attributes rather than the
        // notification-usage attributes built above.
        inAppChatChannel.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            inAppChatChannel.audioAttributes
        )
        notificationManager.createNotificationChannel(inAppChatChannel)
    }

    override fun getNotificationsPermissionWarningShownDate(): String? =
        sharedPrefs.getString(KEY_NOTIFICATIONS_PERMISSION_DATE, null)

    override fun getNotificationsPermissionWarningShownCount(): Int =
        sharedPrefs.getInt(
            KEY_NOTIFICATIONS_PERMISSION_COUNT,
            0
        )

    override fun goToNotificationsSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, application.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    /**
     * channelId must name an existing channel, such as one registered by
     * registerNotificationChannel. The checks run in order: notifications off overall gives
     * DENIED, then importance NONE gives DENIED, LOW gives MUTED, and any other importance gives
     * ENABLED. For example, IMPORTANCE_DEFAULT with notifications on gives ENABLED.
     */
    fun getNotificationChannelState(channelId : String) : PushNotificationState {
        val channel = notificationManager.getNotificationChannel(channelId)

        if(!areNotificationsOn()) return PushNotificationState.DENIED
        if (channel.importance == IMPORTANCE_NONE) return PushNotificationState.DENIED
        if (channel.importance == IMPORTANCE_LOW) return PushNotificationState.MUTED
        if (channel.importance != IMPORTANCE_NONE) return PushNotificationState.ENABLED
        return PushNotificationState.UNKNOWN
    }

    @SuppressLint("MissingPermission")
    fun notify(tag: String? = null, id: Int, notification: Notification) {
        notificationManager.notify(tag, id, notification)
    }

    /**
     * Throws when FavorApp has no current activity, so callers must run while an activity is in
     * the foreground.
     */
    private val currentActivity get() = (application as FavorApp).currentActivity!!

    private fun shouldShowRequestPermissionRationale() =
        if (VERSION.SDK_INT >= 33) ActivityCompat.shouldShowRequestPermissionRationale(
            currentActivity,
            permission.POST_NOTIFICATIONS
        )
        else false

    /**
     * Defaults to true while the key has never been stored.
     */
    private fun isNotificationPermissionFirstAsk() =
        sharedPrefs.getBoolean(KEY_IS_NOTIFICATION_PERMISSION_FIRST_ASK, true)

    companion object {
        private const val KEY_IS_NOTIFICATION_PERMISSION_FIRST_ASK =
            "is_notification_permission_first_ask"
        private const val KEY_NOTIFICATIONS_PERMISSION_DATE =
            "key_notifications_permission_date"
        private const val KEY_NOTIFICATIONS_PERMISSION_COUNT =
            "key_notifications_permission_count"
    }
}
