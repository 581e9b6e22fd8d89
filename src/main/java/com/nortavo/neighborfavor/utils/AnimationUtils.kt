/*
 * Builds view animations: slides measured in fractions of the parent's size, and alpha fades, each
 * with the given duration. It also checks whether the system animator duration scale is turned
 * off. Each factory returns a new Animation.
 */
package com.nortavo.neighborfavor.utils

import android.content.Context
import android.provider.Settings
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation

object AnimationUtils {

    /**
     * Reads the global animator duration scale, taking 1 when it is unset; returns false only when
     * the scale is exactly 0.
     */
    fun isAnimatorDurationScaleEnabled(context: Context): Boolean {
        return Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        ) != 0f
    }

    /**
     * The X offset runs from 1.0 (one full parent width to the right) to 0, its resting place; Y
     * stays at 0.
     */
    fun slideInFromRightAnimation(durationMillis: Long, interpolator: Interpolator?): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        ).apply {
            this.duration = durationMillis
            this.interpolator = interpolator
        }
    }

    /**
     * The reverse of the slide-in: from 0 to one parent width right, with the default
     * interpolator.
     */
    fun slideOutToRightAnimation(durationMillis: Long): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        ).apply {
            this.duration = durationMillis
        }
    }

    /**
     * Starts at -1.0, one parent width to the left, and ends at 0.
     */
    fun slideInFromLeftAnimation(durationMillis: Long, interpolator: Interpolator): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        ).apply {
            this.duration = durationMillis
            this.interpolator = interpolator
        }
    }

    fun slideOutToLeftAnimation(durationMillis: Long): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        ).apply {
            this.duration = durationMillis
        }
    }

    /**
     * Y starts one parent height below and ends at 0; X does not move.
     */
    fun slideUpFromBottomAnimation(durationMillis: Long): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        ).apply {
            this.duration = durationMillis
        }
    }

    fun fadeOutAnimation(durationMillis: Long): Animation {
        // Alpha goes from fully opaque (1) to fully transparent (0).
        return AlphaAnimation(1.0f, 0.0f).apply {
            this.duration = durationMillis
        }
    }

    fun fadeInAnimation(durationMillis: Long): Animation {
        return AlphaAnimation(0.0f, 1.0f).apply {
            this.duration = durationMillis
        }
    }

}
