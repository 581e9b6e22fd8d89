/*
 * Holds whether the free-text "tell us more" field shows and its entered text.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel

data class CancelTellUsMore(
    val shouldShow: Boolean = false,
    val text: String = "",
)
