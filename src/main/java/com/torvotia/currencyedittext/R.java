package com.torvotia.currencyedittext;

public final class R {
  public static final class styleable {
    /**
     * Index into the CurrencyEditText array below; must match its element order.
     */
    public static final int CurrencyEditText_allow_negative_values = 0;

    public static final int CurrencyEditText_decimal_digits = 1;

    public static final int[] CurrencyEditText = new int[] { 2130968626, 2130969019 };

    private styleable() {}
  }

  private R() {}
}
