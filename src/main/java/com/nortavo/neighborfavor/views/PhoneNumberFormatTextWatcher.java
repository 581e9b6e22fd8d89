/*
 * Reformats the whole field through StringUtils.formatPhoneNumber after each edit and cuts the
 * result to 14 characters. Its own replace fires afterTextChanged again, and isChanging makes that
 * nested call return at once.
 */
package com.nortavo.neighborfavor.views;

import android.text.Editable;
import android.text.TextWatcher;

import com.nortavo.neighborfavor.utils.StringUtils;

public class PhoneNumberFormatTextWatcher implements TextWatcher {

   private boolean isChanging;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(isChanging) return;

        String formatted = StringUtils.formatPhoneNumber(s.toString());

        if (formatted.length() > 14) {
            formatted = formatted.substring(0, 14);
        }

        isChanging = true;
        s.replace(0, s.length(), formatted, 0, formatted.length());
        isChanging = false;
    }
}
