/*
 * Provides a generic spring spec with damping ratio 0.75, so animations overshoot slightly before
 * settling.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object AnimationSpecs {

    fun <T> defaultSpring(): SpringSpec<T> = spring(
        dampingRatio = 0.75f,
        stiffness = 711.1f
    )

}
