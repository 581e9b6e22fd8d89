package com.brivodor.delivery.shared.design.systems.components.favor.toast

import androidx.compose.runtime.Composable
import kotlin.time.Duration

/**
 * Each toast supplies its own display duration and composable content.
 */
interface FavorToastVisuals {

    /**
     * Duration for which this toast should be displayed.
     */
    val duration: Duration

    @Composable
    fun Toast()
}
