/*
 * An edit field that shows a fixed number of PIN slots, each a typed digit or an oval placeholder.
 * The placeholder at the cursor is blue while focused and the rest are grey. Each text change and
 * focus change rebuilds the whole text through getFormattedText, then moves the cursor to the
 * first empty slot. Input is limited to digits, and init fixes the cursor, key listener and focus
 * listener. The public setters for these three throw.
 */
package com.brivodor.delivery.shared.auth

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.brivodor.delivery.shared.R
import java.io.IOException

class PinView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs), TextWatcher, View.OnFocusChangeListener {

    var listener: PinViewListener?
        get() = null
        set(value) {}

    /**
     * Read from the pin_number_count attribute, defaulting to 4; setting it rebuilds the text with
     * the new slot count.
     */
    var pinNumberCount: Int = getPinNumberCount(attrs)
        set(value) {
            field = value
            setText(getFormattedText())
        }

    /**
     * Each read builds a new span, so no two placeholders share a span object.
     */
    private val selectedImageSpan: ImageSpan
        get() = CenteredImageSpan(context, R.drawable.ic_blue_oval, '8')

    private val unselectedImageSpan: ImageSpan
        get() = CenteredImageSpan(context, R.drawable.ic_grey_oval, '8')

    init {
        addTextChangedListener(this)
        // Goes through super because this class's own overrides throw.
        super.setCursorVisible(false)
        super.setKeyListener(DigitsKeyListener.getInstance("1234567890"))
        super.setOnFocusChangeListener(this)
    }

    override fun setCursorVisible(visible: Boolean) {
        throw UnsupportedOperationException()
    }

    override fun setKeyListener(input: KeyListener?) {
        throw UnsupportedOperationException()
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        throw UnsupportedOperationException()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Intentionally empty, we don't use this method
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Intentionally empty, we don't use this method
    }

    override fun afterTextChanged(s: Editable?) {
        // Removing itself as watcher keeps setText from calling this method again; it is added
        // back only after the cursor is placed.
        removeTextChangedListener(this)
        setText(getFormattedText())
        resetCursorPosition()
        addTextChangedListener(this)
    }

    /**
     * Rebuilding on focus change swaps the blue placeholder in or out, because the selected image
     * depends on isFocused.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) = afterTextChanged(text)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Any tap or selection snaps back to the first empty slot.
        resetCursorPosition()
    }

    @Throws(IOException::class)
    fun getPin(): String {
        val fullPinBuilder = StringBuilder()
        val pinBuilder = StringBuilder()
        text?.let { editableText ->
            editableText.forEach { character: Char ->
                if (character.isDigit()) {
                    pinBuilder.append(character)
                }
            }
        }

        pinBuilder.forEach { character: Char ->
            fullPinBuilder.append(character)
        }

        return fullPinBuilder.toString()
    }

    private fun getPinNumberCount(attrs: AttributeSet?): Int {
        // The typed array is recycled in finally even if reading fails.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PinView, 0, 0)
        try {
            return typedArray.getInteger(R.styleable.PinView_pin_number_count, 4)
        } finally {
            typedArray.recycle()
        }
    }

    private fun getFormattedText(): SpannableStringBuilder {
        val spannableStrBuilder = SpannableStringBuilder()

        for (index in 0 until pinNumberCount) {
            // Characters past pinNumberCount are dropped, so a fifth digit typed into four slots
            // disappears; an index past the text gives null and a placeholder.
            val pinNumber: Char? = text?.getOrNull(index)

            when {
                pinNumber != null && pinNumber.isDigit() -> spannableStrBuilder.append(pinNumber)

                // selectionStart is still the cursor from before the rebuild, so the blue oval
                // marks where the next digit goes.
                index == this.selectionStart && isFocused -> spannableStrBuilder.appendSelectedImage()

                else -> spannableStrBuilder.appendUnSelectedImage()
            }
        }

        return spannableStrBuilder
    }

    private fun resetCursorPosition() {
        // The first space marks the first placeholder; with none, the cursor goes to the end of
        // the text.
        val firstEmptyIndex: Int = text?.run {
            indexOfFirst { it.isWhitespace() }.takeIf { it >= 0 } ?: length()
        } ?: length()

        // Skipping when the cursor is already there stops the loop with onSelectionChanged, which
        // setSelection would trigger again.
        if (firstEmptyIndex != selectionStart) {
            setSelection(firstEmptyIndex)
        }
    }

    /**
     * Each placeholder is a single space that the span covers exactly.
     */
    private fun SpannableStringBuilder.appendSelectedImage() = append(" ", selectedImageSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    private fun SpannableStringBuilder.appendUnSelectedImage() = append(" ", unselectedImageSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    interface PinViewListener
}
