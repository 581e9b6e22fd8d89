/*
 * Shows the messages of a group channel in a list, adding its own row layouts and the click and
 * long-click actions on them. onCreateViewHolder builds a custom view holder for eight message
 * types and leaves every other type to the base adapter. It also binds each holder's clickable
 * views to this class's click and long-click handlers. A tap opens a photo viewer or passes a
 * video Uri on. A long-click picks a popup menu from the message's sending status and type, and
 * remembers the message and any image URL. onMenuItemClick later reads those two fields to call
 * the matching ChatMessageClickListener method, so the menu always acts on the message that was
 * long-clicked last.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.delivery.shared.chat.ChatPhotoViewActivity
import com.brivodor.delivery.shared.chat.R
import com.brivodor.delivery.shared.chat.databinding.RowItemAdminMessageBinding
import com.brivodor.delivery.shared.chat.databinding.RowItemChatMessageMeBinding
import com.brivodor.delivery.shared.chat.databinding.RowItemChatMessageOtherBinding
import com.brivodor.delivery.shared.chat.databinding.RowItemFileImageMeBinding
import com.brivodor.delivery.shared.chat.databinding.RowItemFileImageOtherBinding
import com.brivodor.delivery.shared.chat.databinding.RowItemFileVideoMeBinding
import com.brivodor.delivery.shared.chat.databinding.RowItemFileVideoOtherBinding
import com.brivodor.delivery.shared.chat.databinding.RowItemTimeLineBinding
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.AdminMessageViewHolder
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.ChatMessageMeViewHolder
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.ChatMessageOtherViewHolder
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.FileImageMeViewHolder
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.FileImageOtherViewHolder
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.FileVideoMeViewHolder
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.FileVideoOtherViewHolder
import com.brivodor.delivery.shared.chat.groupchannel.components.viewholders.TimeLineViewHolder
import com.brivodor.delivery.shared.chat.translation.TranslateOtherMessageUseCase
import com.brivodor.delivery.shared.chat.utils.AndroidUtils
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.activities.viewholder.MessageViewHolderFactory
import com.sendbird.uikit.interfaces.OnIdentifiableItemClickListener
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
import android.widget.PopupMenu.OnMenuItemClickListener

/**
 * The adapter is its own item click, long-click and popup menu listener, so the menus it shows
 * report back to onMenuItemClick here.
 */
