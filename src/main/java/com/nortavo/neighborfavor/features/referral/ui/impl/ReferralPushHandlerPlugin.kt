/*
 * Turns push messages whose type is "referral_used" into a system notification. canHandle picks
 * out these messages. handle reads the message text, sound and url fields, and drops the push when
 * the text is null or blank. It then chooses what a tap opens: the routed deeplink for a logged-in
 * session, otherwise the home screen. Both getDeeplinkIntent and getDefaultIntent fall back to the
 * home intent, so every notification that is posted has a target.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.tools.notification.NotificationUtils
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import java.util.concurrent.CancellationException

class ReferralPushHandlerPlugin(
	private val context: Context,
	private val notificationManager: NotificationManager,
	private val deeplinkRouter: FavorRouter,
	private val sessionRepository: SessionRepository,
	private val homeNavigation: HomeNavigation
) : PushHandlerPlugin {

	override val canHandle: (RemoteMessage) -> Boolean =
		{ remoteMessage: RemoteMessage ->
			remoteMessage.data["type"] == "referral_used"
		}

	private suspend fun getDeeplinkIntent(
		deeplink: String?
	): Intent {
		if (deeplink == null) {
			return getDefaultIntent()
		}
		// Cancellation is propagated, any other routing failure falls back to the default intent
		val result = try {
			Result.success(deeplinkRouter.route(deeplink))
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			Result.failure(e)
		}
		// getOrNull gives null after a logged failure, so the elvis below replaces it with the
		// home intent.
		return result
			.onFailure {
				Madera.e(
					"SharePushHandlerPlugin",
					"Share Referral Push Deeplink Failed",
					it
				)
			}
			.getOrNull()
			?.buildIntent(context)
			?: getDefaultIntent()
	}

	override suspend fun handle(
		message: RemoteMessage
	) {
		val notificationMessage: String? = message.data["message"]
		val sound: String? = message.data["sound"]
		val deeplink: String? = message.data["url"]

		if (notificationMessage.isNullOrBlank()) {
			Madera.e("SharePushHandlerPlugin", "Share Referral Push Notification did not contain 'message' in payload")
			return
		}

		// If the session source completes without emitting, or the user is logged out, the home
		// intent is used. The url is only routed for a logged-in session.
		val intent = sessionRepository.getSession()
			.awaitFirstOrNull()
			?.let {
				if (it.isLoggedIn) {
					getDeeplinkIntent(deeplink)
				} else {
					getDefaultIntent()
				}
			} ?: getDefaultIntent()

		val notification = NotificationUtils.createBasicNotificationBuilder(
			context = context,
			message = notificationMessage,
			sound = sound,
			intent = intent
		)
			.build()

		// Every referral notification uses the fixed id 1, so a newer one replaces the one already
		// shown instead of stacking.
		notificationManager.notify(
			1,
			notification
		)
	}

	private fun getDefaultIntent(): Intent = homeNavigation
		.getHomeDeferredIntent(null)
		.build()
		.buildIntent(context)
}
