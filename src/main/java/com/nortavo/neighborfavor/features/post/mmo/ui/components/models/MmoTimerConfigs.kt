package com.nortavo.neighborfavor.features.post.mmo.ui.components.models

import androidx.compose.ui.graphics.Color

/**
 * The constructor is private to this class, and the bar colors are nullable.
 */
data class MmoTimerConfigs private constructor(
    val fontColor: Color,
    val backgroundColor: Color,
    val barColor: Color?,
    val barBackgroundColor: Color?
)
