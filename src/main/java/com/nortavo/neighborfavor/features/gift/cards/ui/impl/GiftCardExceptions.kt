package com.nortavo.neighborfavor.features.gift.cards.ui.impl

/* Errors raised by the gift card screen */
sealed class GiftCardExceptions private constructor(
    msg: String,
    throwable: Throwable?
) : Exception(msg, throwable) {

    /* The gift card programs (designs and amounts) could not be fetched */
    class GiftCardProgramsException(message: String, cause: Throwable? = null) :
        GiftCardExceptions(message, cause)

    /* No payment method could be found for the purchase */
    class GiftCardPaymentMethodException(message: String, cause: Throwable? = null) :
        GiftCardExceptions(message, cause)

    /* The purchase request failed */
    class GiftCardPurchaseException(message: String, cause: Throwable? = null) :
        GiftCardExceptions(message, cause)
}
