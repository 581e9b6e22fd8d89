/*
 * Builds a User by passing this auth user as its internalUser.
 */
package com.sendbird.android.user

import com.sendbird.android.auth.user.AuthUser

internal fun AuthUser.toUser(): User {
    return User(internalUser = this)
}
