/*
 * Data-free singleton chat channel view state whose toString is simply its name.
 */
package com.nortavo.neighborfavor.ui.chat

data object ViewLoading : ChatChannelViewState
