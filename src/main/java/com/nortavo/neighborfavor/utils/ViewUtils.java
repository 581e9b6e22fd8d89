/*
 * Shows and hides the soft keyboard for a given view, either politely or by forcing the window's
 * soft-input state to hidden.
 */
package com.nortavo.neighborfavor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

@SuppressWarnings("WeakerAccess")
public class ViewUtils
{
    public static void showKeyBoard(Context context, View view)
    {
        if (view != null)
        {
            // Focus is requested before showing, since the input method needs the target view to
            // be focused to accept input.
            view.requestFocus();
        }

        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (view != null && keyboard != null)
        {
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view)
    {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (view != null && keyboard != null)
        {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Clearing focus after hiding stops the keyboard from reappearing for this view.
            view.clearFocus();
        }
    }

    public static void forceHide(Activity activity, EditText editText)
    {
        if (activity.getCurrentFocus() == null || !(activity.getCurrentFocus() instanceof EditText))
        {
            // Focusing the given EditText when no EditText has focus ensures it is attached to the
            // focused window before its token is used below.
            editText.requestFocus();
        }

        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // This soft-input mode stays on the activity's window, so the keyboard stays hidden there
        // until the mode is changed again.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        editText.clearFocus();
    }
}
