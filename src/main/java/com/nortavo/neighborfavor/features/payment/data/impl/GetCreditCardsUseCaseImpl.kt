/*
 * Exposes the signed-in user's cards as a flow of Store5 read responses. The caller shapes the
 * read request, while the user id comes from the session.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.infra.authentication.api.withUserIdChanges
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey
import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

class GetCreditCardsUseCaseImpl(
    private val creditCardStore: Store<CreditCardStoreKey, List<CreditCard>>,
    private val userSessionProvider: UserSessionProvider,
) : GetCreditCardsUseCase {
    /**
     * requestBuilder is called with each user id that withUserIdChanges hands to the lambda, so
     * the caller chooses the request and its key, for example a cached or a fresh read, and the
     * store streams that request.
     */
    override fun invoke(requestBuilder: (userId: String) -> StoreReadRequest<CreditCardStoreKey>): Flow<StoreReadResponse<List<CreditCard>>> =
        userSessionProvider.withUserIdChanges { userId ->
            creditCardStore.stream(
                requestBuilder(userId),
            )
        }
}
