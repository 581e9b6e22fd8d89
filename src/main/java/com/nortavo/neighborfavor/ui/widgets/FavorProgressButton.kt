/*
 * A ConstraintLayout that inflates four button and progress-indicator pairs, shows only the pair
 * chosen by a style number, and lets callers set the text, the enabled state, the click listener
 * and a loading state. Construction reads the text and style from XML attributes, then
 * setButtonStyle stores the chosen pair in button and progressIndicator. Every later call acts on
 * that stored pair, so setButtonStyle must run before any of them. While loading, showProgress
 * also blocks touches on the whole current activity window.
 */
package com.nortavo.neighborfavor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.WidgetProgressButtonBinding

class FavorProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    private var _binding: WidgetProgressButtonBinding? = null
    /**
     * Throws if read before init has inflated the layout; init assigns _binding as its first step.
     */
    val binding get() = _binding!!

    /**
     * Holds the style read from XML; 0 (primary) when the attribute or the attribute set is
     * missing.
     */
    private var progressButtonStyle = 0

    /**
     * Points at whichever of the four buttons setButtonStyle last chose; text and listener set
     * earlier stay on the previous button if the style is changed later.
     */
    lateinit var button: MaterialButton
    private lateinit var progressIndicator: ProgressBar

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Passing this as root attaches the inflated children directly to this layout.
        _binding = WidgetProgressButtonBinding.inflate(LayoutInflater.from(context), this)

        // Null when the view is built in code without attributes, which makes the text empty and
        // the style 0.
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.FavorProgressButton) }
        val buttonText = typedArray?.getString(R.styleable.FavorProgressButton_progressButtonText) ?: ""
        progressButtonStyle = typedArray?.getInt(R.styleable.FavorProgressButton_progressButtonStyle, 0) ?: 0
        typedArray?.recycle()

        // Style must be applied first, because setButtonText and showProgressIndicator use the
        // lateinit fields it assigns.
        setButtonStyle(progressButtonStyle)
        setButtonText(buttonText)
        showProgressIndicator(false)
    }

    fun setButtonText(text: String) {
        button.text = text
    }

    // Styles: 0 = primary, 1 = destructive, 2 = secondary, 3 = secondary destructive
    fun setButtonStyle(style: Int) {
        // All four are hidden first, so only the newly chosen button ends up visible.
        binding.progressButtonPrimary.isVisible = false
        binding.progressButtonDestructive.isVisible = false
        binding.progressButtonSecondary.isVisible = false
        binding.progressButtonSecondaryDestructive.isVisible = false
        when (style) {
            0 -> {
                button = binding.progressButtonPrimary
                progressIndicator = binding.progressIndicatorPrimary
            }
            1 -> {
                button = binding.progressButtonDestructive
                progressIndicator = binding.progressIndicatorDestructive
            }
            2 -> {
                button = binding.progressButtonSecondary
                progressIndicator = binding.progressIndicatorSecondary
            }
            3 -> {
                button = binding.progressButtonSecondaryDestructive
                progressIndicator = binding.progressIndicatorSecondaryDestructive
            }
        }
        button.isVisible = true
    }

    fun enableButton(enable: Boolean) {
        button.isEnabled = enable
    }

    fun setButtonClickListener(clickListener: View.OnClickListener) {
        button.setOnClickListener(clickListener)
    }

    private fun showProgressIndicator(show: Boolean) {
        progressIndicator.isVisible = show
    }

    fun showProgress(isLoading: Boolean) {
        // With no current activity, nothing changes, not even the button's enabled state or the
        // indicator.
        FavorApp.instance.currentActivity?.let { activity ->
            if (isLoading) {
                // FLAG_NOT_TOUCHABLE stops touch input for the entire window until
                // showProgress(false) clears it.
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                enableButton(false)
                showProgressIndicator(true)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                enableButton(true)
                showProgressIndicator(false)
            }
        }
    }

}
