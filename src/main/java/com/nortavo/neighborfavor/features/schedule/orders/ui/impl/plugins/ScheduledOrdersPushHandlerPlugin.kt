/*
 * Turns a schedule_order_reminder push message into a system notification that, when tapped, opens
 * the order details on top of the home screen. canHandle selects messages by their type field.
 * handle reads the title, message, sound and resource_id from the data payload. It builds a home
 * intent that starts a fresh task, stacks the order-details intent above it, and posts the
 * notification.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.brivodor.delivery.shared.PushHandlerPlugin
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsIntent
import com.nortavo.neighborfavor.tools.notification.NotificationUtils

internal class ScheduledOrdersPushHandlerPlugin(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val homeNavigation: HomeNavigation,
    private val orderDetailsIntent: OrderDetailsIntent,
) : PushHandlerPlugin {
    override suspend fun handle(message: RemoteMessage) {
        val title = message.data["title"]
        // The message text is the only required field. Without it, handle returns before any
        // intent or notification is built.
        val text = message.data["message"] ?: return
        val sound = message.data["sound"]
        val orderId = message.data["resource_id"]

        val homeIntent = homeNavigation.getHomeDeferredIntent(
            Bundle().apply { putInt("key_destination", 2) },
        )
            .build()
            .buildIntent(context)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

        val orderIntent = orderDetailsIntent.create(context, orderId)
        val builder = TaskStackBuilder.create(context)
            .addNextIntent(homeIntent)
            .addNextIntent(orderIntent)

        val notification = NotificationUtils
            .createBasicNotificationBuilder(context, title = title, message = text, sound = sound, taskStackBuilder = builder)
            .build()

        // Because the id is always 1, each new reminder replaces the previous one if it is still
        // shown.
        notificationManager.notify(1, notification)
    }

    override val canHandle: (RemoteMessage) -> Boolean = {
        (it.data["type"] == "schedule_order_reminder")
    }
}
