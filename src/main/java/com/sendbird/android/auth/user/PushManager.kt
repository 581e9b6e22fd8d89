/*
 * Registers a user's push token with the server and keeps the device's push info in step
 * afterward. registerPushToken holds the token as pending when no user is given; otherwise it
 * sends a RegisterPushTokenRequest on a one-task executor, and on success it stores the token data
 * and device info in UserLifecyclePrefs. When the app's attributes include
 * "sdk_device_token_cache", a local token cache lets repeat registrations skip the network.
 * onLoginInfoReceived prunes that cache using the server's deletion timestamp and resends device
 * info when it differs. onLogout resets the in-memory state and the cache.
 */
package com.sendbird.android.auth.user

import android.content.Context
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.api.user.pushtoken.RegisterPushTokenRequest
import com.sendbird.android.auth.network.commands.api.user.pushtoken.UpdateDevicePushInfoRequest
import com.sendbird.android.auth.pref.DeviceTokenCachePrefs
import com.sendbird.android.auth.pref.UserLifecyclePrefs
import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.auth.push.AuthPushTokenType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import java.util.concurrent.ExecutorService

internal class PushManager(
    val applicationContext: Context,
    private val context: SendbirdAuthContext
) {
    /**
     * Built on first use. Kotlin's default lazy is synchronized, so a first access from both the
     * executor and a callback still yields one instance.
     */
    val deviceTokenCachePrefs by lazy {
        DeviceTokenCachePrefs(applicationContext)
    }

    /**
     * Set when a token arrives without a current user. Cleared on successful registration or on
     * logout.
     */
    private var pendingPushToken: String? = null
    /**
     * Device info last accepted by the server. It is compared with a fresh PushDeviceInfo at login
     * to decide whether to resend.
     */
    private var pushDeviceInfo: PushDeviceInfo? = null

    init {
        Logger.dev("device info: ${UserLifecyclePrefs.getString("KEY_PUSH_DEVICE_INFO")}")
        // Stays null when nothing has been stored under this key yet.
        pushDeviceInfo = UserLifecyclePrefs.getString("KEY_PUSH_DEVICE_INFO")?.let {
            GsonHolder.gson.fromJson(it, PushDeviceInfo::class.java)
        }
    }

    fun registerPushToken(
        currentUser: AuthUser?,
        type: AuthPushTokenType,
        token: String,
        unique: Boolean,
        alwaysPushOn: Boolean,
        isInternal: Boolean,
        handler: ((AuthPushTokenRegistrationStatus, SendbirdException?) -> Unit)?
    ) {
        // Both "" and "   " fail this check. The ERROR is reported synchronously on the caller's
        // thread, before any executor exists.
        if (token.isBlank()) {
            Logger.w("Push token should not be empty.")
            handler?.invoke(
                AuthPushTokenRegistrationStatus.ERROR,
                SendbirdInvalidArgumentsException("Push token should not be empty.")
            )
            return
        }

        // No request is made here. The handler gets PENDING right away.
        if (currentUser == null) {
            pendingPushToken = token
            handler?.invoke(AuthPushTokenRegistrationStatus.PENDING, null)
            return
        }

        // A new single-thread executor is made for each call. shutdown() below lets the submitted
        // task finish, then the thread ends.
        val executor: ExecutorService = NamedExecutors.newSingleThreadExecutor("pm_rPT")
        executor.submitIfEnabled {
            // 1. if cache is supported and the app use attribute, check whether cached tokens match
            // 2. if cache is not supported or the app doesn't use attribute, does nothing
            if (isDeviceTokenCacheAllowed(context)) {
                // The shortcut applies only to non-unique calls, because a unique call must also
                // reset the cache on the server side. Example: "abc" is already cached for this
                // type and unique is false, so SUCCESS is returned with no request.
                if (!unique && deviceTokenCachePrefs.getDeviceTokens(type).contains(token)) {
                    handler?.invoke(AuthPushTokenRegistrationStatus.SUCCESS, null)
                    return@submitIfEnabled
                }
            }

            val deviceInfo = PushDeviceInfo()

            context.requestQueue.send(
                RegisterPushTokenRequest(
                    type, token, unique, alwaysPushOn, deviceInfo, isInternal, currentUser.userId
                )
            ) { result ->
                when (result) {
                    is Response.Success -> {
                        // This runs in the request callback. The device info actually sent becomes
                        // the baseline for later login comparisons.
                        pushDeviceInfo = deviceInfo
                        UserLifecyclePrefs.putString(
                            "KEY_PUSH_DATA", GsonHolder.gson.toJson(
                                PushData(token, type.value)
                            )
                        )
                        UserLifecyclePrefs.putString(
                            "KEY_PUSH_DEVICE_INFO",
                            GsonHolder.gson.toJson(deviceInfo)
                        )
                        pendingPushToken = null

                        // 1. if cache is supported and the app use attribute, cache tokens
                        // 2. if cache is not supported or the app doesn't use attribute, does nothing
                        if (isDeviceTokenCacheAllowed(context)) {
                            // For a unique registration, the server's deletion timestamp is
                            // recorded when present and the cache is emptied. Appending afterward
                            // leaves this token as the only cached entry.
                            if (unique) {
                                result.value.getLongOrNull("device_token_last_deleted_at")
                                    ?.also { deviceTokenCachePrefs.deviceTokenLastDeletedAt = it }
                                deviceTokenCachePrefs.removeAllDeviceTokens()
                            }
                            deviceTokenCachePrefs.appendDeviceTokens(type, listOf(token))
                        }

                        handler?.invoke(AuthPushTokenRegistrationStatus.SUCCESS, null)
                    }

                    is Response.Failure -> {
                        handler?.invoke(AuthPushTokenRegistrationStatus.ERROR, result.e)
                    }
                }
            }
        }
        executor.shutdown()
    }

    fun onLoginInfoReceived(loginInfo: LoginInfo) {
        // 1. if cache is supported and the app use attribute, remove cached tokens and update cache delete timestamp
        //    when the server's timestamp is newer
        // 2. if cache is not supported or the app doesn't use attribute, clear the cache
        if (isDeviceTokenCacheAllowed(loginInfo.appInfo.attributesInUse)) {
            // Only a strictly newer server timestamp clears the cache. Example: server 200 and
            // local 100 means tokens are removed and local becomes 200; equal values keep the
            // cache.
            if (loginInfo.deviceTokenLastDeletedAt > deviceTokenCachePrefs.deviceTokenLastDeletedAt) {
                deviceTokenCachePrefs.removeAllDeviceTokens()
                deviceTokenCachePrefs.deviceTokenLastDeletedAt = loginInfo.deviceTokenLastDeletedAt
            }
        } else {
            // The cache is cleared here when the attribute is absent.
            deviceTokenCachePrefs.clearAll()
        }

        val updatedPushDeviceInfo = PushDeviceInfo()
        // The comparison uses PushDeviceInfo's equals. A null stored value always differs, so a
        // login with no saved baseline attempts an update.
        if (pushDeviceInfo != updatedPushDeviceInfo) {
            updateDevicePushInfo(updatedPushDeviceInfo)
        }
    }

    private fun updateDevicePushInfo(updatedPushDeviceInfo: PushDeviceInfo) {
        val currentPushDeviceInfo = pushDeviceInfo.toString()
        val updatedPushDeviceInfoString = updatedPushDeviceInfo.toString()
        Logger.d(
            "updateDevicePushInfo. " +
                "current: $currentPushDeviceInfo, " +
                "updated: $updatedPushDeviceInfoString, " +
                "pushData: ${UserLifecyclePrefs.getString("KEY_PUSH_DATA")}"
        )
        // The method returns without a request when no token data has been saved, since there is
        // nothing to attach the info to.
        val pushData =
            UserLifecyclePrefs.getString("KEY_PUSH_DATA")?.let {
                GsonHolder.gson.fromJson(
                    it,
                    PushData::class.java
                )
            } ?: return
        // This is null when no user is set, and it is passed to the request as-is.
        val currentUserId = context.currentUser?.userId

        context.requestQueue.send(
            UpdateDevicePushInfoRequest(
                pushData, updatedPushDeviceInfo, currentUserId
            )
        ) { result ->
            if (result is Response.Success) {
                Logger.dev("updating device push info succeeded ${result.value}")
                // The baseline moves only on success. A failure keeps the old value, so the next
                // login compares again and retries.
                pushDeviceInfo = updatedPushDeviceInfo
                UserLifecyclePrefs.putString(
                    "KEY_PUSH_DEVICE_INFO",
                    GsonHolder.gson.toJson(updatedPushDeviceInfo)
                )
            } else if (result is Response.Failure) {
                Logger.dev(
                    "updating device push info failed ${result.e}"
                )
            }
        }
    }

    /**
     * Only the in-memory fields and the token cache are reset here. The UserLifecyclePrefs entries
     * are not touched.
     */
    fun onLogout() {
        pendingPushToken = null
        pushDeviceInfo = null
        deviceTokenCachePrefs.clearAll()
    }

    /**
     * A missing appInfo or attribute list yields false, so caching stays off until app info is
     * available.
     */
    private fun isDeviceTokenCacheAllowed(authContext: SendbirdAuthContext) =
        authContext.appInfo?.attributesInUse?.let { attributes -> isDeviceTokenCacheAllowed(attributes) }
            ?: false

    private fun isDeviceTokenCacheAllowed(attributes: List<String>) =
        attributes.contains("sdk_device_token_cache")
}
