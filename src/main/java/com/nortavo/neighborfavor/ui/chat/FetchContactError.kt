/*
 * Chat channel view state carrying a favor id; equal ids mean equal states.
 */
package com.nortavo.neighborfavor.ui.chat

data class FetchContactError(val favorId: String) : ChatChannelViewState
