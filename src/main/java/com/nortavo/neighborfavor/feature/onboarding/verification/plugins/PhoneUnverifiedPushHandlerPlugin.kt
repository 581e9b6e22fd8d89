/*
 * Handles push messages whose data type is phone-unverified. When the app is in the foreground, it
 * waits five seconds and then opens the legacy phone verification screen over the current
 * activity. Otherwise it posts a system notification built from the payload's message and sound,
 * and tapping it opens that screen. If the message text is missing or blank, nothing is shown and
 * only an error is logged.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification.plugins

import android.app.NotificationManager
import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity
import com.nortavo.neighborfavor.tools.notification.NotificationUtils
import kotlinx.coroutines.delay

class PhoneUnverifiedPushHandlerPlugin(private val notificationManager: NotificationManager) :
    PushHandlerPlugin {

    override val canHandle: (RemoteMessage) -> Boolean = {
        it.data["type"] == "phone-unverified"
    }

    override suspend fun handle(message: RemoteMessage) {
        val app = FavorApp.instance
        if (app.isAppInForeground) {
            Madera.d(TAG, "Push Notification Handled In Foreground")
            // If no activity is current after the wait, the push is dropped and no notification is
            // posted.
            delay(5000)
            app.currentActivity?.let { activity ->
                activity.startActivity(LegacyPhoneVerificationActivity.newIntent(activity, true))
            }
            return
        }

        message.data.let {
            it["message"]?.takeIf { text -> text.isNotBlank() }?.let { message ->
                NotificationUtils.createBasicNotificationBuilder(
                    context = app,
                    message = message,
                    sound = it["sound"],
                    intent = LegacyPhoneVerificationActivity.newDeferredIntent().buildIntent(app)
                ).build().let { notification ->
                    notificationManager.notify(
                        1,
                        notification
                    )
                }
            } ?: Madera.e(TAG, "Push Notification did not contain 'message' in payload")
        }
    }

    companion object {
        private const val TAG = "PhoneUnverifiedPushHandlerPlugin"
    }
}
