package com.nortavo.neighborfavor.features.post.mmo.ui.components.models

import androidx.compose.ui.graphics.Color

/**
 * The bar colors are nullable.
 */
data class MmoTimerConfigs(
    val fontColor: Color,
    val backgroundColor: Color,
    val barColor: Color?,
    val barBackgroundColor: Color?
)
