/*
 * Turns the card manager's current default card into payment details for gift-card purchases. It
 * yields null when no usable card data is found.
 */
package com.nortavo.neighborfavor.feature.giftCard.usecase

import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentInfo
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentUseCase
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.firstOrNull

class GiftCardPaymentUseCaseImpl(
    private val cardManager: CardManager
) : GiftCardPaymentUseCase {

    override suspend fun getPaymentInfo(): GiftCardPaymentInfo? {
        // firstOrNull suspends until the first card state is emitted and takes only that value, or
        // gives null if the flow completes without emitting.
        val cardState = cardManager.cardState.asFlow().firstOrNull()
        val defaultCard = cardState?.defaultCard
        val cardAccountId = defaultCard?.id
        val cardTypeAsPrettyString = defaultCard?.cardTypeAsPrettyString
        val lastFour = defaultCard?.lastFour

        return if (!cardAccountId.isNullOrEmpty() || !cardTypeAsPrettyString.isNullOrEmpty() || !lastFour.isNullOrEmpty()) {
            GiftCardPaymentInfo(
                cardName = cardTypeAsPrettyString!!,
                lastFour = lastFour!!,
                paymentId = cardAccountId!!,
            )
        } else {
            // This branch is reached only when the id, card type and last four are all null or
            // empty, for example when there is no default card.
            null
        }
    }
}
