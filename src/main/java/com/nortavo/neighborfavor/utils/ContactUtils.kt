/*
 * Routes a ContactOption to one contact action by matching its type against the ContactChannel
 * tags: a dialer, an SMS, an email, a browser page or a chat screen. Each private helper reads
 * only the fields its channel needs. If that phone number, email address, URL or chat data is
 * missing, the helper does nothing. An unmatched type is logged as an error rather than thrown.
 * Support chats are told apart from other chats by the chat type tag, both here and through
 * isSupportChatContact.
 */
package com.nortavo.neighborfavor.utils

import android.content.Context
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.chat.api.models.ChatChannelIntentData
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity

object ContactUtils {
    /**
     * Branches are checked in order with plain equality against each tag, so a type with different
     * spelling or case falls through to the logging branch.
     */
    fun contact(context: Context, contactOption: ContactOption) {
        val type = contactOption.type

        when {
            type == ContactChannel.CALL.tag -> {
                ContactUtils.callContact(context, contactOption)
            }

            type == ContactChannel.SMS.tag -> {
                ContactUtils.textContact(context, contactOption)
            }

            type == ContactChannel.EMAIL.tag -> {
                ContactUtils.emailContact(context, contactOption)
            }

            type == ContactChannel.WEB.tag -> {
                ContactUtils.webContactOption(context, contactOption)
            }

            type == ContactChannel.CHAT.tag -> {
                ContactUtils.chatWithContact(context, contactOption)
            }

            else -> {
                // Wrapping the message in a Throwable records the bad type as an error without
                // stopping the caller.
                FavorLog.e(Throwable("Unknown contact type: ${contactOption.type}"))
            }
        }
    }

    fun isSupportChatContact(contactOption: ContactOption) =
        contactOption.chat?.chatType == ChatType.SUPPORT.tag

    private fun callContact(context: Context, contactOption: ContactOption?) {
        val phoneNumber = contactOption?.phoneNumber

        if (!phoneNumber.isNullOrEmpty()) {
            // The trim predicate removes leading and trailing characters at or below a space,
            // control characters included, so " 5551234\n" is dialed as "5551234".
            InterApp.initiateDial(context, phoneNumber.trim { it <= ' ' })
        }
    }

    private fun textContact(context: Context, contactOption: ContactOption?) {
        val phoneNumber = contactOption?.phoneNumber

        if (!phoneNumber.isNullOrEmpty()) {
            // The message body is always the fixed text "Help".
            InterApp.sendSMS(context, phoneNumber.trim { it <= ' ' }, "Help")
        }
    }

    private fun emailContact(context: Context, contactOption: ContactOption) {
        val emailId = contactOption.emailAddress
        // Only null falls back to the string resources; an empty subject or body from the option
        // is sent as is.
        val subject = contactOption.subject ?: context.getString(R.string.email_subject)
        val emailMessage = contactOption.body ?: context.getString(R.string.email_message)

        if (!emailId.isNullOrEmpty()) {
            InterApp.sendEmail(context, emailId, subject, emailMessage)
        }
    }

    private fun webContactOption(context: Context, contactOption: ContactOption) {
        // An empty URL is skipped, but a blank one such as " " is still handed to the browser.
        contactOption.webUrl?.takeIf { it.isNotEmpty() }?.let { webUrl ->
            InterApp.viewInBrowser(context, webUrl)
        }
    }

    private fun chatWithContact(context: Context, contactOption: ContactOption) {
        // Support chats open a new support conversation for the favor; a missing favorId or
        // helpTopicReason is passed as an empty string.
        if (contactOption.chat?.chatType == ChatType.SUPPORT.tag) {
            context.startActivity(
                ChatChannelActivity.newIntent(
                    context,
                    contactOption.metadata?.favorId ?: "",
                    createSupportChat = true,
                    helpTopicReason = contactOption.metadata?.helpTopicReason ?: "",
                    isSupportChat = true
                )
            )
        } else {
            // Without a chat object nothing opens; missing Sendbird user, token or channel values,
            // title or phone each become empty strings, in the argument order
            // ChatChannelIntentData expects.
            contactOption.chat?.let { chat ->
                context.startActivity(
                    ChatChannelActivity.newIntent(
                        context,
                        ChatChannelIntentData(
                            chat.sendbird?.userId ?: "",
                            contactOption.metadata?.favorId ?: "",
                            chat.sendbird?.sessionToken ?: "",
                            chat.sendbird?.channelUrl ?: "",
                            chat.title ?: "",
                            chat.phone ?: ""
                        )
                    )
                )
            }
        }
    }
}
