/*
 * Collects static string checks and formatters for email, phone number and search text. Most work
 * in plain Java; cleanPhoneNumber is handed to a StringUtilsKt instance.
 */
package com.nortavo.neighborfavor.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.nortavo.neighborfavor.R;

import java.util.regex.Pattern;

@SuppressWarnings("FieldCanBeLocal")
public class StringUtils
{
    private static final StringUtilsKt stringUtilsDelegated = new StringUtilsKt();
    private static final Pattern emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");

    public static boolean isValidEmail(String email)
    {
        return isNonEmpty(email) && emailPattern.matcher(email).matches();
    }

    public static boolean isNonEmpty(String string)
    {
        return !isEmptyOrNull(string);
    }

    public static boolean isEmptyOrNull(String value)
    {
        if (value == null) return true;

        return value.isEmpty();
    }

    public static boolean isEmptyOrWhiteSpace(String string)
    {
        // Null, empty and all-whitespace strings such as "  " all count as empty.
        return org.apache.commons.lang3.StringUtils.isEmpty(string) || org.apache.commons.lang3.StringUtils.isWhitespace(string);
    }

    public static Spannable highlightMatch(Context context, String text, String query)
    {
        Spannable wordToSpan;

        if(text == null)
            return new SpannableString("");

        wordToSpan = new SpannableString(text);

        // Matching is case-insensitive, so the query "ann" highlights "Ann" in "Ann Lee". Only the
        // first occurrence is highlighted.
        int startPos = text.toLowerCase().indexOf(query.toLowerCase());

        if (startPos >= 0)
        {
            // We know where the index of the first match is. That span only needs to cover the range of the match.
            int start = startPos;
            int end   = startPos + query.length();

            int color = context.getResources().getColor(R.color.blue_primary);
            wordToSpan.setSpan( new ForegroundColorSpan(color),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return wordToSpan;
        }
        // Without a match, a plain copy of the text with no spans is returned.
        return new SpannableString(text);
    }

    public static boolean isValidPhoneNumber(String number)
    {
        // Exactly ten digits after stripping, so "(555) 123-4567" passes, while a leading country
        // code such as "+1 555 123 4567" yields eleven digits and fails.
        return removeNonDigitChars(number).length() == 10;
    }

    public static String removeNonDigitChars(String input)
    {
        StringBuilder numericOnly = new StringBuilder();
        for (int i = 0; i < input.length(); i++)
        {
            char c = input.charAt(i);
            // Only ASCII 0 to 9 are kept; other Unicode digits are dropped.
            if (isDigit(c))
            {
                numericOnly.append(c);
            }
        }
        return numericOnly.toString();
    }

    public static String cleanPhoneNumber(String number)
    {
        return stringUtilsDelegated.cleanPhoneNumber(number);
    }

    public static String formatPhoneNumber(String number)
    {
        String formattedNumber = removeNonDigitChars(number);

        // Three or fewer digits are returned unchanged. From four to seven, "5551234" becomes
        // "555-1234", and from eight up, "5551234567" becomes "(555) 123-4567". Any digits past
        // ten all follow the dash.
        if(formattedNumber.length() > 3 && formattedNumber.length() < 8)
        {
            formattedNumber = String.format("%s-%s", formattedNumber.subSequence(0, 3),
                                                     formattedNumber.subSequence(3, formattedNumber.length()));
        }
        else if (formattedNumber.length() >= 8)
        {
            formattedNumber = String.format("(%s) %s-%s", formattedNumber.subSequence(0, 3),
                                                          formattedNumber.subSequence(3, 6),
                                                          formattedNumber.subSequence(6, formattedNumber.length()));
        }

        return formattedNumber;
    }

    public static boolean isDigit(char c)
    {
        // ASCII-only check, unlike Character.isDigit, which also accepts other scripts' digits.
        return c >= '0' && c <= '9';
    }
}
