/*
 * Maps network card DTOs to the domain CreditCard. Most fields are copied as they are, while the
 * card type, the numeric expiration and the default flag are derived.
 */
@file:JvmName("ModelsKt")

package com.nortavo.neighborfavor.features.payment.data.impl

import com.nortavo.neighborfavor.features.payment.data.api.CreditCard

/**
 * Only defaultCard == 1 marks a card as default; 0 or any other value gives false.
 */
internal fun CreditCardDto.toDomain(): CreditCard =
    CreditCard(
        id = id,
        label = label,
        type = this.cardType(),
        last4 = last4,
        customerId = customerId,
        expirationMonth = expirationMonth.toInt(),
        expirationYear = expirationYear.toInt(),
        formattedCardBrand = formattedCardBrand,
        formattedLastFourDigits = formattedLastFourDigits,
        street = street,
        zipCode = zipCode,
        isDefault = this.defaultCard == 1,
    )

/**
 * String matching is exact and case sensitive, so "visa" maps to Visa but "Visa" or " visa" falls
 * to Unknown.
 */
internal fun CreditCardDto.cardType(): CreditCard.Type =
    when (type) {
        "mastercard", "mc", "master card" -> CreditCard.Type.Mastercard
        "american express", "amex" -> CreditCard.Type.Amex
        "visa" -> CreditCard.Type.Visa
        "discover" -> CreditCard.Type.Discover
        "diners club" -> CreditCard.Type.Diners
        else -> CreditCard.Type.Unknown
    }
