/*
 * Data for one favor tab, with the attention dot off by default.
 */
package com.nortavo.neighborfavor.features.cwe.ui.components.models

data class FavorTabUiModel(
    val favorId: String,
    val merchantName: String,
    val hasAttentionDot: Boolean = false,
)
