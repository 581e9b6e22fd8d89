/*
 * Turns recurring-order push messages into a system notification that opens order details above a
 * home and orders back stack. canHandle matches the message type. handle reads fields from the
 * data map, builds three deferred-navigation intents, stacks them in a TaskStackBuilder and posts
 * the result through NotificationUtils and the injected NotificationManager.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl.plugins

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.brivodor.delivery.shared.PushHandlerPlugin
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation
import com.nortavo.neighborfavor.features.order.details.domain.api.OrderDetailsDestination
import com.nortavo.neighborfavor.tools.notification.NotificationUtils

class RecurringOrderPushHandlerPlugin(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val homeNavigation: HomeNavigation,
    private val menuNavigation: MenuNavigation,
) : PushHandlerPlugin {
    /**
     * The type may arrive under either the "t" or the "type" data key, and a match in either one
     * is enough.
     */
    override val canHandle: (RemoteMessage) -> Boolean = { remoteMessage ->
        remoteMessage.data["t"] in RECURRING_ORDER_TYPES
                || remoteMessage.data["type"] in RECURRING_ORDER_TYPES
    }

    override suspend fun handle(message: RemoteMessage) {
        val title = message.data["title"]
        // A missing message text or resource_id returns with no notification, while title and
        // sound may be null.
        val text = message.data["message"] ?: return
        val sound = message.data["sound"]
        val orderId = message.data["resource_id"] ?: return

        val homeIntent = homeNavigation.getHomeDeferredIntent(null).build().buildIntent(context)
        val ordersIntent = homeNavigation.getOrdersDeferredIntent(
            Bundle().apply { putInt("key_destination", 2) }
        ).build().buildIntent(context)
        val orderDetailsIntent = menuNavigation
            .getNavigationDeferredIntent(OrderDetailsDestination(orderId))
            .buildIntent(context)

        // The order of addNextIntent sets the back stack, with order details on top, then orders,
        // then home.
        val pendingIntentBuilder = TaskStackBuilder.create(context)
            .addNextIntent(homeIntent)
            .addNextIntent(ordersIntent)
            .addNextIntent(orderDetailsIntent)

        val notification = NotificationUtils.createBasicNotificationBuilder(
            context = context,
            title = title,
            message = text,
            sound = sound,
            taskStackBuilder = pendingIntentBuilder,
        ).build()

        // Because the id is fixed at 1, each new notification replaces the previous one posted
        // here.
        notificationManager.notify(1, notification)
    }
}
