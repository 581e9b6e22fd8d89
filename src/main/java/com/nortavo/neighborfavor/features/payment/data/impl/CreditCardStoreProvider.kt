/*
 * Builds a lazily created Store5 store that loads a user's credit cards through PaymentService and
 * maps each DTO to the domain CreditCard.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder

class CreditCardStoreProvider(
    internal val paymentService: PaymentService,
) {
    /**
     * Built on first access and then reused, so every caller of this provider shares one store
     * instance.
     */
    val creditCardStore: Store<CreditCardStoreKey, List<CreditCard>> by lazy {
        StoreBuilder.from(
            Fetcher.of { storeKey: CreditCardStoreKey ->
                val userId: String = storeKey.userId
                val creditCards = paymentService.getCreditCards(userId).cards
                creditCards.map { creditCardDto -> creditCardDto.toDomain() }
            },
        ).build()
    }
}
