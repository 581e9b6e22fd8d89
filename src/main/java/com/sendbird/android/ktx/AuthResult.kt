/*
 * Models a sign-in outcome as either an authenticated user or a SendbirdException.
 */
package com.sendbird.android.ktx

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.user.AuthUser

sealed class AuthResult {
    data class Success(val authUser: AuthUser) : AuthResult()
    data class Failure(val exception: SendbirdException) : AuthResult()
}
