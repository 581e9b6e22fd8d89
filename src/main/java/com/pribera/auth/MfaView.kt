/*
 * Vertical layout for entering a verification code, made of a pin field, a description, a resend
 * button and a resend progress bar. Pin changes and resend clicks are forwarded to a single
 * listener. XML attributes set the code length, description and loading state at construction, and
 * the setters keep the child views in sync afterwards. A global focus listener shows the soft
 * keyboard when a focused EditText gains focus and hides it otherwise; it is re-registered on each
 * attach and removed on detach. showError shakes the pin field in red, then clears it and restores
 * the normal style.
 */
package com.pribera.auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

class MfaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object{
        private const val DEFAULT_CODE_LENGTH = 4
        private const val SHAKE_DURATION = 500L
    }

    interface MfaViewListener {
        fun onPinChanged(code: String)
        fun onRequestCodeClicked()
    }

    var listener: MfaViewListener? = null

    /**
     * The setter forwards to pinView, which rebuilds its slots for the new length; the initial
     * field value does not run the setter.
     */
    var maxCodeLength = DEFAULT_CODE_LENGTH
        set(value) {
            field = value
            pinView.pinNumberCount = value
        }

    /**
     * Hidden when null or empty, so an absent description takes no space.
     */
    var description: String? = null
        set(value) {
            field = value
            descriptionTextView.text = value
            descriptionTextView.visibility = if (field.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    private var isLoading = false

    private val pinView: PinView
    private val resendLoader: ProgressBar
    private val resendButton: View
    private val descriptionTextView: TextView

    /**
     * Runs on every focus change in the window. A focused EditText gets the keyboard; any other
     * view, or null focus, hides it using this view's window token.
     */
    private val globalFocusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            val editText = newFocus as? EditText?
            editText
                ?.takeIf { it.isFocused }
                ?.let { showKeyboard(it, context) }
                ?: hideKeyboard(this, context)

        }

    init {
        orientation = VERTICAL

        // onAttachedToWindow removes the listener before adding it, so there is a single
        // registration across repeated attaches.
        viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangeListener)

        LayoutInflater.from(context).inflate(R.layout.view_mfa, this, true)

        pinView = findViewById(R.id.verification_pin)
        resendLoader = findViewById(R.id.resend_loader)
        resendButton = findViewById(R.id.resend_code_button)
        descriptionTextView = findViewById(R.id.description)

        // Read after the child views are found, because the maxCodeLength, description and
        // setLoading setters write to those views.
        context.theme.obtainStyledAttributes(attrs, R.styleable.MfaView, 0, 0).apply {
            try {
                maxCodeLength = getInteger(
                    R.styleable.MfaView_max_code_length,
                    DEFAULT_CODE_LENGTH
                )
                description = getString(R.styleable.MfaView_description)
                setLoading(getBoolean(R.styleable.MfaView_loading, false))
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }

        resendButton.setOnClickListener {
            listener?.onRequestCodeClicked()
        }

        // PinView calls this on every edit and on every focus change, so the same code can be
        // delivered more than once.
        pinView.listener = object : PinView.PinViewListener {
            override fun onPinChanged(pin: String) {
                listener?.onPinChanged(pin)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusChangeListener)
        viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangeListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusChangeListener)
        super.onDetachedFromWindow()
    }

    /**
     * Only visibility changes: the progress bar replaces the resend button, and the click listener
     * stays set.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        resendButton.visibility = if (loading) View.GONE else View.VISIBLE
        resendLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun clearCode() {
        // Clearing the editable triggers PinView's afterTextChanged, which rebuilds the
        // placeholders and notifies the listener with an empty pin.
        pinView.text?.clear()
    }

    fun showError() {
        shakeAndClearView(pinView)
    }

    fun getCode(): String {
        return pinView.pin
    }

    fun setCode(code: String) {
        // PinView reformats whatever is set. Characters beyond pinNumberCount are dropped, and
        // non-digits become placeholders at their positions.
        pinView.setText(code)
    }

    private fun shakeAndClearView(view: TextView) {
        // Damped sine wave: three oscillations, decaying over the animation
        val interpolator = TimeInterpolator { x ->
            (sin(3.0 * x * 2.0 * PI) * exp(-x * 2.0)).toFloat()
        }

        // The interpolator output scales the -100 px offset, so the peak swing is about 85 px. At
        // x = 0.25 the value is sin(1.5π)·e^-0.5 ≈ -0.61, which moves the view +61 px. It returns
        // to 0 at x = 1, so the view ends where it started.
        view.animate()
            .xBy(-100f)
            .setInterpolator(interpolator)
            .setDuration(SHAKE_DURATION)
            .setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationStart(animation: Animator?) {
                    TextViewCompat.setTextAppearance(view, R.style.h5_red_light)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // The code is cleared only after the shake, so the wrong digits stay visible
                    // in red during it; clearing also notifies the listener.
                    clearCode()
                    TextViewCompat.setTextAppearance(view, R.style.h5_primary_light)
                }
            })
            .start()
    }

    private fun hideKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(view: View, context: Context) {
        // Focus is requested first, because showSoftInput acts on the focused view.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
