// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.interfaces.OnIdentifiableItemClickListener
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener

/**
 * The message list: a RecyclerView stacked from the bottom that follows the newest message.
 */
open class MessageListComponent {
    private var recyclerView: RecyclerView? = null
    private var adapter: MessageListAdapter? = null

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@MessageListComponent.adapter
        }.also { recyclerView = it }

    /**
     * The stand-in offers no message actions of its own; the listeners only let the adapter's rows
     * take clicks, which the adapter then handles.
     */
    fun setAdapter(adapter: MessageListAdapter) {
        adapter.onListItemClickListener = OnIdentifiableItemClickListener<BaseMessage> { _, _, _, _ -> }
        adapter.onListItemLongClickListener = OnIdentifiableItemLongClickListener<BaseMessage> { _, _, _, _ -> }
        this.adapter = adapter
        recyclerView?.adapter = adapter
    }

    /** Rows are drawn again for the changed channel. */
    open fun notifyChannelChanged(channel: GroupChannel) {
        adapter?.let { it.setItems(channel, it.getItems()) }
    }

    /** Shows the messages and scrolls to the newest. */
    fun notifyDataSetChanged(channel: GroupChannel, messages: List<BaseMessage>) {
        val adapter = adapter ?: return
        adapter.setItems(channel, messages)
        if (adapter.itemCount > 0) recyclerView?.scrollToPosition(adapter.itemCount - 1)
    }
}
