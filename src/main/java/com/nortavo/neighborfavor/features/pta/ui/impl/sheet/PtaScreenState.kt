package com.nortavo.neighborfavor.features.pta.ui.impl.sheet

/**
 * Sheet state: whether it may close now, and whether a click is waiting for the selection result.
 */
data class PtaScreenState(
    val isCancelable: Boolean = false,
    val isLoading: Boolean = false,
)
