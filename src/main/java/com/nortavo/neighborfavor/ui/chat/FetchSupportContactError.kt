/*
 * Another favor-id chat channel view state; its own type lets handlers tell it apart.
 */
package com.nortavo.neighborfavor.ui.chat

data class FetchSupportContactError(val favorId: String) : ChatChannelViewState
