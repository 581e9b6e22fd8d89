/*
 * Carries the delivery fee and multiplier from a primetime change so a caller can show the updated
 * fee.
 */
package com.nortavo.neighborfavor.exceptions;

import com.nortavo.neighborfavor.utils.MoneyUtils;

/**
 * Exception thrown when primetime has been updated
 */
public class PrimetimeUpdatedException extends IllegalArgumentException{

    private int deliveryFee;
    private double multiplier;

    public PrimetimeUpdatedException(int deliveryFee, double multiplier) {
        super("Primetime updated");
        this.deliveryFee = deliveryFee;
        this.multiplier = multiplier;
    }

    public String getFormattedFee() {
        // The product is a double; for example, a fee of 500 with multiplier 1.5 gives 750.0
        // before it is formatted without a currency symbol.
        return MoneyUtils.getFormattedPriceNoSymbol(deliveryFee * multiplier);
    }
}
