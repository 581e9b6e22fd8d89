/*
 * Adds a suspending connect to SendbirdChat that suspends the caller, passes an anonymous
 * ConnectResultHandler to the callback-based connect, and resumes with the authenticated user or
 * throws the failure's exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.SendbirdChat
import com.sendbird.android.ktx.AuthResult
import com.sendbird.android.ktx.ConnectResultHandler
import com.sendbird.android.ktx.user.AuthUser
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Only userId is required, and authToken and both host overrides default to null before being
 * passed to connect unchanged.
 */
suspend fun SendbirdChat.awaitConnect(userId: String, authToken: String? = null, apiHost: String? = null, wsHost: String? = null) : AuthUser {
    return suspendCancellableCoroutine { continuation ->
        // Bridges the callback-based connect into the suspending call.
        connect(userId, authToken, apiHost, wsHost, object : ConnectResultHandler {
            override fun onConnected(result: AuthResult) {
                if (result is AuthResult.Success) {
                    continuation.resume(result.authUser)
                } else if (result is AuthResult.Failure) {
                    // Rethrows the failure from awaitConnect in the caller's coroutine, and
                    // cancelling that coroutine while it waits ends the suspension with
                    // CancellationException.
                    continuation.resumeWithException(result.exception)
                }
            }
        })
    }
}
