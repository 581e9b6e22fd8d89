package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states

/**
 * The SupportChatState case while chats are being fetched, or after a fetch that failed.
 */
data object SupportChatLoading : SupportChatState
