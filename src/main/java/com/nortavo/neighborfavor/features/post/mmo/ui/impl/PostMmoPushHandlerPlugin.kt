/*
 * Turns push messages whose data "type" is "post-mmo" into a system notification. handle reads the
 * title, message, sound, url, valid_until and resource_id fields from the data map, and drops the
 * push if the message text is blank. It then picks a back stack from the session state: home plus
 * an optional CWE screen for a logged-in user, or the splash intent otherwise. The favor id comes
 * from resource_id, or else from the first path segment of a url whose host is "favor".
 * valid_until is turned into a timeout measured from now, and the notification is posted under a
 * fixed id.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.impl

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler
import com.nortavo.neighborfavor.tools.notification.NotificationUtils
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/**
 * PushHandlerPlugin for post-MMO push notifications.
 *
 * Handles messages with type="post-mmo"
 */
class PostMmoPushHandlerPlugin(
  private val context: Context,
  private val notificationManager: NotificationManager,
  private val cweNavigation: CweNavigation,
  private val homeNavigation: HomeNavigation,
  private val sessionRepository: SessionRepository,
  private val postMmoExternalNavigationHandler: PostMmoExternalNavigationHandler
) : PushHandlerPlugin {

  /**
   * This is a property lambda rather than a method, checked against the raw data map, so a message
   * without a "type" key is not handled.
   */
  override val canHandle: (RemoteMessage) -> Boolean = { message ->
    message.data["type"] == "post-mmo"
  }

  /**
   * Returns null for a null url, a host other than "favor", or a url with no path segments.
   */
  private fun parseFavorIdFromUrl(url: String?): String? {
    url?.let {
      val uri = Uri.parse(url)
      // Accepts only a "favor" host with at least one path segment and returns the first one,
      // e.g. ".../favor/123/x" or ".../favor/123" yields "123".
      if (uri.host == "favor") {
        if (uri.pathSegments.isNotEmpty()) {
          return uri.pathSegments[0]
        }
      }
    }
    return null
  }

  override suspend fun handle(message: RemoteMessage) {
    val title = message.data["title"]
    val body = message.data["message"]
    val customSound = message.data["sound"]
    val url = message.data["url"]
    val validUntil = message.data["valid_until"]

    // resource_id wins whenever it is present, even if the url names a different favor, and the
    // url is parsed only as a fallback.
    val favorId =
      message.data["resource_id"] ?: parseFavorIdFromUrl(url)

    // Only the body is required here, so a push with a null title still produces a notification.
    if (body.isNullOrBlank()) {
      Madera.e("PostMmoPushHandlerPlugin", "Post MMO Push did not contain 'message' in payload")
      return
    }

    // Uses the first value the session stream emits, and treats a null session the same as a
    // logged-out user.
    val userSession = sessionRepository.getSession().awaitFirstOrNull()
    val intentStack =
      if (userSession != null && userSession.isLoggedIn)
        buildLoggedInStack(favorId)
      else
        buildLoggedOutStack()

    val builder = NotificationUtils.createBasicNotificationBuilder(
      context = context,
      channel = "notifications_favor_order",
      title = title,
      message = body,
      sound = customSound,
      timeoutAfter = convertValidUntilToMilli(validUntil),
      taskStackBuilder = intentStack,
    )
    val notification = builder.build()

    // Because the id is always 1, each new post-MMO notification replaces the one posted before
    // it.
    notificationManager.notify(1, notification)
  }

  private fun buildLoggedInStack(favorId: String?): TaskStackBuilder {
    // Home always sits at the bottom of the stack, so pressing back from the CWE screen returns to
    // home.
    val homeDestinationIntent = homeNavigation.getHomeDeferredIntent(
      Bundle().apply {
        putInt(
          "key_destination",
          2
        )
      }
    ).build().buildIntent(context)

    // Without a favor id the stack holds only the home intent, and the missing id is logged.
    val cweIntent = favorId?.let {
      cweNavigation.getCweDeferredIntent(
        favorId = it,
        source = "source_push_notification"
      ).buildIntent(context)
    } ?: run {
      Madera.e("PostMmoPushHandlerPlugin", "Push Notification did not contain 'favorId' in the 'url' payload")
      null
    }

    return TaskStackBuilder.create(context).apply {
      addNextIntent(homeDestinationIntent)
      cweIntent?.let { addNextIntent(it) }
    }
  }

  private fun buildLoggedOutStack(): TaskStackBuilder = TaskStackBuilder.create(context).apply {
    addNextIntent(postMmoExternalNavigationHandler.getSplashIntent(context))
  }

  /**
   * Returns milliseconds from now until valid_until, so a time 10 seconds ahead gives about 10000.
   * A past time, a missing value or a parse failure gives 0.
   */
  private fun convertValidUntilToMilli(validUntil: String?): Long {
    return try {
      val validUntilEpochMillis = validUntil?.let {
        // Needs an ISO-8601 date-time with an offset. A null input becomes 0, so subtracting the
        // current time goes negative and maxOf clamps the result to 0.
        OffsetDateTime.parse(validUntil).toInstant().toEpochMilli()
      } ?: 0L
      val currentTimeMillis = System.currentTimeMillis()
      val timeoutAt = validUntilEpochMillis - currentTimeMillis

      // Ensure timeout is not negative
      maxOf(timeoutAt, 0L)
    } catch (e: DateTimeParseException) {
      Madera.e("PostMmoPushHandlerPlugin", "Error parsing validUntil: ${e.message}", e)
      0L
    }
  }
}
