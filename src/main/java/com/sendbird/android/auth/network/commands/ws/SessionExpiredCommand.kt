/*
 * Session-expiry (EXPR) command that reads the expiry time and a reason code from the payload.
 * Defaults are used when those fields are absent.
 */
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.network.commands.CommandType

internal class SessionExpiredCommand(payload: String) :
    ReceiveSBCommand(CommandType.EXPR, payload, false) {
    private val expiredIn: Long = json.getLongOrDefault("expires_in", 0)
    val reason: Int = json.getIntOrDefault("reason", 400309)
}
