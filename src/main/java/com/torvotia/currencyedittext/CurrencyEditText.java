package com.torvotia.currencyedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * A money field that holds a whole number of minor units (cents with the default two decimal
 * digits) and shows it in the locale's currency format. Typed digits fill in from the right:
 * typing 1, 2, 3, 4 shows $0.01, $0.12, $1.23, $12.34 and {@link #getRawValue()} gives 1234.
 * A minus sign is kept only when allow_negative_values is set.
 */
public class CurrencyEditText extends AppCompatEditText {

    /** More digits than this would overflow a long; later ones are ignored. */
    private static final int MAX_DIGITS = 18;

    private final boolean allowNegativeValues;
    private final int decimalDigits;
    private long rawValue;
    private boolean formatting;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CurrencyEditText, defStyleAttr, 0);
        try {
            allowNegativeValues = array.getBoolean(R.styleable.CurrencyEditText_allow_negative_values, false);
            decimalDigits = array.getInt(R.styleable.CurrencyEditText_decimal_digits, 2);
        } finally {
            array.recycle();
        }
        setInputType(InputType.TYPE_CLASS_NUMBER | (allowNegativeValues ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!formatting) {
                    showValue(parse(editable.toString()));
                }
            }
        });
    }

    /** The amount in minor units, e.g. 1234 for $12.34. */
    public long getRawValue() {
        return rawValue;
    }

    /** Shows {@code value} minor units, e.g. 0 shows $0.00. */
    public void setValue(long value) {
        showValue(value);
    }

    private long parse(String text) {
        long value = 0;
        int digits = 0;
        for (int i = 0; i < text.length() && digits < MAX_DIGITS; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                value = value * 10 + (c - '0');
                digits++;
            }
        }
        return allowNegativeValues && text.indexOf('-') >= 0 ? -value : value;
    }

    private void showValue(long value) {
        rawValue = value;
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setMinimumFractionDigits(decimalDigits);
        format.setMaximumFractionDigits(decimalDigits);
        String text = format.format(BigDecimal.valueOf(value, decimalDigits));
        formatting = true;
        try {
            setText(text);
            Editable editable = getText();
            if (editable != null) {
                setSelection(editable.length());
            }
        } finally {
            formatting = false;
        }
    }
}
