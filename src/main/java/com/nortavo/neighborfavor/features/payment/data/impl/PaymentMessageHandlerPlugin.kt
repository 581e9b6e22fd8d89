package com.nortavo.neighborfavor.features.payment.data.impl

import android.app.NotificationManager
import android.content.Context
import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.features.payment.data.api.PaymentNavigation
import com.nortavo.neighborfavor.tools.notification.NotificationUtils
import kotlinx.coroutines.flow.firstOrNull

class PaymentMessageHandlerPlugin(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val userSessionProvider: UserSessionProvider,
    private val paymentNavigation: PaymentNavigation
) : PushHandlerPlugin {

    override val canHandle = { message: RemoteMessage ->
        message.data["type"] == "payment_declined"
    }

    override suspend fun handle(message: RemoteMessage) {
        val messageText = message.data["message"]
        val soundKey = message.data["sound"]

        if (messageText.isNullOrBlank()) {
            Madera.e("PaymentMessageHandler", "Payment Declined Push Notification did not contain 'message' in payload")
            return
        }

        val stackBuilder = when (userSessionProvider.session.firstOrNull()) {
            is SessionState.Authenticated -> paymentNavigation.paymentTaskStackBuilder
            else -> paymentNavigation.homeTaskStackBuilder
        }

        val notification = NotificationUtils.createBasicNotificationBuilder(
            context = context,
            message = messageText,
            sound = soundKey,
            taskStackBuilder = stackBuilder
        ).build()

        notificationManager.notify(1, notification)
    }
}
