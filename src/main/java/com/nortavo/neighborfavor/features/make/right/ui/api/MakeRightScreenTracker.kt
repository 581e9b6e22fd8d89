/*
 * Holds the screen id and optional favor id last passed to trackScreen, until clearScreen sets
 * both to null.
 */
package com.nortavo.neighborfavor.features.make.right.ui.api

class MakeRightScreenTracker {
    var screenId: String? = null
        private set
    var favorId: String? = null
        private set

    fun trackScreen(screenId: String, favorId: String?) {
        this.screenId = screenId
        this.favorId = favorId
    }

    fun clearScreen() {
        screenId = null
        favorId = null
    }
}
