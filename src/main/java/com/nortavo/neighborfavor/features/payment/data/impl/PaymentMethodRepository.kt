/*
 * Adds, deletes and updates the signed-in user's credit cards through a payment vendor and a
 * backend service, and keeps a keyed card store in step with the results. Adding a card is
 * two-staged: the vendor creates the card first, then its id and fingerprint are registered with
 * the backend. Every mutation returns a Result and passes it through refreshCreditCards, which
 * reloads the store only after a success, either awaiting the reload or launching it on appScope.
 * From construction on, a session observer on appScope empties the store whenever the user signs
 * out.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey
import com.nortavo.neighborfavor.features.payment.data.api.PaymentMethodRefreshStrategy
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.fresh

private const val LOG_TAG = "PaymentMethodRepository"

/**
 * Manages credit card (payment method) data with caching and automatic invalidation.
 *
 * Observes [UserSessionProvider.session] and clears the credit card cache when the user
 * logs out ([SessionState.NotAuthenticated]).
 */
class PaymentMethodRepository(
    private val userSessionProvider: UserSessionProvider,
    private val creditCardStore: Store<CreditCardStoreKey, List<CreditCard>>,
    private val paymentService: PaymentService,
    private val paymentVendorProvider: PaymentVendorProvider,
    private val appScope: AppScope,
) {
    /**
     * Runs on construction, so the store is cleared on sign-out for as long as appScope lives,
     * even before any method is called.
     */
    init {
        observeAuthStateForCache()
    }

    suspend fun addCreditCard(
        cardInfo: CreateCreditCardInfo,
        refreshStrategy: PaymentMethodRefreshStrategy
    ): Result<CreditCard> {
        val vendorResponseResult = runCatching {
            Madera.d(LOG_TAG, "adding credit card")
            // getOrThrow turns a failed vendor Result into an exception, so runCatching captures
            // it as this stage's failure.
            paymentVendorProvider.addCreditCard(cardInfo).getOrThrow()
        }.onFailure {
            // Cancellation is propagated instead of being turned into a failed result
            if (it is CancellationException) throw it
        }

        // mapCatching runs only after the vendor succeeded; a vendor failure skips the backend
        // call and is passed on unchanged.
        val result = vendorResponseResult.mapCatching { vendorResponse ->
            paymentService.addCreditCard(
                cardInfo.userId,
                vendorResponse.id,
                vendorResponse.fingerprint,
                cardInfo.label,
                cardInfo.addressString,
                cardInfo.zip,
                cardInfo.makeDefault,
            )
        }.onFailure {
            if (it is CancellationException) throw it
        }.map {
            // Converts the card in the backend response to the domain CreditCard returned to the
            // caller.
            it.card.toDomain()
        }

        return refreshCreditCards(result, refreshStrategy)
    }

    suspend fun deleteCreditCard(
        cardInfo: DeleteCreditCardInfo,
        refreshStrategy: PaymentMethodRefreshStrategy
    ): Result<Unit> {
        val result = runCatching {
            Madera.d(LOG_TAG, "deleting credit card")
            paymentService.deleteCard(
                cardInfo.userId,
                cardInfo.cardId,
            )
        }.onFailure {
            if (it is CancellationException) throw it
        }

        return refreshCreditCards(result, refreshStrategy)
    }

    suspend fun updateCreditCard(
        cardInfo: UpdateCreditCardInfo,
        refreshStrategy: PaymentMethodRefreshStrategy
    ): Result<CreditCard> {
        val result = runCatching {
            Madera.d(LOG_TAG, "updating credit card")
            paymentService.updateCard(
                cardInfo.userId,
                cardInfo.cardId,
                if (cardInfo.isDefault) 1 else 0,
                cardInfo.street,
                cardInfo.zipcode,
            )
        }.onFailure {
            if (it is CancellationException) throw it
        }.map {
            it.toDomain()
        }

        return refreshCreditCards(result, refreshStrategy)
    }

    /**
     * Watches for sign-out ([SessionState.NotAuthenticated]) and clears the credit card cache.
     */
    private fun observeAuthStateForCache() {
        // distinctUntilChanged stops a repeated identical session value from clearing the store
        // twice; only NotAuthenticated values reach the clear.
        userSessionProvider.session
            .distinctUntilChanged()
            .filterIsInstance<SessionState.NotAuthenticated>()
            .onEach {
                Madera.d(LOG_TAG, "clearing cache")
                creditCardStore.clear()
            }
            .launchIn(appScope)
    }

    /**
     * Triggers the specified cache refresh strategy when a mutating operation succeeded,
     * keeping the credit card store in sync with the server.
     */
    private suspend fun <T> refreshCreditCards(
        result: Result<T>,
        strategy: PaymentMethodRefreshStrategy
    ): Result<T> {
        // A failed mutation skips the refresh; the caller always gets back the same Result it
        // passed in, whatever the refresh does.
        if (result.isSuccess) {
            Madera.d(LOG_TAG, "refreshing credit cards with strategy: $strategy")
            when (strategy) {
                PaymentMethodRefreshStrategy.Background -> refreshInBackground()
                PaymentMethodRefreshStrategy.Foreground -> refreshInForeground()
            }
        }
        return result
    }

    /**
     * Fetches the latest credit cards of the current user in the calling coroutine, updating the store.
     * Network (IO) failures are not logged.
     */
    private suspend fun refreshInForeground() {
        runCatching {
            val userInfo = userSessionProvider.getRealUser()
            // With no real user there is no key to refresh, and this return leaves
            // refreshInForeground at once, because runCatching is inline.
            val userId = userInfo?.userId ?: return
            // fresh skips the cached value, fetches the user's cards and writes them into the
            // store under this user's key.
            creditCardStore.fresh(CreditCardStoreKey(userId))
        }.onFailure {
            if (it is CancellationException) throw it
            if (it !is IOException) {
                Madera.e(LOG_TAG, "credit card refresh failed", it)
            }
        }
    }

    /** Fires a credit card refresh in a fire-and-forget fashion on [appScope]. */
    private fun refreshInBackground() {
        with(CoroutineScopeX) {
            // The launched coroutine belongs to appScope, so the refresh continues after the
            // mutating call has already returned.
            appScope.launch {
                refreshInForeground()
            }
        }
    }

}
