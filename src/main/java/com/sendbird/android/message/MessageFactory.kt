/*
 * Builds message objects from server JSON or received commands, and builds pending messages from
 * create-params objects. The JSON path first writes the channel URL and type into the payload,
 * then reads its type string. That string goes through MessageType.from, and a when picks
 * UserMessage, FileMessage, MultipleFilesMessage or AdminMessage. An unknown or missing type is
 * logged and gives null instead of throwing. The createPendingMessage extensions construct a
 * message directly from params, channel and context.
 */
package com.sendbird.android.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getJsonArrayOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams

internal class MessageFactory {
    companion object {
        /**
         * Create Message instance via Json
         *
         * @param context [SendbirdContext]
         * @param channelManager [ChannelManager]
         * @param json The message json
         * @param channelUrl The channel URL for a message
         * @param channelType The channel type for a message
         * @return #BaseMessage
         */
        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            json: JsonObject,
            channelUrl: String,
            channelType: ChannelType?
        ): BaseMessage? {
            // Mutates the caller's JsonObject in place, so the constructors later receive
            // channel_url and channel_type inside the payload. A null channelType is stored as the
            // GROUP value.
            json.addProperty("channel_url", channelUrl)
            json.addProperty("channel_type", (channelType ?: ChannelType.GROUP).value)

            // A payload without a string type field cannot be routed, so it is logged and null is
            // returned. The channel fields have already been written into json by this point.
            val type: String = json.getStringOrNull("type") ?: run {
                Logger.dev("createMessage() with unknown message type : $json")
                return null
            }
            return createMessage(context, channelManager, type, json)
        }

        /**
         * Create Message instance via command
         *
         * @param context [SendbirdContext]
         * @param channelManager [ChannelManager]
         * @return [BaseMessage]
         */
        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            command: Command?
        ) = (command as? ReceiveSBCommand)?.run {
                // The command's type name, not a JSON field, selects the class. A message built
                // from a received command is marked SUCCEEDED, while a null command or one that is
                // not a ReceiveSBCommand gives null.
                createMessage(context, channelManager, commandType.name, json)?.also { message ->
                    message.sendingStatus = SendingStatus.SUCCEEDED
                }
            }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: String,
            payload: JsonObject
        ): BaseMessage? {
            // An unrecognised type string, for which MessageType.from returns null, is logged as
            // discarded and yields null. A known type dispatches to the private overload below.
            return MessageType.from(messageType)?.run {
                createMessage(context, channelManager, this, payload)
            } ?: run {
                Logger.dev("Discard a command: $messageType")
                null
            }
        }

        /**
         * The when is used as an expression with no else branch, so it must cover every
         * MessageType value; adding a value means adding a branch here.
         */
        private fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: MessageType,
            payload: JsonObject
        ) = when (messageType) {
            MessageType.USER_MESSAGE -> {
                UserMessage(context, channelManager, payload)
            }

            MessageType.FILE_MESSAGE -> {
                // A FILE_MESSAGE becomes MultipleFilesMessage when files holds two or more entries
                // or the flag is true. For example, one file with the flag false gives
                // FileMessage, while two files give MultipleFilesMessage even if the flag is
                // absent.
                val files: JsonArray? = payload.getJsonArrayOrNull("files")
                val isMultipleFilesMessage =
                    payload.getBooleanOrDefault("is_multiple_files_message", false)

                if ((files != null && files.size() >= 2) || isMultipleFilesMessage) {
                    MultipleFilesMessage(context, channelManager, payload)
                } else {
                    FileMessage(context, channelManager, payload)
                }
            }

            MessageType.ADMIN_MESSAGE -> {
                AdminMessage(context, channelManager, payload)
            }
        }

        /**
         * Create pending message instance via [UserMessageCreateParams]
         *
         * @return [UserMessage]
         */
        internal fun UserMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ) = UserMessage(context, channelManager, channel, this)

        /**
         * Create pending message instance via [FileMessageCreateParams]
         *
         * @return [FileMessage]
         */
        internal fun FileMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ) = FileMessage(context, channelManager, channel, this)

        /**
         * Create pending message instance via [MultipleFilesMessageCreateParams]
         *
         * @return [MultipleFilesMessage]
         */
        internal fun MultipleFilesMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ) = MultipleFilesMessage(context, channelManager, channel, this)
    }
}
