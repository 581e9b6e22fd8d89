package com.nortavo.neighborfavor.ui.chat

class ChatChannelException(msg: String, throwable: Throwable?) : Exception(msg, throwable)
