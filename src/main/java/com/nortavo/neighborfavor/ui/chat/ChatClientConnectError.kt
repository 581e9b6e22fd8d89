package com.nortavo.neighborfavor.ui.chat

/**
 * The chat client could not connect. A single object, so two failures in a row are equal states.
 */
data object ChatClientConnectError : ChatChannelViewState
