/*
 * Turns cancellation pushes into a notification whose tap opens a back stack chosen by login
 * state. canHandle accepts a message when its data holds "ca" under either "t" or "type". handle
 * reads the title, message, sound and resource_id fields and awaits the current session. It then
 * builds an orders-then-favor stack for a logged-in user, or a splash-only stack otherwise. The
 * stack is attached to the notification builder, and the built notification is posted.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.plugins

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.tools.notification.NotificationUtils
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull

class CancelledPushHandlerPlugin(
    private val context: Context,
    private val cweNavigation: CweNavigation,
    private val cweExternalNavigationHandler: CweExternalNavigationHandler,
    private val homeNavigation: HomeNavigation,
    private val notificationManager: NotificationManager,
    private val sessionRepository: SessionRepository
) : PushHandlerPlugin {

    /**
     * Both key spellings are checked, so a payload using either one matches; a missing key gives
     * null, which never equals "ca".
     */
    override val canHandle: (RemoteMessage) -> Boolean = { remoteMessage: RemoteMessage -> remoteMessage.data["t"] == "ca" || remoteMessage.data["type"] == "ca"}


    override suspend fun handle(message: RemoteMessage) {
        val data = message.data
        val title = data["title"]
        val body = data["message"]
        val sound = data["sound"]
        val resourceId = data["resource_id"]

        Madera.d("CancelledPushHandlerPlugin", "Push Notification Handled: $data")

        // A missing or blank message stops here, before the session lookup, so no notification is
        // posted.
        if (body.isNullOrBlank()) {
            Madera.e("CancelledPushHandlerPlugin", "Push Notification did not contain 'message' in payload")
            return
        }

        // If the session stream ends without emitting, the result is null, which is treated the
        // same as logged out.
        val session = sessionRepository.getSession().awaitFirstOrNull()
        val stack = if (session != null && session.isLoggedIn) {
            buildLoggedInStack(resourceId)
        } else {
            buildLoggedOutStack()
        }

        val notification = NotificationUtils.createBasicNotificationBuilder(
            context,
            "notifications_favor_order",
            title,
            body,
            sound,
            taskStackBuilder = stack).build()
        // The id is always 1, so each new cancellation notification replaces the one posted before
        // it.
        notificationManager.notify(1, notification)
    }

    private fun buildLoggedInStack(favorId: String?): TaskStackBuilder {
        val ordersIntent: Intent = homeNavigation.getHomeDeferredIntent(Bundle().apply {
            putInt("key_destination", 2)
        }).build().buildIntent(context)

        val cweIntent: Intent? = if (favorId == null) {
            null
        } else {
            // Only source is passed by name; the other arguments stay positional.
            cweNavigation.getCweDeferredIntent(favorId, source = "source_push_notification").buildIntent(context)
        }

        if (cweIntent == null) {
            Madera.e("CancelledPushHandlerPlugin", "Push Notification did not contain 'resource_id' in payload")
        }

        // The orders intent is added first so it sits beneath the favor screen, and back from the
        // favor screen returns to it. Without resource_id, the stack holds only the orders intent.
        return TaskStackBuilder.create(context)
            .addNextIntent(ordersIntent)
            .apply {
                if (cweIntent != null) {
                    addNextIntent(cweIntent)
                }
            }
    }

    private fun buildLoggedOutStack(): TaskStackBuilder {
        // The favor id is not used on this path; the stack holds only the splash intent.
        val splashIntent = cweExternalNavigationHandler.getSplashIntent(context)

        return TaskStackBuilder.create(context)
            .addNextIntent(splashIntent)
    }

}
