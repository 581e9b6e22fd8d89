/*
 * Turns a card JSON model into a PrettyCard: the card type name becomes a numeric code passed on
 * as a string, and the expiry month and year are parsed into ints.
 */
package com.nortavo.neighborfavor.io.net.favor.transformers;

import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.io.net.favor.models.CardJson;
import com.nortavo.neighborfavor.utils.FavorLog;

public class CardJsonToPrettyCardTransformer implements Transformer<CardJson, PrettyCard> {
    @Override
    public PrettyCard transform(CardJson cardJson) {
        final int cardType = getProcessForCardType(cardJson.type);
        // Integer.valueOf throws NumberFormatException on a null or non-numeric month or year, and
        // transform does not catch it.
        final int expirationMonth = Integer.valueOf(cardJson.expiration_month);
        final int expirationYear = Integer.valueOf(cardJson.expiration_year);
        return new PrettyCard(String.valueOf(cardType), cardJson.last4, cardJson.formattedLastFourDigits, expirationMonth,
                expirationYear, cardJson.isDefault(), cardJson.id, cardJson.street, cardJson.zipCode);
    }

    /**
     * Matching is exact and case-sensitive, e.g. "mastercard" gives 2, which the caller turns into
     * "2", while "Mastercard", any unlisted name or null all give 5.
     */
    private int getProcessForCardType(final String sourceCardType) {
        FavorLog.v("Mapping card type: '%s'", sourceCardType == null ? "null" : sourceCardType);
        if (sourceCardType == null) {
            return 5;
        }
        switch(sourceCardType) {
            case "amex":
            case "american express":
                return 0;
            case "visa":
                return 1;
            case "mc":
            case "mastercard":
            case "master card":
                return 2;
            case "discover":
                return 3;
        }

        return 5;
    }
}
