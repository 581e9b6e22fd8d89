/*
 * Sealed marker type, so its implementations must stay in this module and package.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states

sealed interface SupportChatState
