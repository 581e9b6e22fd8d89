/*
 * Receives Firebase push messages and token updates and turns message payloads into notifications.
 * For each message, work moves into `appScope`: it restores the logged-in JWT on the request
 * interceptor, then offers the message to `pushHandler`. Only if that returns false does it read
 * the data map and build a notification whose tap intent comes from routing the deep link, or from
 * the default navigation intent. Any failure while building falls back to a basic notification
 * with the default intent. A `ServiceLifecycleDispatcher` makes the service a `LifecycleOwner`, so
 * each lifecycle callback must call the dispatcher before calling super.
 */
package com.nortavo.neighborfavor.io.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.PushHandler
import com.brivodor.delivery.shared.chat.ChatTokenManager
import com.brivodor.delivery.shared.core.utils.PushUtils
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.messaging.RemoteMessage
import com.nortavo.neighborfavor.bl.session.AuthenticationType
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.navigation.NavigationActivity
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.notification.NotificationUtils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushMessagingService : Hilt_PushMessagingService(), LifecycleOwner {

    companion object {
        private const val KEY_TAG = "PushMessagingService"

        /**
         * Every notification posted here uses this one id, so a new push replaces the one still on
         * screen instead of stacking beside it.
         */
        private const val PUSH_NOTIF_CODE = 1
    }

    /**
     * Supplies `lifecycle` from the service callbacks below. Each pre-super hook must run before
     * the matching super call so the events reach observers in the right order.
     */
    private val dispatcher = ServiceLifecycleDispatcher(this)

    override val lifecycle: Lifecycle = dispatcher.lifecycle

    @Inject lateinit var chatTokenManager: ChatTokenManager
    @Inject lateinit var sharedPrefs: SharedPreferences

    @Inject lateinit var appScope: AppScope

    @Inject lateinit var pushHandler: PushHandler

    @Inject lateinit var favorAuthKeyProvider: FavorAuthKeyProvider
    @Inject lateinit var favorRouter: FavorRouter
    @Inject lateinit var favorRequestInterceptor: FavorRequestInterceptor

    @Inject lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        // Posts ON_CREATE before the superclass `onCreate` runs.
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        // The dispatcher marks ON_START from this deprecated callback, so the override has to stay
        // even though the callback is deprecated.
        dispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onDestroy() {
        // This moves the lifecycle to DESTROYED, which cancels any work still running in
        // `lifecycleScope`.
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    /**
     * Runs whenever a token is issued or replaced. The newest token overwrites the previous one,
     * both in `chatTokenManager` and under "key_fcm_push_token" in prefs.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Madera.d(KEY_TAG, "onNewToken: $token")

        chatTokenManager.fcmPushToken = token

        // Also keep the token in sharedPrefs
        sharedPrefs.edit { putString("key_fcm_push_token", token) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Madera.d(KEY_TAG, PushUtils.printRemoteMessage(remoteMessage))

        // `with` brings `CoroutineScopeX` into scope, which is where this `launch` on `appScope`
        // comes from, so the handling below is not tied to this service's lifecycle.
        with(CoroutineScopeX) {
            appScope.launch {
                // Restore the logged-in JWT before preparing any push notification
                val keyStore = favorAuthKeyProvider.getKeySynchronous()
                // The JWT is only set for a logged-in key. Otherwise the interceptor is left as it
                // was.
                if (keyStore.isLoggedIn) {
                    favorRequestInterceptor.setLoggedInJWT(keyStore.createLoggedInJWT())
                }

                // A true result means `pushHandler` consumed the message, so no notification is
                // built or posted.
                if (pushHandler.handle(remoteMessage)) {
                    // Already handled by the push handler, no notification needed
                    return@launch
                }

                val data = remoteMessage.data
                // A missing key yields null. A null "message" makes `handlePush` log and post
                // nothing, while a null "url" gives a plain notification.
                val deepLink = data["url"]
                val text = data["message"]
                // The "sound" value is passed on as `sound`, not as a badge count.
                val badge = data["sound"]

                // The notification step also runs in `appScope`, so it outlives the service.
                appScope.launch {
                    handlePush(text, badge, deepLink, null)
                }
            }
        }
    }

    /**
     * The only caller passes null for `launchActivityIntent`, so the launch intent in
     * `processNotificationAndData` is always `getDefaultIntent()` here.
     */
    private suspend fun handlePush(
        text: String?,
        badge: String?,
        url: String?,
        launchActivityIntent: Intent?,
    ) {
        withContext(Dispatchers.IO) {
            // Without text there is nothing to show, so nothing is posted, not even the fallback.
            if (text == null) {
                Madera.e(KEY_TAG, "Push notification did not contain 'message' in payload. NO-OPing.")
                return@withContext
            }

            // Cancellation is rethrown, any other failure becomes a failed result
            val notificationResult: Result<Notification> = try {
                Result.success(processNotificationAndData(text, badge, url, launchActivityIntent))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // On a failure the notification is rebuilt with the same text and sound but always
            // with the default intent, so a push with text still shows something.
            notificationResult.onFailure {
                Madera.e(KEY_TAG, "Error generating notification", it)
                // Default on error
                notificationManager.notify(
                    PUSH_NOTIF_CODE,
                    NotificationUtils.createBasicNotificationBuilder(
                        applicationContext,
                        message = text,
                        sound = badge,
                        intent = getDefaultIntent(),
                    ).build()
                )
            }

            notificationResult.onSuccess {
                notificationManager.notify(PUSH_NOTIF_CODE, it)
            }
        }
    }

    private suspend fun processNotificationAndData(
        text: String,
        badge: String?,
        url: String?,
        launchActivityIntent: Intent?,
    ): Notification {
        return withContext(Dispatchers.IO) {

            val launchIntent = launchActivityIntent ?: getDefaultIntent()

            // The key is read again at this point. Any type other than LOGGED_IN, for example a
            // guest session, skips deep-link routing entirely.
            val keyStore = favorAuthKeyProvider.getKeySynchronous()
            if (keyStore.authenticationType != AuthenticationType.LOGGED_IN) {
                Madera.d(KEY_TAG, "User was not logged in - sending notification to launch")
                // Not logged in: plain notification with the launch intent
                return@withContext NotificationUtils.createBasicNotificationBuilder(
                    applicationContext,
                    message = text,
                    sound = badge,
                    intent = launchIntent,
                ).build()
            }

            // A blank value such as "  " is treated the same as a missing url.
            if (url.isNullOrBlank()) {
                // No deep link: plain notification with the launch intent
                return@withContext NotificationUtils.createBasicNotificationBuilder(
                    applicationContext,
                    message = text,
                    sound = badge,
                    intent = launchIntent,
                ).build()
            }

            // Cancellation is rethrown, any other routing failure falls back to the default intent
            val routeResult: Result<DeferredIntent> = try {
                Result.success(favorRouter.route(url))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // The default intent is used when routing threw or when `buildIntent` returned null.
            // For example, an unroutable url still opens NavigationActivity.
            val notificationIntent = routeResult
                .getOrNull()
                ?.buildIntent(this@PushMessagingService)
                ?: getDefaultIntent()

            return@withContext NotificationUtils.createBasicNotificationBuilder(
                applicationContext,
                message = text,
                sound = badge,
                intent = notificationIntent,
            ).build()
        }
    }

    /**
     * The single fallback destination, used for logged-out users, missing or unroutable links, and
     * notifications that failed to build.
     */
    private fun getDefaultIntent() : Intent = NavigationActivity.newInstance(this@PushMessagingService)
}
