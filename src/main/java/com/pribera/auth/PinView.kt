/*
 * EditText that shows a fixed number of digit slots, with a blue dot for the slot being typed into
 * and grey dots for the rest. After every text change and focus change it rebuilds its whole
 * content: digits stay, every other slot becomes a space carrying an image span, and the cursor
 * moves to the first placeholder. The cursor, key listener and focus listener are fixed in init
 * through super, and the public setters for them throw. pin returns only the digits, and the
 * listener receives it after each rebuild.
 */
package com.pribera.auth

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import kotlin.text.getOrNull

class PinView(
    context: Context, attributeSet: AttributeSet?
) : AppCompatEditText(context, attributeSet), TextWatcher, View.OnFocusChangeListener {
    interface PinViewListener {
        fun onPinChanged(code: String)
    }

    companion object {
        const val DEFAULT_PIN_NUMBER_COUNT = 4
    }

    var listener: PinViewListener? = null

    /**
     * Starts from the pin_number_count attribute (default 4); setting it rebuilds the slots from
     * the current text.
     */
    var pinNumberCount = getPinNumberCount(attributeSet)
        set(value) {
            field = value
            setText(getFormattedText())
        }

    override fun setCursorVisible(visible: Boolean) {
        throw UnsupportedOperationException()
    }

    override fun setKeyListener(keyListener: KeyListener?) {
        throw UnsupportedOperationException()
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        throw UnsupportedOperationException()
    }

    /**
     * Placeholders are spaces, so filtering for digits yields the typed code; null text yields an
     * empty string.
     */
    val pin: String
        get() = text?.filter { it.isDigit() }?.toString() ?: ""

    // The span takes the width of a digit
    private val selectedImageSpan: ImageSpan
        get() = CenteredImageSpan(this.context, R.drawable.ic_blue_oval, '8')

    /**
     * This is a getter, so each call builds a new span and every placeholder gets its own
     * instance.
     */
    private val unSelectedImageSpan: ImageSpan
        get() = CenteredImageSpan(this.context, R.drawable.ic_grey_oval, '8')

    private fun getFormattedText(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // A zero or negative count yields empty text.
        if (pinNumberCount <= 0) return spannableStringBuilder
        for (pos in 0 until pinNumberCount) {
            // Reads the text about to be replaced. Example with count 4, focused: typing 1 into
            // four placeholders gives "1" plus four spaces with the selection at 1. That is
            // rebuilt as 1, a blue dot and two grey dots, and the fifth character is dropped.
            val char = text?.getOrNull(pos)
            when {
                char != null && char.isDigit() -> spannableStringBuilder.append(char)
                // selectionStart belongs to the text being replaced, so the blue dot lands where
                // the edit left the cursor.
                pos == selectionStart && isFocused -> spannableStringBuilder.appendSelectedImage()
                else -> spannableStringBuilder.appendUnSelectedImage()
            }
        }

        return spannableStringBuilder
    }

    init {
        addTextChangedListener(this)
        super.setCursorVisible(false)
        super.setKeyListener(DigitsKeyListener.getInstance("1234567890"))
        super.setOnFocusChangeListener(this)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // The watcher is removed while setText runs; otherwise the rebuild would call
        // afterTextChanged again without end.
        removeTextChangedListener(this)
        setText(getFormattedText())
        // Puts the cursor on the first placeholder, or at the end when every slot holds a digit.
        resetCursorPosition()
        addTextChangedListener(this)
        listener?.onPinChanged(pin)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Focus decides whether a dot is blue, so the text is rebuilt; this also notifies the
        // listener.
        afterTextChanged(text)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Any tap or selection move is undone, so input always goes into the first empty slot.
        resetCursorPosition()
    }

    private fun resetCursorPosition() {
        // Example: 1, 2 and two spaces give index 2; four digits have no space, so the cursor goes
        // to length 4.
        val whiteSpaceIndex = text?.indexOfFirst { it.isWhitespace() } ?: -1
        val cursorIndex = if (whiteSpaceIndex < 0) length() else whiteSpaceIndex
        if (cursorIndex != selectionStart) {
            setSelection(cursorIndex)
        }
    }

    private fun getPinNumberCount(set: AttributeSet?): Int {
        return context.theme.obtainStyledAttributes(set, R.styleable.PinView, 0, 0).run {
            try {
                getInteger(R.styleable.PinView_pin_number_count, DEFAULT_PIN_NUMBER_COUNT)
            } finally {
                recycle()
            }
        }
    }

    private fun SpannableStringBuilder.appendSelectedImage() {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span on this single space, so text inserted next to
        // it is not drawn as the image.
        this.append(" ", selectedImageSpan, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun SpannableStringBuilder.appendUnSelectedImage() {
        this.append(" ", unSelectedImageSpan, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
