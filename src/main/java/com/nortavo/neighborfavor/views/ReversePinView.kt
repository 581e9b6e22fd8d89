/*
 * Builds a four-field PIN entry row from the reverse_pin_view layout and moves input through it
 * automatically. Each field's text watcher hides that field's placeholder images once it has text,
 * moves focus to the next field and checks whether all four are filled. When they are, the joined
 * text goes to the hosting context through ReversePinViewListener. Focus listeners switch each
 * empty field between a focused and an unfocused placeholder image. Backspace on an empty second,
 * third or fourth field clears the field before it and moves focus back, so deleting walks left
 * the way typing walks right.
 */
package com.nortavo.neighborfavor.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.extensions.afterTextChanged

/**
 * The two-argument constructor taking an AttributeSet lets the view be declared in XML layouts.
 */
class ReversePinView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var pin1: EditText
        private set
    private lateinit var pin2: EditText
    private lateinit var pin3: EditText
    private lateinit var pin4: EditText

    private lateinit var pin1FocusedImage: ImageView
    private lateinit var pin2FocusedImage: ImageView
    private lateinit var pin3FocusedImage: ImageView
    private lateinit var pin4FocusedImage: ImageView

    private lateinit var pin1UnfocusedImage: ImageView
    private lateinit var pin2UnfocusedImage: ImageView
    private lateinit var pin3UnfocusedImage: ImageView
    private lateinit var pin4UnfocusedImage: ImageView

    /**
     * The view's context must implement this, because checkPinCompleted casts context to it and
     * that cast throws if the context does not.
     */
    interface ReversePinViewListener {
        fun onPinCompleted(pin: String)
    }

    init {
        orientation = LinearLayout.HORIZONTAL

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true adds the layout's children directly under this
        // horizontal LinearLayout, so the findViewById calls below find them.
        inflater.inflate(R.layout.reverse_pin_view, this, true)

        pin1 = findViewById(R.id.pin_1)
        pin2 = findViewById(R.id.pin_2)
        pin3 = findViewById(R.id.pin_3)
        pin4 = findViewById(R.id.pin_4)

        pin1FocusedImage = findViewById(R.id.pin_1_focused_image)
        pin2FocusedImage = findViewById(R.id.pin_2_focused_image)
        pin3FocusedImage = findViewById(R.id.pin_3_focused_image)
        pin4FocusedImage = findViewById(R.id.pin_4_focused_image)

        pin1UnfocusedImage = findViewById(R.id.pin_1_unfocused_image)
        pin2UnfocusedImage = findViewById(R.id.pin_2_unfocused_image)
        pin3UnfocusedImage = findViewById(R.id.pin_3_unfocused_image)
        pin4UnfocusedImage = findViewById(R.id.pin_4_unfocused_image)

        pin1.setOnFocusChangeListener { editText, hasFocus ->
            pinFocus(
                editText as EditText,
                hasFocus,
                pin1FocusedImage,
                pin1UnfocusedImage
            )
        }

        // Each field passes its successor to pinTextChanged so that a filled field hands focus on.
        // pin4 passes null because it is last.
        pin1.afterTextChanged { pinTextChanged(pin1, pin2, pin1FocusedImage, pin1UnfocusedImage) }

        pin2.setOnFocusChangeListener { editText, hasFocus ->
            pinFocus(
                editText as EditText,
                hasFocus,
                pin2FocusedImage,
                pin2UnfocusedImage
            )
        }

        pin2.afterTextChanged { pinTextChanged(pin2, pin3, pin2FocusedImage, pin2UnfocusedImage) }

        pin3.setOnFocusChangeListener { editText, hasFocus ->
            pinFocus(
                editText as EditText,
                hasFocus,
                pin3FocusedImage,
                pin3UnfocusedImage
            )
        }

        pin3.afterTextChanged { pinTextChanged(pin3, pin4, pin3FocusedImage, pin3UnfocusedImage) }

        pin4.setOnFocusChangeListener { editText, hasFocus ->
            pinFocus(
                editText as EditText,
                hasFocus,
                pin4FocusedImage,
                pin4UnfocusedImage
            )
        }

        pin4.afterTextChanged { pinTextChanged(pin4, null, pin4FocusedImage, pin4UnfocusedImage) }

        // Backspace on an empty field clears the previous field and moves focus back to it
        pin2.setOnKeyListener { view, keyCode, keyEvent ->
            var handled = false

            // Only the down event of the delete key counts, and only when this field is already
            // empty. A delete in a filled field leaves handled false and falls through to normal
            // editing.
            val accepted = keyCode == KeyEvent.KEYCODE_DEL &&
                    keyEvent.action == KeyEvent.ACTION_DOWN

            if (accepted && isEmpty(view as EditText)) {
                pin1.text.clear()
                pin1.requestFocus()

                // Returning true consumes the key event.
                handled = true
            }

            handled
        }

        pin3.setOnKeyListener { view, keyCode, keyEvent ->
            var handled = false

            val accepted = keyCode == KeyEvent.KEYCODE_DEL &&
                    keyEvent.action == KeyEvent.ACTION_DOWN

            if (accepted && isEmpty(view as EditText)) {
                pin2.text.clear()
                pin2.requestFocus()

                handled = true
            }

            handled
        }

        pin4.setOnKeyListener { view, keyCode, keyEvent ->
            var handled = false

            val accepted = keyCode == KeyEvent.KEYCODE_DEL &&
                    keyEvent.action == KeyEvent.ACTION_DOWN

            if (accepted && isEmpty(view as EditText)) {
                pin3.text.clear()
                pin3.requestFocus()

                handled = true
            }

            handled
        }
    }

    private fun isEmpty(editText: EditText): Boolean {
        // Characters up to and including space are trimmed first, so a field holding only spaces
        // or control characters counts as empty. For example, " " gives true.
        return editText.text.toString().trim { it <= ' ' }.isEmpty()
    }

    private fun pinFocus(
        editText: EditText,
        hasFocus: Boolean,
        focusedImageView: ImageView,
        unfocusedImageView: ImageView
    ) {
        // Placeholder images show only on empty fields. An empty field with focus shows the
        // focused image, an empty field without focus shows the unfocused one, and any text hides
        // both.
        if (isEmpty(editText)) {
            if (hasFocus) {
                focusedImageView.visibility = View.VISIBLE
                unfocusedImageView.visibility = View.INVISIBLE
            } else {
                focusedImageView.visibility = View.INVISIBLE
                unfocusedImageView.visibility = View.VISIBLE
            }
        } else {
            focusedImageView.visibility = View.INVISIBLE
            unfocusedImageView.visibility = View.INVISIBLE
        }
    }

    private fun pinTextChanged(
        editText: EditText,
        nextEditText: EditText?,
        focusedImageView: ImageView,
        unfocusedImageView: ImageView
    ) {
        if (!isEmpty(editText)) {
            focusedImageView.visibility = View.INVISIBLE
            unfocusedImageView.visibility = View.INVISIBLE

            // Focus moves on as soon as the field is non-empty. For the last field nextEditText is
            // null, so focus stays where it is.
            nextEditText?.requestFocus()
            // This runs after every non-empty change, so editing one field while the other three
            // are filled reports the PIN again.
            checkPinCompleted()
        } else {
            // After a deletion the images are restored according to whether the field has focus
            // now.
            pinFocus(editText, editText.hasFocus(), focusedImageView, unfocusedImageView)
        }
    }

    private fun checkPinCompleted() {
        if (!isEmpty(pin1) && !isEmpty(pin2) && !isEmpty(pin3) && !isEmpty(pin4)) {
            // The raw text is joined without trimming, so the PIN is the four field contents in
            // order. For example, fields 1, 2, 3, 4 give "1234".
            val enteredPin =
                pin1.text.toString() + pin2.text.toString() + pin3.text.toString() + pin4.text.toString()

            (context as ReversePinViewListener).onPinCompleted(enteredPin)
        }
    }

    fun setTextColor(color: Int) {
        pin1.setTextColor(color)
        pin2.setTextColor(color)
        pin3.setTextColor(color)
        pin4.setTextColor(color)
    }

    fun clear() {
        // Each clear fires that field's text watcher, which takes the empty branch and restores
        // its placeholder images before focus returns to pin1.
        pin1.text.clear()
        pin2.text.clear()
        pin3.text.clear()
        pin4.text.clear()

        pin1.requestFocus()
    }
}
