/*
 * Snackbar content layout that inflates its own children and slides itself up when Material's
 * snackbar asks it to animate in.
 */
package com.nortavo.neighborfavor.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.nortavo.neighborfavor.R

class FavorSnackbarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {

    init {
        // Inflates into this layout, so the layout's views become this view's children.
        View.inflate(context, R.layout.item_favor_snackbar, this)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        // Vertical offset in pixels passes through 700, then 200, then 0, its normal position.
        val valueAnimator = ObjectAnimator.ofFloat(this, "translationY", 700f, 200f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.apply {
            interpolator = OvershootInterpolator()
            // The delay and duration passed in are not used; the slide always lasts 400 ms and
            // overshoots before settling.
            setDuration(400)
            playTogether(valueAnimator)
            start()
        }
    }

    /**
     * Leaving this empty means the content gets no exit animation of its own.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
        //no-op
    }

}
