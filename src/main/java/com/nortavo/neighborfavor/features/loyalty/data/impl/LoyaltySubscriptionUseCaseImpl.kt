/*
 * Returns the user's loyalty subscription together with their default card. It first reads the
 * subscription state from the repository and turns connectivity errors into a
 * NetworkFailureException. A user who is not subscribed is rejected with a LoyaltyException. Only
 * after that is the card fetched, so an unsubscribed user never triggers a card lookup.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltySubscriptionUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCardInfo
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionInfo
import com.nortavo.neighborfavor.features.loyalty.data.api.models.isSubscribed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class LoyaltySubscriptionUseCaseImpl (
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyCardUseCase: LoyaltyCardUseCase,
): LoyaltySubscriptionUseCase {

    private suspend fun getDefaultCard(): LoyaltyCardInfo? {
        return loyaltyCardUseCase.getCardInfo()
    }

    override suspend fun getSubscription(): LoyaltySubscriptionInfo {
        val subscription = try {
            loyaltyRepository.getState()
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the Throwable catch below cannot swallow it. On
            // the JVM, Kotlin's coroutine CancellationException is this type.
            throw e
        } catch (exception: Throwable) {
            // Connectivity errors are mapped to a network failure; other failures are rethrown as they are
            throw when (exception) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException,
                -> NetworkFailureException(cause = exception)
                else -> exception
            }
        }

        if (!subscription.isSubscribed()) throw LoyaltyException("No subscription found for user")

        // A null card is allowed, and the result then has no default card.
        val card = getDefaultCard()

        return LoyaltySubscriptionInfo(
            subscription = subscription,
            defaultCard = card
        )
    }
}
