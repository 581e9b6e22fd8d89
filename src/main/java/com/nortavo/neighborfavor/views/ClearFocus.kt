package com.nortavo.neighborfavor.views

/**
 * A request to clear the focus of a composable edit text. Instances compare by identity, so each
 * new instance is a new request; DEFAULT asks for nothing.
 */
class ClearFocus {
    companion object {
        val DEFAULT = ClearFocus()
    }
}
