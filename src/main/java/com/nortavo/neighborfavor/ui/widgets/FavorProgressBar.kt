/*
 * Shows a full-frame loading spinner. It inflates its layout into itself, raises its elevation and
 * reads two optional XML attributes. It then either fades in or hides the background. All of this
 * runs from the constructors, so the animation starts as soon as the view is created, with no call
 * needed from outside.
 */
package com.nortavo.neighborfavor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.WidgetFavorSpinnerBinding

class FavorProgressBar : FrameLayout {

    private lateinit var binding: WidgetFavorSpinnerBinding

    constructor(context: Context) : super(context) {
        // Built from code there are no attributes, so init falls back to the defaults below.
        init(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(attrs)
    }

    private fun init(
        attrs: AttributeSet?
    ) {
        // Attaching to this FrameLayout makes the inflated spinner layout its child.
        binding = WidgetFavorSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

        super.setElevation(context.resources.getDimension(R.dimen.progress_bar_elevation))

        // This is null when attrs is null, and each read below then uses its own default.
        val typedArray =
            attrs?.let { context.obtainStyledAttributes(it, R.styleable.FavorProgressBar) }

        val showBackground = typedArray?.getBoolean(R.styleable.FavorProgressBar_spinnerShowBackground, true)
            ?: true

        // alphaBy adds this amount to the background's current alpha over 250 ms rather than
        // setting it. With the default 0.8, a background starting at alpha 0.2 would end at 1.0.
        val alphaBy = typedArray?.getFloat(R.styleable.FavorProgressBar_spinnerBackgroundAlpha, 0.8f) ?: 0.8f

        // The typed array is released once both values have been read. No attribute reads may
        // follow this line.
        typedArray?.recycle()

        when {
            showBackground -> {
                binding.widgetFavorSpinnerBackground.visibility = View.VISIBLE
                binding.widgetFavorSpinnerBackground.animate().alphaBy(alphaBy).setDuration(250).start()
            }
            else -> {
                binding.widgetFavorSpinnerBackground.visibility = View.GONE
            }
        }

        binding.widgetFavorSpinnerAnimation.playAnimation()
    }

    companion object
}
