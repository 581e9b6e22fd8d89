/*
 * Base for outgoing socket commands. Subclasses supply body, and the request id is fixed at
 * construction. The wire form is the type name, then the body JSON stamped with req_id, then a
 * newline.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.generateRequestId
import com.sendbird.android.auth.internal.utils.toJson
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandType

internal abstract class SendSBCommand(
    val commandType: CommandType,
    requestId: String? = null
) : Command {
    open val cancelOnSocketDisconnection: Boolean = false
    open val fallbackApiHandler: CommandFallbackApiHandler? = null

    /**
     * Only LOGI is sent without a session key.
     */
    val isSessionKeyRequired: Boolean = when (commandType) {
        CommandType.LOGI -> false
        else -> true
    }

    // Only commands expecting an ack (or errors) get a generated request id
    val requestId =
        requestId ?: (if (commandType.isAckRequired || commandType == CommandType.EROR) generateRequestId() else "")

    abstract val body: JsonObject

    /**
     * Every read writes req_id into the object body returns and then serializes it, so an empty
     * requestId still appears as an empty req_id.
     */
    val payload: String
        get() = body.apply { addProperty("req_id", requestId) }.toJson()

    fun encode(): String {
        // Example: MESG with body {} and requestId "r1" encodes as MESG{"req_id":"r1"} followed by
        // a newline.
        return commandType.name + payload + '\n'
    }

    /**
     * Returns false only when no id was passed and the type neither requires an ack nor is EROR.
     */
    fun hasRequestId(): Boolean = requestId.isNotEmpty()

    override fun toString(): String {
        return "SendSBCommand(commandType=$commandType, body=$body, cancelOnSocketDisconnection=$cancelOnSocketDisconnection, isSessionKeyRequired=$isSessionKeyRequired, requestId='$requestId', payload='$payload')"
    }
}
