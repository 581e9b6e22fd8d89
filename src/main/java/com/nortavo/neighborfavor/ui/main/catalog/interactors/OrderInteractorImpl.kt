/*
 * Builds deferred navigation intents for placing orders, after session checks, and returns every
 * outcome as a Result. Each suspend function awaits Rx sources for the auth key and location in
 * sequence. Reorders go to a merchant's menu when the favor has a merchant, otherwise to a custom
 * menu keyed by its title, which also runs the login and unpaid-favor checks.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors

import com.nortavo.neighborfavor.data.favor.api.OrderInteractor
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState
import com.nortavo.neighborfavor.data.favor.api.models.metaState
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.awaitFirst
import java.util.concurrent.CancellationException

class OrderInteractorImpl(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val favorRepository: LegacyFavorRepository,
    private val locationProvider: LocationProvider,
    private val menuNavigationRouter: MenuNavigationRouter
) : OrderInteractor {

    // Failures are wrapped in the Result; cancellation is rethrown so the coroutine can stop.
    suspend fun createOrderAnythingOrder(
        merchantName: String,
        source: String? = null
    ): Result<DeferredIntent> = try {
        val authKey = favorAuthKeyProvider.getKey().awaitFirst()
        // Login is checked before any location or favor fetch, so a logged-out user triggers no
        // network calls.
        if (!authKey.isLoggedIn) throw UnauthorizedException()
        locationProvider.fetch(authKey, false).awaitFirst()
        val favors = favorRepository.fetchList(true).awaitFirst()
        // The first favor marked NEEDS_PAID aborts with that favor attached; an empty list passes.
        favors.forEach { favor ->
            if (favor.metaState == FavorMetaState.NEEDS_PAID) throw UnpaidFavorsException(favor)
        }
        Result.success(menuNavigationRouter.getCustomMenuDeferredIntent(merchantName, source))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun createReorderFromFavor(favorDto: FavorDto): Result<DeferredIntent> = try {
        // Merchant takes precedence; the title path runs only when merchant is null.
        val deferredIntent = favorDto.merchant?.let {
            menuNavigationRouter.createOrderForMerchant(it.merchantId).awaitFirst()
        } ?: favorDto.title?.let {
            // getOrThrow rethrows the inner failure, such as UnpaidFavorsException, so the outer
            // catch wraps it again.
            createOrderAnythingOrder(it).getOrThrow()
        } ?: error("No merchant or title found for favor")
        Result.success(deferredIntent)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Checks only that a key and location resolve, without the login or unpaid-favor checks.
     */
    override suspend fun validateReorderPreconditions(): Result<Unit> = try {
        val authKey = favorAuthKeyProvider.getKey().awaitFirst()
        locationProvider.fetch(authKey, false).awaitFirst()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
