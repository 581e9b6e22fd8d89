/*
 * Turns a text field into a numeric code entry box that shows four or six dash placeholders
 * separated by spaces and fills them with digits as they are typed. Every edit runs
 * afterTextChanged, which strips spaces and dashes from the raw text, rebuilds the placeholder
 * string and writes the digits into the leading slots. Once no dash remains, or the keyboard's
 * Done action fires, the digits go to the registered listener. Touch, focus and each edit post a
 * cursor move so typing continues just after the last filled digit.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.utils.ViewUtils;

public class CodeEditText extends TextInputEditText implements TextWatcher, View.OnTouchListener, View.OnFocusChangeListener
{
    // region public interfaces
    public interface CodeCompleteListener
    {
        void onCodeComplete(String code);
    }

    // region local variables
    private SpannableStringBuilder spannableStringBuilder;
    private CodeCompleteListener codeCompleteListener;
    /**
     * Chooses between the six-slot and four-slot placeholder; afterTextChanged reads it on every
     * edit to rebuild the template.
     */
    private boolean shouldUseSixDigitCodes = false;
    // endregion

    public CodeEditText(Context context)
    {
        super(context);
        init(context);
    }

    public void init(Context context)
    {
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.edit_text_silver_background));
        // The widget is its own watcher, so any later setText, including the one in
        // setShouldUseSixDigitCodes, runs afterTextChanged.
        this.addTextChangedListener(this);
        this.setGravity(Gravity.CENTER);
        this.setCursorVisible(false);
        this.setOnTouchListener(this);
        this.setOnFocusChangeListener(this);
        this.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void setShouldUseSixDigitCodes(boolean shouldUseSixDigitCodes)
    {
        this.shouldUseSixDigitCodes = shouldUseSixDigitCodes;
        if (shouldUseSixDigitCodes)
        {
            this.spannableStringBuilder = new SpannableStringBuilder("- - - - - -");
            // Because the watcher is attached in init, this setText passes through
            // afterTextChanged, which replaces the builder again with an unfilled template of the
            // same size.
            this.setText("- - - - - -");
        }
        else
        {
            this.spannableStringBuilder = new SpannableStringBuilder("- - - -");
            this.setText("- - - -");
        }
    }

    public String getFormattedCode()
    {
        return formatCode(this.getText().toString());
    }

    @Override
    public void onEditorAction(int actionCode)
    {
        if (actionCode == EditorInfo.IME_ACTION_DONE)
        {
            // Done reports whatever digits are present, so the listener can receive fewer digits
            // than there are slots.
            notifyCodeComplete(formatCode(this.getText().toString()));
        }
        super.onEditorAction(actionCode);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
        // Posted, so the cursor move runs after the current edit and its rewrite have been
        // applied.
        forceCursorToLastChar();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {}

    @Override
    public void afterTextChanged(Editable editable)
    {
        if (shouldUseSixDigitCodes)
        {
            // A fresh template on each edit means slots are always refilled from scratch from the
            // digits currently in the text.
            this.spannableStringBuilder = SpannableStringBuilder.valueOf("- - - - - -");
        }
        else
        {
            this.spannableStringBuilder = SpannableStringBuilder.valueOf("- - - -");
        }

        // The raw text mixes the old placeholder with the new key, for example "12 - - -" after
        // typing 2 into "1 - - -"; stripping spaces and dashes leaves "12".
        String entered = formatCode(editable.toString());

        for (int i = 0; i < entered.length(); i++)
        {
            // Each pass fills the first remaining dash, so with "12" and four slots the builder
            // becomes "1 2 - -". Digits beyond the last slot are dropped by the break below.
            int index = this.spannableStringBuilder.toString().indexOf("-");

            if (index == -1)
            {
                break;
            }

            spannableStringBuilder.replace(index, index + 1, String.valueOf(entered.charAt(i)));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.foreground_primary)),
                                           index,
                                           index + 1,
                                           Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Completion is detected only by the absence of dashes, which happens once every slot
        // holds a digit.
        if (!spannableStringBuilder.toString().contains("-"))
        {
            notifyCodeComplete(formatCode(spannableStringBuilder.toString()));
        }

        // The watcher is detached while writing the rebuilt text back; otherwise this setText
        // would re-enter afterTextChanged.
        removeTextChangedListener(this);
        this.setText(this.spannableStringBuilder);
        addTextChangedListener(this);
    }

    @Override
    public void setText(CharSequence charSequence, BufferType bufferType)
    {
        super.setText(charSequence, bufferType);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        forceCursorToLastChar();
        // Returning false lets the normal touch handling, such as focusing and showing the
        // keyboard, still run.
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        if (hasFocus)
        {
            forceCursorToLastChar();
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edit_text_blue_background));
        }
        else
        {
            setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edit_text_silver_background));
        }
    }

    // region private methods

    // Because placeholder characters are added, the cursor is kept just before the first placeholder
    // character in the text-field (or at the end when there is none).
    private void forceCursorToLastChar()
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                // With "1 2 - -" the first dash is at 4 and the cursor goes to 3, right after the
                // "2". With no dash, or a dash at 0 or 1 such as the empty template, the cursor
                // goes to the end of the text.
                int index = getText().toString().indexOf("-");
                int cursorPosition = -1;

                if (index == -1 || index - 1 < 1)
                {
                    cursorPosition = length();
                }
                else
                {
                    cursorPosition = index - 1;
                }

                setSelection(cursorPosition);
            }
        });
    }

    // Removes spaces and placeholder dashes
    private String formatCode(String code)
    {
        code = code.replaceAll(" ", "");
        code = code.replaceAll("-", "");

        return code;
    }

    private void notifyCodeComplete(String code)
    {
        // The keyboard is hidden only when a listener is registered; without one, completion does
        // nothing.
        if (codeCompleteListener != null)
        {
            dismissKeyBoard();
            codeCompleteListener.onCodeComplete(code);
        }
    }

    private void dismissKeyBoard()
    {
        ViewUtils.hideKeyboard(getContext(), this);
    }
    // endregion

    // region getters and setters
    public void setCodeCompleteListener(CodeCompleteListener listener)
    {
        codeCompleteListener = listener;
    }
    // endregion
}
