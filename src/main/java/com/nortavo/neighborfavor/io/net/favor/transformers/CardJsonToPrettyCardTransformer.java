package com.nortavo.neighborfavor.io.net.favor.transformers;

import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.io.net.favor.models.CardJson;

/**
 * Maps a card record to PrettyCard; the type string is passed on as it is.
 */
public class CardJsonToPrettyCardTransformer implements Transformer<CardJson, PrettyCard> {
    @Override
    public PrettyCard transform(CardJson cardJson) {
        final String cardType = cardJson.type;
        // Expiration month and year must be numeric strings; otherwise Integer.valueOf throws
        // NumberFormatException.
        final int expirationMonth = Integer.valueOf(cardJson.expiration_month);
        final int expirationYear = Integer.valueOf(cardJson.expiration_year);
        return new PrettyCard(cardType, cardJson.last4, cardJson.formattedLastFourDigits, expirationMonth,
                expirationYear, cardJson.isDefault(), cardJson.id, cardJson.street, cardJson.zipCode);
    }
}
