package com.nortavo.neighborfavor.ui.chat

data class CloseSupportChatError(private val throwable: Throwable) : ChatChannelViewState
