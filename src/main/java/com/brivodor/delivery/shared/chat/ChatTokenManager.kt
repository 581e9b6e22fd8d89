/*
 * Gets the FCM push token from shared preferences, or from Firebase when none is stored. It builds
 * a chat TokenRegistrationRequest from the token and hands it to the listener; it does not send
 * the request. The listener must be set before registering, or requests and errors are dropped. A
 * token fetched from Firebase is stored, so later calls skip the fetch.
 */
package com.brivodor.delivery.shared.chat

import android.content.SharedPreferences
import com.brivodor.delivery.shared.chat.network.TokenRegistrationRequest
import com.google.firebase.messaging.FirebaseMessaging

class ChatTokenManager(
    private val sharedPrefs: SharedPreferences,
    private val firebaseMessaging: FirebaseMessaging
) {

    private var tokenRequestListener: ChatTokenRequestListener? = null

    var fcmPushToken: String
        get() = sharedPrefs.getString(KEY_FCM_TOKEN, "").orEmpty()
        set(token) {
            sharedPrefs.edit()
                .putString(KEY_FCM_TOKEN, token)
                .apply()
        }

    fun setChatTokenRequestListener(listener: ChatTokenRequestListener) {
        tokenRequestListener = listener
    }

    fun registerPushTokenForInAppChat(applicationType: ApplicationType, userId: String) {
        val tokenStored = fcmPushToken

        if (tokenStored.isEmpty()) {
            // The callback runs once Firebase answers; on failure the listener gets an error
            // message and nothing is stored.
            firebaseMessaging.token.addOnCompleteListener { tokenTask ->
                if (!tokenTask.isSuccessful) {
                    tokenRequestListener?.onChatTokenRegistrationError("FCM token is empty and error fetching token")
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = tokenTask.result!!
                fcmPushToken = token

                sendPushTokenRequestForIAC(applicationType, userId, token)
            }
        } else {
            sendPushTokenRequestForIAC(applicationType, userId, tokenStored)
        }
    }

    private fun sendPushTokenRequestForIAC(applicationType: ApplicationType, userId: String, pushToken: String) {
        // The push type is always gcm.
        val tokenRegistrationRequest = TokenRegistrationRequest(applicationType.type, pushToken, "gcm", userId)
        tokenRequestListener?.onChatTokenRequestCreated(tokenRegistrationRequest, userId)
    }

    companion object {
        private const val KEY_FCM_TOKEN = "key_fcm_push_token"
    }
}
