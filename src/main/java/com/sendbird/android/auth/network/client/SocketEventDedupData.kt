/*
 * Marks one socket event by unique id and command type; equality compares both fields.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.network.commands.CommandType

internal data class SocketEventDedupData(
    val uniqueId: String,
    val commandType: CommandType,
)
