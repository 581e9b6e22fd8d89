// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.activities.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.activities.viewholder.MessageViewHolderFactory
import com.sendbird.uikit.interfaces.OnIdentifiableItemClickListener
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import java.util.Calendar

/**
 * The rows of a channel's message list, oldest first, with a day divider before the first message of
 * each day. Subclasses supply the rows; the base draws any row as plain text.
 */
open class MessageListAdapter(channel: GroupChannel) : RecyclerView.Adapter<MessageViewHolder>() {
    var channel: GroupChannel = channel
        private set
    private var messages: List<BaseMessage> = emptyList()
    private var rows: List<BaseMessage> = emptyList()

    var onListItemClickListener: OnIdentifiableItemClickListener<BaseMessage>? = null
    var onListItemLongClickListener: OnIdentifiableItemLongClickListener<BaseMessage>? = null

    fun setItems(channel: GroupChannel, messages: List<BaseMessage>) {
        this.channel = channel
        this.messages = messages
        rows = withDayDividers(messages)
        notifyDataSetChanged()
    }

    fun getItems(): List<BaseMessage> = messages

    fun getItem(position: Int): BaseMessage = rows[position]

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = MessageViewHolderFactory.getMessageType(rows[position]).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder = PlainMessageViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(channel, rows[position], MessageListUIParams())
    }

    private fun withDayDividers(messages: List<BaseMessage>): List<BaseMessage> {
        val rows = ArrayList<BaseMessage>()
        var lastDay = -1
        val calendar = Calendar.getInstance()
        messages.forEach { message ->
            calendar.timeInMillis = message.createdAt
            val day = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            if (day != lastDay) {
                rows.add(TimelineMessage(message.channelUrl, message.createdAt))
                lastDay = day
            }
            rows.add(message)
        }
        return rows
    }

    private class PlainMessageViewHolder(private val text: TextView) : MessageViewHolder(text) {
        override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
            text.text = (message as? FileMessage)?.name ?: message.message
        }

        override fun getClickableViewMap(): Map<String, android.view.View> = mapOf("Chat" to text)
    }
}

/**
 * The day divider row of a message list; it stands for the day of createdAt.
 */
internal class TimelineMessage(channelUrl: String, createdAt: Long) :
    BaseMessage(channelUrl, 0, "", "", createdAt, null, "", SendingStatus.SUCCEEDED)
