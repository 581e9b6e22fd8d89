package com.nortavo.neighborfavor.ui.chat

data class CloseSupportChatSuccess(private val favorId: String) : ChatChannelViewState
