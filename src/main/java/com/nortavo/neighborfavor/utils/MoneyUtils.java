/*
 * Formats amounts given in cents as US-dollar currency strings, dividing by 100 before formatting
 * with NumberFormat's US currency instance. The methods differ on zero, negative or unparseable
 * input: some format it, some return null, and getWholeNumberDisplayFromCents falls back to the
 * Sum's own display text.
 */
package com.nortavo.neighborfavor.utils;

import android.content.Context;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.io.net.favor.models.Sum;

import java.text.NumberFormat;
import java.util.Locale;

public class MoneyUtils {

    public static String getFormattedPrice(int price) {
        final NumberFormat moneyInstance = NumberFormat.getCurrencyInstance(Locale.US);

        // Zero is formatted as is, giving "$0.00"; otherwise 1999 becomes 19.99, giving "$19.99".
        if (0.0 == price) {
            return moneyInstance.format(price);
        }

        double dPrice = ((double) price) / 100.0;
        return moneyInstance.format(dPrice);
    }

    public static String getFormattedPriceWithModifierSymbol(String price) {
        final NumberFormat moneyInstance = NumberFormat.getCurrencyInstance(Locale.US);
        Double priceNumber;
        try {
            priceNumber = Double.valueOf(price);
        } catch (NumberFormatException e) {
            // Price isn't a number, lets not format this
            return null;
        }

        if (0.0 == priceNumber) {
            return moneyInstance.format(priceNumber);
        }

        // For example, "250" becomes 2.5 and gives "+$2.50", while negative values get no plus
        // sign; non-numeric strings already returned null above.
        priceNumber /= 100.0;
        try {
            if (priceNumber > 0) {
                return "+" + moneyInstance.format(priceNumber);
            } else {
                return moneyInstance.format(priceNumber);
            }
        } catch (Exception e) {
            return price;
        }
    }

    /**
     * Zero and negative amounts return null; 500 gives "$5.00".
     */
    public static String getFormattedPriceNoSymbol(double price) {
        if (price > 0) {
            final NumberFormat moneyInstance = NumberFormat.getCurrencyInstance(Locale.US);
            final double priceDollars = price / 100;
            try {
                return moneyInstance.format(priceDollars);
            } catch (Exception e) {
                return String.valueOf(priceDollars);
            }
        } else {
            return null;
        }
    }

    public static String getFormattedDollarOnly(double price) {
        if (price > 0) {
            final NumberFormat moneyInstance = NumberFormat.getCurrencyInstance(Locale.US);
            final double priceDollars = price / 100;
            String formattedAmount = moneyInstance.format(priceDollars);

            // If the cents are zero, remove them
            int pennies = Integer.valueOf(formattedAmount.substring(formattedAmount.length() - 2));
            // This relies on the formatted text ending in two cent digits: 1500 gives "$15.00",
            // pennies is 0, and cutting 3 characters leaves "$15"; 1550 stays "$15.50".
            if (0 == pennies) {
                formattedAmount = formattedAmount.substring(0, formattedAmount.length() - 3);
            }

            return formattedAmount;
        } else {
            // If there is no cost, return null
            return null;
        }
    }

    public static String getWholeNumberDisplayFromCents(Context context, Sum sum) {
        if (sum.getAmount() > 0) {
            // Positive amounts fill the amount_formatted_usd string with amount / 100; zero or
            // less returns the Sum's display text instead.
            return context.getString(R.string.amount_formatted_usd, sum.getAmount() / 100);
        } else {
            return sum.getDisplay();
        }
    }

	public static String centsToDollars(int cents) {
		final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
		// For example, 1234 gives "$12.34"; zero and negative values are formatted here too,
		// unlike the null-returning methods above.
		return numberFormat.format(((double) cents) / 100.0);
	}
}
