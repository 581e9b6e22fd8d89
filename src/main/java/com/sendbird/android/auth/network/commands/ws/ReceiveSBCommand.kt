/*
 * Parses an incoming socket command's payload into a JSON object once, at construction, and caches
 * its req_id and any unread-count sub-command. Other accessors read further fields from that same
 * object. setMissingReqId can copy the payload's request_id into req_id, and it rewrites json,
 * payload and requestId together so they stay consistent. The command type alone decides
 * background handling and whether a channel is required.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandType

internal abstract class ReceiveSBCommand(
    val commandType: CommandType,
    payload: String,
    val fromFallbackApi: Boolean = false
) : Command {

    var payload: String = payload
        private set

    val json: JsonObject
    var requestId: String? = null
        private set
    var unreadCountCommand: ReceiveUnreadCountCommand? = null
        private set

    init {
        // A payload that fails to parse becomes an empty object, which leaves requestId null and
        // unreadCountCommand null instead of throwing.
        json = try {
            jsonParser.parse(this.payload).asJsonObject
        } catch (e: Exception) {
            JsonObject()
        }
        requestId = json.getStringOrNull("req_id")
        unreadCountCommand = if (json.has("unread_cnt")) {
            // deepCopy gives the unread-count command its own tree, so a later addProperty on json
            // in setMissingReqId does not change it.
            ReceiveUnreadCountCommand(json.deepCopy())
        } else null
    }

    val requestIdInPayload: String
        get() = json.getStringOrDefault("request_id", "")

    fun getUniqueId(): String? = json.getStringOrNull("unique_id")

    fun canBeHandledInBackground(): Boolean = when (commandType) {
        CommandType.BUSY, CommandType.LOGI -> true
        else -> false
    }

    /**
     * This when has no else branch, so each CommandType must sit in one of the two groups or the
     * code will not compile.
     */
    open fun isChannelRequired(): Boolean = when (commandType) {
        CommandType.BUSY,
        CommandType.MCNT,
        CommandType.USEV,
        CommandType.EROR,
        CommandType.ENTR,
        CommandType.EXIT,
        CommandType.MACK,
        CommandType.TPST,
        CommandType.TPEN,
        CommandType.LOGI,
        CommandType.PING,
        CommandType.PONG,
        CommandType.EXPR,
        CommandType.UNRD,
        CommandType.AIEV -> false

        CommandType.ADMM,
        CommandType.AEDI,
        CommandType.BRDM,
        CommandType.DELM,
        CommandType.DLVR,
        CommandType.FEDI,
        CommandType.FILE,
        CommandType.MEDI,
        CommandType.MESG,
        CommandType.MRCT,
        CommandType.MTHD,
        CommandType.PEDI,
        CommandType.READ,
        CommandType.SYEV,
        CommandType.VOTE -> true
    }

    /**
     * Example: for an ack-required type with no req_id and request_id "abc", req_id becomes "abc".
     * A non-empty req_id, a type that needs no ack, or an empty request_id leaves everything
     * unchanged.
     */
    fun setMissingReqId() {
        Logger.dev("command: [$commandType], ackRequired: ${commandType.isAckRequired}, req_id: $requestId, request_id: $requestIdInPayload")

        if (!requestId.isNullOrEmpty()) return
        if (!commandType.isAckRequired || requestIdInPayload.isEmpty()) return
        json.addProperty("req_id", requestIdInPayload)
        // Re-serializing keeps payload in step with the mutated json, because payload was fixed
        // from the original text at construction.
        payload = GsonHolder.gson.toJson(json)
        requestId = requestIdInPayload
    }

    override fun toString(): String {
        return "ReceiveSBCommand(commandType=$commandType, payload='$payload', fromFallbackApi=$fromFallbackApi, requestId=$requestId, requestIdInPayload='$requestIdInPayload', unreadCountCommand=$unreadCountCommand)"
    }
}
