/*
 * Holds highlight text with one Int color and a separate darkColor.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

data class HeaderHighlightUiModel(
    val text: String,
    val color: Int,
    val darkColor: Int,
)
