/*
 * Indicator contract: an auto-scroll flag, a suspending per-page progress, and a transition-start
 * hook.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

interface IndicatorRowState {

    val isAutoScrollEnabled: Boolean

    suspend fun progress()

    suspend fun onPageTransitionStart()
}
