package com.sendbird.android.ktx.user

import com.sendbird.android.user.User

/**
 * @param user The current user
 * @param socketConnected whether the WebSocket connection in the last session is established
 */
data class AuthUser(val user: User, val socketConnected: Boolean)
