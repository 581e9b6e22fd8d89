/*
 * Turns a raw web socket payload into a typed received command, or null when the payload is not
 * wanted or cannot be parsed.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ws.BusyCommand
import com.sendbird.android.auth.network.commands.ws.ErrorCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.auth.network.commands.ws.UserEventCommand

internal class CommandFactoryImpl(private val context: SendbirdAuthContext) : CommandFactory {
    override val identifier = "auth_command_factory_id"

    override fun parseWebSocketEventCommand(payload: String): ReceiveSBCommand? {
        // The first four characters name the command and the rest is its body, so "BUSY{...}"
        // gives "BUSY" and "{...}". A payload shorter than four characters yields an empty body
        // and falls to the discard branch.
        val cmdStr = payload.take(4)
        val body = payload.drop(4)
        // An exception from any command's parser is logged and becomes null, so one bad frame does
        // not reach the caller.
        return try {
            when (cmdStr) {
                CommandType.LOGI.name -> {
                    LogiEventCommand.parse(context, body)
                }
                CommandType.BUSY.name -> {
                    BusyCommand(body)
                }
                CommandType.EXPR.name -> {
                    SessionExpiredCommand(body)
                }
                CommandType.EROR.name -> {
                    ErrorCommand(body)
                }
                CommandType.USEV.name -> {
                    UserEventCommand(context, body)
                }
                else -> {
                    // The plain log shows only the type, while the dev log also carries the full
                    // payload.
                    Logger.d("Discard a command: $cmdStr")
                    Logger.dev("Discard a command: $payload")
                    null
                }
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }
}