class ChatMessageListAdapter(
    channel: GroupChannel,
    private val chatMessageClickListener: ChatMessageClickListener,
    private val translateOtherMessageUseCase: TranslateOtherMessageUseCase,
    private val debugOptionsEnabled: Boolean,
) : MessageListAdapter(channel), OnIdentifiableItemClickListener<BaseMessage>,
    OnIdentifiableItemLongClickListener<BaseMessage>, OnMenuItemClickListener {

  private val androidUtils: AndroidUtils = AndroidUtils()
  /**
   * Set on every long-click; reading it before the first long-click throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var context: Context
  /**
   * Updated only when an image message is long-clicked, so it keeps the last image's URL until
   * another image is long-clicked.
   */
  private var imageUrl: String? = null
  /**
   * Set at the end of each long-click on a non-null message, whatever its status or type, and read
   * when a menu item is chosen.
   */
  private var selectedMsg: BaseMessage? = null

  override fun onIdentifiableItemClick(
      view: View,
      identifier: String,
      position: Int,
      message: BaseMessage?,
  ) {
    if (message == null) return
    // Taps on messages that are still pending or failed do nothing.
    if (message.sendingStatus != SendingStatus.SUCCEEDED) return
    // The casts below assume that the factory reports image and video types only for FileMessage
    // instances; another message class would throw ClassCastException.
    when (MessageViewHolderFactory.getMessageType(message)) {
      MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME,
      MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER,
      -> {
        view
            .context
            .startActivity(
                ChatPhotoViewActivity.newIntent(
                    /* context = */ view.context,
                    /* channelType = */ ChannelType.GROUP,
                    /* fileMessage = */ message as FileMessage,
                ),
            )
      }
      MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_ME,
      MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER,
      -> {
        // The message URL goes to the listener unchanged; the listener decides how to play it.
        chatMessageClickListener.onVideoClicked(Uri.parse((message as FileMessage).url))
      }
      else -> {}
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Maps the integer view type back to the MessageType enum so it can be matched against the
    // custom layouts.
    val messageType = MessageType.from(viewType)
    val viewHolder = createViewHolder(inflater, parent, messageType)
    // A null result means this adapter has no custom layout for the type, so the base adapter
    // builds the holder; only custom holders get click wiring here.
    if (viewHolder != null) {
      setupViewHolderClickableViewMap(viewHolder)
      return viewHolder
    }
    return super.onCreateViewHolder(parent, viewType)
  }

  private fun createViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup,
      viewType: MessageType,
  ): MessageViewHolder? {
    // User messages from others also get the translation use case, so that holder can translate
    // incoming text; no other holder receives it.
    return when (viewType) {
      MessageType.VIEW_TYPE_USER_MESSAGE_ME -> {
        val binding = RowItemChatMessageMeBinding.inflate(inflater, parent, false)
        ChatMessageMeViewHolder(binding)
      }
      MessageType.VIEW_TYPE_USER_MESSAGE_OTHER -> {
        val binding = RowItemChatMessageOtherBinding.inflate(inflater, parent, false)
        ChatMessageOtherViewHolder(binding, translateOtherMessageUseCase)
      }
      MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME -> {
        val binding = RowItemFileImageMeBinding.inflate(inflater, parent, false)
        FileImageMeViewHolder(binding)
      }
      MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER -> {
        val binding = RowItemFileImageOtherBinding.inflate(inflater, parent, false)
        FileImageOtherViewHolder(binding)
      }
      MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_ME -> {
        val binding = RowItemFileVideoMeBinding.inflate(inflater, parent, false)
        FileVideoMeViewHolder(binding)
      }
      MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER -> {
        val binding = RowItemFileVideoOtherBinding.inflate(inflater, parent, false)
        FileVideoOtherViewHolder(binding)
      }
      MessageType.VIEW_TYPE_TIME_LINE -> {
        val binding = RowItemTimeLineBinding.inflate(inflater, parent, false)
        TimeLineViewHolder(binding)
      }
      MessageType.VIEW_TYPE_ADMIN_MESSAGE -> {
        val binding = RowItemAdminMessageBinding.inflate(inflater, parent, false)
        AdminMessageViewHolder(binding)
      }
      else -> null
    }
  }

  private fun setupViewHolderClickableViewMap(viewHolder: MessageViewHolder) {
    for (entry in viewHolder.clickableViewMap.entries) {
      // The position is read at click time rather than bind time, so the handler still gets the
      // right item after rows are inserted or moved.
      entry.value.setOnClickListener { v ->
        val position = viewHolder.adapterPosition
        // A click goes on only while the holder is attached to a position and the base adapter has
        // a click listener set. The event is then handled by this class's own
        // onIdentifiableItemClick, not passed to that listener.
        if (position != RecyclerView.NO_POSITION && onListItemClickListener != null) {
          val id = entry.key
          onIdentifiableItemClick(v, id, position, getItem(position))
        }
      }
      entry.value.setOnLongClickListener { v ->
        val position = viewHolder.adapterPosition
        // Same checks as the click handler, but against the base adapter's long-click listener.
        if (position != RecyclerView.NO_POSITION && onListItemLongClickListener != null) {
          val id = entry.key
          onIdentifiableItemLongClick(v, id, position, getItem(position))
        }
        // Returning true consumes the long-press even when it was ignored, so no plain click
        // follows it.
        true
      }
    }
  }

  override fun onIdentifiableItemLongClick(
      view: View,
      identifier: String,
      position: Int,
      message: BaseMessage?,
  ) {
    context = view.context
    if (message == null) return
    // A failed message of your own gets the message options menu, for example the try_again and
    // delete_msg actions handled in onMenuItemClick.
    if (
        message.sendingStatus == SendingStatus.FAILED &&
            MessageViewHolderFactory.getMessageType(message) ==
                MessageType.VIEW_TYPE_USER_MESSAGE_ME
    ) {
      androidUtils.showPopupOptions(view, R.menu.message_option_menu, this)
    }
    // Only delivered messages get copy or save menus; pending messages, and failed ones not
    // matched above, show no menu but are still stored in selectedMsg.
    if (message.sendingStatus == SendingStatus.SUCCEEDED) {
      when (MessageViewHolderFactory.getMessageType(message)) {
        MessageType.VIEW_TYPE_USER_MESSAGE_ME -> {
          showMsgMePopupOptions(view)
        }
        MessageType.VIEW_TYPE_USER_MESSAGE_OTHER -> {
          androidUtils.showPopupOptions(view, R.menu.text_option_menu, this)
        }
        MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME,
        MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER,
        -> {
          // The URL is stored before the menu opens so the copy_image and save_image actions can
          // read it.
          imageUrl = (message as FileMessage).url
          androidUtils.showPopupOptions(view, R.menu.image_option_menu, this)
        }
        else -> {}
      }
    }
    // Menu item clicks arrive after this method returns, so assigning the message after opening
    // the popup still sets it before onMenuItemClick reads it.
    selectedMsg = message
  }

  private fun showMsgMePopupOptions(view: View) {
    // The debug flag from the constructor picks a separate menu for your own delivered text
    // messages only.
    if (this.debugOptionsEnabled) {
      androidUtils.showPopupOptions(view, R.menu.text_option_debug_menu, this)
    } else {
      androidUtils.showPopupOptions(view, R.menu.text_option_menu, this)
    }
  }

  override fun onMenuItemClick(item: MenuItem?): Boolean {
    // Each item id maps to one listener call fed from selectedMsg or imageUrl; if that field is
    // null or the id is unknown, nothing is called.
    if (item == null) return false
    if (item.itemId == R.id.delete_msg) {
      selectedMsg?.let { chatMessageClickListener.onDeleteMsgClicked(it) }
    } else if (item.itemId == R.id.copy_image) {
      imageUrl?.let { chatMessageClickListener.onCopyImageClicked(it) }
    } else if (item.itemId == R.id.copy_text) {
      selectedMsg?.let { chatMessageClickListener.onCopyTextClicked(it) }
    } else if (item.itemId == R.id.save_image) {
      imageUrl?.let { chatMessageClickListener.onSaveImageClicked(it) }
    } else if (item.itemId == R.id.try_again) {
      selectedMsg?.let { chatMessageClickListener.onTryAgainClicked(it) }
    }
    return false
  }
}
