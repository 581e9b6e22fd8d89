/*
 * An edit text that swaps between a resting and a focused background as focus changes, and shows
 * an end icon while it is focused and holds text. The icon clears the text, or toggles password
 * visibility for the two password input types. init reads the hasIcon flag and the background
 * resource from styled attributes. onFocusChanged then calls addFocusedClear or
 * removeActionDrawable and notifies an optional listener. The icon goes on a TextInputLayout found
 * as the parent's parent, or else into the right compound drawable, and actionDrawable keeps
 * whichever drawable the touch listener must hit-test.
 */
package com.nortavo.neighborfavor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortavo.neighborfavor.R;

public class FavorEditText extends TextInputEditText
{
    /**
     * Both types are matched by exact equality, so an input type carrying any extra flag counts as
     * neither and gets the clear icon.
     */
    private static final int PASSWORD_TYPE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int VISIBLE_PASSWORD_TYPE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    private boolean hasIcon;
    private Drawable actionDrawable;
    /**
     * Loaded once in init and reapplied after each input type change so that password fields keep
     * this font.
     */
    private Typeface TYPEFACE;
    /**
     * Resource ids, where 0 means none; focusBackground is set in init only when a resting
     * background exists, unless setFocusBackground supplies one.
     */
    private int background;
    private int focusBackground;
    private FavorEditTextListener favorEditTextListener;

    public interface FavorEditTextListener
    {
        void onFocusChanged(View view, boolean focused);
    }

    public FavorEditText(Context context)
    {
        this(context, null, R.attr.favorEditTextStyle);
    }

    public FavorEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.favorEditTextStyle);
    }

    public FavorEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    public void init(final Context context, AttributeSet attrs, int defStyleAttr)
    {
        TYPEFACE = ResourcesCompat.getFont(context, R.font.font_medium);

        // Must be recycled before the second lookup, as done below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FavorEditText, R.attr.favorEditTextStyle, defStyleAttr);
        // It defaults to true, so the end icon is on unless a style or layout turns it off.
        hasIcon = a.getBoolean(R.styleable.FavorEditText_hasIcon, true);
        a.recycle();

        // getResourceId yields 0 when android:background is absent or not a resource reference,
        // which the rest of the class treats as no background to restore.
        TypedArray a2 = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.background }, R.attr.favorEditTextStyle, defStyleAttr);
        background = a2.getResourceId(0, 0);
        a2.recycle();

        if(background != 0)
        {
            focusBackground = R.drawable.view_favor_edit_text_border_blue;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        super.setText(text, type);
        // Puts the cursor after the last character, so setting "abc" leaves the selection at 3;
        // the null check skips the move when there is no text object.
        if (getText() != null)
            setSelection(getText().length());
    }

    public void setFavorEditTextListener(FavorEditTextListener listener)
    {
        this.favorEditTextListener = listener;
    }

    public void setFocusBackground(int focusBackground)
    {
        this.focusBackground = focusBackground;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Gaining focus applies the focus border and icon handling; losing focus restores the
        // resting background and drops the icon. The listener hears about both.
        if(focused)
        {
            if(focusBackground != 0)
            {
                setBackgroundResource(focusBackground);
            }
            addFocusedClear();
        }
        else
        {
            if(background != 0)
            {
                setBackgroundResource(background);
            }
            removeActionDrawable();
        }

        if (favorEditTextListener != null)
        {
            favorEditTextListener.onFocusChanged(this, focused);
        }
    }

    /**
     * Runs on each focus gain. Each time it registers a new watcher and sets the touch listener,
     * and nothing here removes them.
     */
    protected void addFocusedClear()
    {
        if (hasIcon)
        {
            // Text that is already present gets its icon at once, without waiting for an edit.
            if(getEditableText().toString().length() > 0)
            {
                setActionDrawable(getInputType());
            }

            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The watcher stays registered after focus is lost, so hasFocus keeps text set
                    // on an unfocused field from bringing the icon back.
                    if(s.length() > 0 && hasFocus())
                    {
                        setActionDrawable(getInputType());
                    }
                    else
                    {
                        removeActionDrawable();
                    }
                }
            });

            setOnTouchListener((v, event) ->
            {

                if (event.getAction() == MotionEvent.ACTION_UP && actionDrawable != null)
                {
                    float x = event.getX();
                    if (actionDrawable.isVisible())
                    {
                        // Touch landed on the end icon: clear text, or toggle password visibility
                        if(x > getWidth() - getPaddingRight() - actionDrawable.getIntrinsicWidth())
                        {
                            if(!isPasswordInputType())
                            {
                                textCleared();
                            }
                            else
                            {
                                // Flips between the two exact password types; setInputType below
                                // then swaps the show and hide icons.
                                setInputType((getInputType() == PASSWORD_TYPE) ? VISIBLE_PASSWORD_TYPE : PASSWORD_TYPE);
                            }
                        }
                    }
                }
                // Passing the event on keeps normal cursor and focus handling after the icon
                // action.
                return onTouchEvent(event);
            });
        }
    }

    private void textCleared()
    {
        // The resulting empty text makes the watcher remove the icon.
        setText("");
    }

    @Override
    public void setInputType(int type)
    {
        super.setInputType(type);
        // Refreshing here keeps the icon in step after a password toggle; the font is reapplied
        // whether or not the icon changes.
        if(getText().toString().length() > 0 && hasFocus())
        {
            setActionDrawable(getInputType());
        }
        reinforceTypeFace();
    }

    private void setActionDrawable(int inputType)
    {
        switch(inputType)
        {
            case PASSWORD_TYPE:
                setEndIconDrawable(R.drawable.ic_show_password);
                break;
            case VISIBLE_PASSWORD_TYPE:
                setEndIconDrawable(R.drawable.ic_hide_password);
                break;
            default:
                setEndIconDrawable(R.drawable.ic_clear);
        }
    }

    private void setEndIconDrawable(int drawable)
    {
        // Requires the view to have a parent. The layout path clears the tint so the drawable
        // keeps its own colours, and it reads back the layout's drawable for hit-testing.
        if (getParent().getParent() instanceof TextInputLayout) {
            TextInputLayout parent = (TextInputLayout) getParent().getParent();
            parent.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            parent.setEndIconDrawable(drawable);
            parent.setEndIconTintList(null);
            actionDrawable = parent.getEndIconDrawable();
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
            // Index 2 is the right-hand slot in left, top, right, bottom order.
            actionDrawable = getCompoundDrawables()[2];
        }
    }

    protected void removeActionDrawable()
    {
        if (getParent().getParent() instanceof TextInputLayout) {
            TextInputLayout parent = (TextInputLayout) getParent().getParent();
            parent.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A null drawable makes the touch listener skip its hit test.
        actionDrawable = null;
    }

    public void setErrorBackground()
    {
        setBackgroundResource(R.drawable.view_favor_edit_text_error);
    }

    public void clearErrorBackground()
    {
        // Always restores the resting background, even while focused; resetBackground chooses by
        // focus state instead.
        setBackgroundResource(background);
    }

    public void resetBackground()
    {
        if(isFocused())
        {
            setBackgroundResource(focusBackground);
        }
        else
        {
            setBackgroundResource(background);
        }
    }

    private void reinforceTypeFace()
    {
        if(isPasswordInputType())
        {
            setTypeface(TYPEFACE);
        }
    }

    private boolean isPasswordInputType()
    {
        return getInputType() == PASSWORD_TYPE ||
                getInputType() == VISIBLE_PASSWORD_TYPE;
    }

}
