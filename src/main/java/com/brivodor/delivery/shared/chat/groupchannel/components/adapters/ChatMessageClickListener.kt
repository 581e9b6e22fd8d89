/*
 * Declares the callbacks that the chat message list adapter fires when a user picks a message
 * action, such as retry, delete, copy or save.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components.adapters

import android.net.Uri
import com.sendbird.android.message.BaseMessage

interface ChatMessageClickListener {
  fun onTryAgainClicked(message: BaseMessage)
  fun onDeleteMsgClicked(message: BaseMessage)
  fun onCopyTextClicked(message: BaseMessage)
  fun onCopyImageClicked(imageUrl: String)
  fun onVideoClicked(uri: Uri)
  fun onSaveImageClicked(imageUrl: String)
}
