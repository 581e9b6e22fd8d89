package com.nortavo.neighborfavor.features.heb.ui.impl

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

/**
 * One time actions for the screen
 */
sealed interface ActionState {
    /**
     * Intent for UI to launch
     */
    data class Intent(
        val intent: DeferredIntent,
    ) : ActionState

    /**
     * Will scroll to the top of the screen
     */
    data object ScrollToTop : ActionState
}
