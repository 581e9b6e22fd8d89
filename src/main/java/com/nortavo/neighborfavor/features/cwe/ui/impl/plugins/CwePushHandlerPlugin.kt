/*
 * Turns favor-progress push messages from Firebase into a local notification whose tap opens a
 * prepared back stack. canHandle accepts a message when its "type" or "t" value is in one of two
 * lists. handle reads the title, body, sound and a favor id, and drops messages without a body. It
 * then checks the session to pick a stack: signed-in users get home with the favor screen on top,
 * and everyone else gets the splash intent.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.plugins

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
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

class CwePushHandlerPlugin(
    private val context: Context,
    private val homeNavigation: HomeNavigation,
    private val cweNavigation: CweNavigation,
    private val cweExternalNavigationHandler: CweExternalNavigationHandler,
    private val notificationManager: NotificationManager,
    private val sessionRepository: SessionRepository
) : PushHandlerPlugin {

    /**
     * Accepted values of the "t" key; "leaving-store" also sets the source passed to the favor
     * screen. A missing key gives null, which neither list contains.
     */
    private val cwePushTs = listOf("start", "atStore", "leaving-store", "almost-there", "atHouse")
    /**
     * Accepted values of the "type" key; a match here or in the "t" list is enough.
     */
    private val cwePushTypes = listOf("return", "payment_reminder")

    /**
     * This checks both "t" and "type" keys.
     */
    override val canHandle: (RemoteMessage) -> Boolean = { message ->
        val type = message.data["type"]
        val t = message.data["t"]
        cwePushTypes.contains(type) || cwePushTs.contains(t)
    }

    /**
     * Expects a link whose host is "favor"; any other host, a null url or an empty path yields
     * null.
     */
    private fun parseFavorIdFromUrl(url: String?): String? {
        if (url == null) return null
        val parsedUrl = Uri.parse(url)
        val host = parsedUrl.host
        val pathSegments = parsedUrl.pathSegments
        // Needs at least one path segment and returns the first, e.g. host "favor" with path
        // "/abc/track" or "/abc" alone gives "abc".
        return if (host == "favor" && pathSegments.isNotEmpty()) pathSegments[0] else null
    }

    override suspend fun handle(message: RemoteMessage) {
        val t = message.data["t"]
        val title = message.data["title"]
        val body = message.data["message"]
        val sound = message.data["sound"]
        // resource_id wins when present, so url is parsed only as a fallback.
        val favorId: String? = message.data["resource_id"] ?: parseFavorIdFromUrl(message.data["url"])

        Madera.d("CwePushHandlerPlugin", "Push Notification Handled: ${message.data}")

        // Title and sound may be null, but a missing or blank body stops the push here without
        // posting anything.
        if (body.isNullOrBlank()) {
            Madera.e("CwePushHandlerPlugin", "CWE Push Notification did not contain 'message' in payload")
            return
        }

        // A null session or a null isLoggedIn fails the == true test below, so the user is treated
        // as logged out.
        val isLoggedIn = sessionRepository.getSession().awaitFirstOrNull()?.isLoggedIn
        val taskStackBuilder = (if (isLoggedIn == true) buildLoggedInStack(favorId, t) else buildLoggedOutStack())

        val notification = NotificationUtils.createBasicNotificationBuilder(
            context,
            "notifications_favor_order",
            title,
            body,
            sound,
            taskStackBuilder = taskStackBuilder
        ).build()

        // The id is always 1, so this replaces any notification with id 1 that is still showing
        // instead of stacking.
        notificationManager.notify(1, notification)
    }

    /**
     * Home is always the root, so pressing back from the favor screen lands there; without a favor
     * id only home is opened.
     */
    private fun buildLoggedInStack(favorId: String?, t: String?): TaskStackBuilder {
        val homeIntent = homeNavigation.getHomeDeferredIntent(
            Bundle().apply { putInt("key_destination", 2) }
        ).build().buildIntent(context)

        val cweIntent = if (favorId != null) {
            cweNavigation.getCweDeferredIntent(
                favorId = favorId,
                source = if (t == "leaving-store") "source_push_notification" else null
            ).buildIntent(context)
        } else {
            null
        }

        // This only logs; the stack below is still returned with home alone.
        if (favorId == null || cweIntent == null) {
            Madera.e("CwePushHandlerPlugin", "Push Notification did not contain 'favorId' in the 'url' payload")
        }

        return TaskStackBuilder.create(context).apply {
            addNextIntent(homeIntent)
            cweIntent?.let { addNextIntent(it) }
        }
    }

    /**
     * Logged-out users get the splash screen only, and any favor id in the message is ignored.
     */
    private fun buildLoggedOutStack(): TaskStackBuilder {
        return TaskStackBuilder.create(context).apply {
            addNextIntent(cweExternalNavigationHandler.getSplashIntent(context))
        }
    }
}
