/*
 * Turns deep-link parameters into a deferred intent that starts an order, taking the first branch
 * that applies. The branches are a cart-token transfer, a reorder of a past favor, a new franchise
 * order or an anything order, and finally discover. Tracking is set to merchant before branching.
 * Suspending use cases are bridged into Rx with runBlocking or a cold flow, so some branches block
 * a thread and others do their work only on subscription.
 */
package com.nortavo.neighborfavor.navigation.controllers

import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState
import com.nortavo.neighborfavor.data.favor.api.models.FavorState
import com.nortavo.neighborfavor.data.favor.api.models.favorState
import com.nortavo.neighborfavor.data.favor.api.models.metaState
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase
import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.tools.rx.awaitFirst
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import rx.Observable

class OrderController(
    favorAuthKeyProvider: FavorAuthKeyProvider,
    private val favorOriginTracker: FavorOriginTracker,
    private val favorsInteractor: FetchFavorsInteractor,
    internal val orderInteractor: OrderInteractorImpl,
    homeDestinationWrapper: HomeDestinationWrapper,
    private val menuNavigationRouter: MenuNavigationRouter,
    private val transferHebCartUseCase: TransferHebCartUseCase,
    internal val buildCartFromFavor: BuildCartFromFavorUseCase
) : BaseController(favorAuthKeyProvider, homeDestinationWrapper) {

    companion object {
    }

    override fun call(params: Map<String, String>): Observable<DeferredIntent> {
        ensureLoggedIn()

        val cartToken = getParam(params, "cart", false)
        val orderType = getParam(params, "order_type", true)
        val franchiseId = getParam(params, "franchise_id", false)
        val scheduleType = getParam(params, "schedule_type", false)

        // The merchant id is recorded only when franchise_id is present, but element and
        // destination are set to merchant in every branch, the discover fallback included.
        franchiseId?.let { favorOriginTracker.setMerchantId(it) }
        favorOriginTracker.setElement("merchant")
        favorOriginTracker.setDestination("merchant")

        return when {
            // A non-empty cart token wins over any order_type, so cart=abc&order_type=new performs
            // the transfer and never reaches the new-order branch.
            !cartToken.isNullOrEmpty() -> {
                // We have an HEB cart token
                favorOriginTracker.setEntry(TrackingEntry.DEEPLINK, "cart-transfer", "merchant")
                getHebTransferIntent(cartToken, franchiseId)
            }
            orderType == "reorder-latest" -> {
                getOrderLatestIntent()
            }
            // New and reorder share this path, and an absent or empty franchise_id leads to an
            // anything order rather than discover.
            orderType == "new" || orderType == "reorder" -> {
                val menuId = franchiseId
                if (!menuId.isNullOrEmpty()) {
                    getNewOrderIntent(menuId, scheduleType)
                } else {
                    getNoMenuIntent()
                }
            }

            else -> {
                // Reached for an unknown or missing order_type when there is no cart token.
                Observable.just(homeDestinationWrapper.newDeferredInstanceToDiscover(null))
            }
        }
    }

    private fun getNewOrderIntent(
        franchiseId: String,
        scheduleType: String? = null
    ): Observable<DeferredIntent> {
        // Food order for the given franchise ID
        return menuNavigationRouter.createOrderForFranchise(
            franchiseId,
            source = "other_source",
            scheduleType = scheduleType
        )
            .onErrorReturn(onOrderInteractorError())
    }

    private fun getOrderLatestIntent(): Observable<DeferredIntent> {
        // Reorder the latest completed, paid favor
        return favorsInteractor.fetchFavors(false)
            .flatMap { favors ->
                if (favors.isEmpty()) {
                    // An empty list and a list with no eligible favor both end at discover, not at
                    // an error.
                    return@flatMap Observable.just(
                        homeDestinationWrapper.newDeferredInstanceToDiscover(
                            null
                        )
                    )
                }

                // The first match in the order fetchFavors returns is used: it must be non-null,
                // COMPLETED, and not in the NEEDS_PAID meta state.
                val favorToReorder = favors.firstOrNull {
                    it != null && it.metaState != FavorMetaState.NEEDS_PAID && it.favorState == FavorState.COMPLETED
                } ?: return@flatMap Observable.just(
                    homeDestinationWrapper.newDeferredInstanceToDiscover(
                        null
                    )
                )

                // runBlocking holds the thread delivering the favor list until the checks, cart
                // build and reorder finish. A failed precondition throws from getOrThrow inside
                // flatMap, so it reaches onErrorReturn just like an Error result.
                runBlocking {
                    orderInteractor.validateReorderPreconditions().getOrThrow()
                    val result = buildCartFromFavor(favorToReorder, "other_source", true)
                    when (result) {
                        is BuildCartFromFavorUseCase.BuildCartResult.Error -> {
                            return@runBlocking Observable.error(result.cause)
                        }

                        else -> {
                            // Runs only when cart building did not return Error, and the Result of
                            // the reorder becomes a one-item or error Observable.
                            return@runBlocking orderInteractor.createReorderFromFavor(
                                favorToReorder
                            ).fold(
                                onSuccess = { Observable.just(it) },
                                onFailure = { Observable.error(it) }
                            )
                        }
                    }
                }
            }
            .onErrorReturn(onOrderInteractorError())
    }

    private fun getNoMenuIntent(): Observable<DeferredIntent> {
        // runBlocking runs when this method is called, not on subscription, so the order is
        // created before anyone subscribes. A failure is emitted as an error without passing
        // through onOrderInteractorError.
        return runBlocking {
            // Start anything order
            orderInteractor
                .createOrderAnythingOrder(
                    "Unknown",
                    "other_source"
                )
                .fold(
                    onSuccess = {
                        Observable.just(it)
                    },
                    onFailure = {
                        Observable.error(it)
                    }
                )
        }
    }

    private fun getHebTransferIntent(
        cartToken: String,
        franchiseId: String?
    ): Observable<DeferredIntent> = flow {
        // Inside this cold flow nothing runs until the Observable is subscribed, and an exception
        // from getOrThrow or the router ends the flow with an error.
        val transfer = transferHebCartUseCase(cartToken).getOrThrow()
        // The order opens the merchant returned by the transfer, not the franchise_id parameter,
        // and carries the cart token with heb_cart_source.
        val intent = menuNavigationRouter.createOrderForMerchant(
            merchantId = transfer.merchantId,
            source = "heb_cart_source",
            cartToken = cartToken
        ).awaitFirst()
        emit(intent)
    }
        .asObservable().onErrorResumeNext { error ->
            when {
                // Any error is replaced and discarded. For example, cart=abc&franchise_id=12 whose
                // transfer fails yields a new order for franchise 12, and with no franchise id an
                // anything order is started instead.
                !franchiseId.isNullOrEmpty() ->
                    // Fall back to a new order for the given franchise if the transfer fails
                    getNewOrderIntent(franchiseId)

                else -> {
                    // No franchise ID, so start an anything order
                    getNoMenuIntent()
                }
            }
        }
}
