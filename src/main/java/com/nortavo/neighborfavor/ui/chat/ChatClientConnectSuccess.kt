package com.nortavo.neighborfavor.ui.chat

data class ChatClientConnectSuccess(
    val channelUrl: String,
    val headerTitle: String,
    val headerPhoneNumber: String,
    val isSupportChat: Boolean
) : ChatChannelViewState
