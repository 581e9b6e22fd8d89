package com.nortavo.neighborfavor.ui.chat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.chat.ChatNotificationManager
import com.brivodor.delivery.shared.chat.ChatType
import com.brivodor.delivery.shared.chat.models.push.Sendbird
import com.brivodor.delivery.shared.chat.models.push.SendbirdPushPayload
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.utils.FavorNotificationManager

import kotlin.random.Random

class ConsumerChatNotificationManager(
    private val context: Context,
    private val appScope: AppScope,
    private val chatManager: ChatManager,
    private val chatNotificationManager: ChatNotificationManager,
    private val favorNotificationManager: FavorNotificationManager,
) {

    fun isSendbirdPushNotification(remoteMessage: RemoteMessage): Boolean =
        chatNotificationManager.isSendbirdPushNotification(remoteMessage)

    fun handleSendbirdRemoteMessage(remoteMessage: RemoteMessage) {
        val sendbirdPushPayload = chatNotificationManager.getSendbirdPushPayload(remoteMessage)
        handleSendbirdMessage(sendbirdPushPayload)
    }

    fun handleSendbirdLocalMessage(sendbird: Sendbird) {
        handleSendbirdMessage(sendbird)
    }

    /**
     * Processes a Sendbird push payload:
     * - Persists the last chat push state
     * - Increments unread count for the related channel
     * - Creates and displays an in-app chat notification if enabled
     *
     * Pushes without a favorId are only logged.
     */
    private fun handleSendbirdMessage(sendbirdPushPayload: Sendbird) {
        saveLastPushMessage(sendbirdPushPayload)

        val channelData = chatManager.getChannelData(sendbirdPushPayload)
        val channelType = channelData?.type.orEmpty()
        val favorId = channelData?.favorId

        if (favorId.isNullOrBlank()) {
            Madera.d(
                "ConsumerChatNotificationManager",
                "Received Sendbird push but favorId was null - from channel: ${sendbirdPushPayload.channel.channelUrl}",
            )
            return
        }

        val isSupportChat = channelType.equals(other = CHANNEL_TYPE_SUPPORT, ignoreCase = true)
        val chatType = if (isSupportChat) ChatType.SUPPORT else ChatType.FAVOR
        incrementUnreadCount(favorId, chatType)

        val notification =
            createInAppChatNotification(
                pushTitle = sendbirdPushPayload.pushTitle,
                pushMessage = sendbirdPushPayload.message,
                favorId = favorId,
                isSupportChat = isSupportChat,
            )

        if (favorNotificationManager.areNotificationsEnabled()) {
            favorNotificationManager.notify(
                id = chatNotificationManager.getNextNotificationId(),
                notification = notification,
            )
        }
    }

    private fun saveLastPushMessage(sendbirdPushPayload: Sendbird) {
        val sendbirdPushPayloadSimplified =
            SendbirdPushPayload(
                sendbirdPushPayload.message,
                sendbirdPushPayload,
            )
        chatNotificationManager.storeLastPushMessage(sendbirdPushPayloadSimplified)
    }

    private fun incrementUnreadCount(favorId: String, chatType: ChatType) {
        if (favorId.isEmpty()) return

        with(CoroutineScopeX) {
            appScope.launch { chatManager.incrementUnreadCount(favorId, chatType) }
        }
    }

    private fun createInAppChatNotification(
        pushTitle: String?,
        pushMessage: String,
        favorId: String,
        isSupportChat: Boolean,
    ): Notification {
        val chatPushEntryIntent = ChatPushEntryActivity.newIntent(context, favorId, true, isSupportChat)

        val pendingIntent =
            PendingIntent.getActivity(
                /* context = */
                FavorApp.instance,
                /* requestCode = */
                Random.nextInt(0, 10000),
                /* intent = */
                chatPushEntryIntent,
                /* flags = */
                PendingIntent.FLAG_IMMUTABLE,
            )

        val builder =
            NotificationCompat
                .Builder(context, CONSUMER_NOTIFICATIONS_CHANNEL_ID_IN_APP_CHAT)
                .setSmallIcon(R.drawable.ic_notification_bowtie)
                .setColor(ContextCompat.getColor(context, R.color.blue_primary))
                .setContentTitle(pushTitle)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage))
                .setContentText(pushMessage)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        return builder.build()
    }

    companion object {
        private const val CHANNEL_TYPE_SUPPORT = "support"
        private const val CONSUMER_NOTIFICATIONS_CHANNEL_ID_IN_APP_CHAT = "notifications_in_app_chat"
    }
}
