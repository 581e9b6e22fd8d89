package com.nortavo.neighborfavor.ui.chat

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.google.firebase.messaging.RemoteMessage

/** Plugin to handle Sendbird chat push notifications. */
class ChatHandlerPlugin(
    private val consumerChatNotificationManager: ConsumerChatNotificationManager,
) : PushHandlerPlugin {
    override val canHandle: (RemoteMessage) -> Boolean = { remoteMessage ->
        consumerChatNotificationManager.isSendbirdPushNotification(remoteMessage)
    }

    override suspend fun handle(message: RemoteMessage) {
        consumerChatNotificationManager.handleSendbirdRemoteMessage(message)
    }
}
