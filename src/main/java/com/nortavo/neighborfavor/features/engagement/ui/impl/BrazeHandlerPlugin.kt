/*
 * Lets the shared push pipeline route Braze pushes: canHandle tests each incoming RemoteMessage
 * with the Braze SDK's own check, and handle passes a matching message, with the stored Context,
 * to the SDK.
 */
package com.nortavo.neighborfavor.features.engagement.ui.impl

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.brivodor.delivery.shared.PushHandlerPlugin
import com.google.firebase.messaging.RemoteMessage

/**
 * [PushHandlerPlugin] that hands Braze-formatted pushes to the Braze SDK.
 */
class BrazeHandlerPlugin(
    private val context: Context,
) : PushHandlerPlugin {
    override val canHandle: (RemoteMessage) -> Boolean = { remoteMessage ->
        BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)
    }

    override suspend fun handle(message: RemoteMessage) {
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, message)
    }
}
