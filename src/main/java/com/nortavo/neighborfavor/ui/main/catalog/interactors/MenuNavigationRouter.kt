/*
 * Builds deferred intents that open a merchant's menu, after optionally recording a cart source
 * and checking that no existing favor is still unpaid. The merchant and franchise entry points
 * wrap suspend work in a flow that emits one intent and is converted to an RxJava Observable.
 * Franchise orders first resolve a concrete merchant from the session's location, then follow the
 * same source-then-payment-check order as direct merchant orders. Custom menus only update the
 * cart source and skip the payment check.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState
import com.nortavo.neighborfavor.data.favor.api.models.metaState
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.navigation.destinations.CustomMenuDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.tools.rx.awaitSingle
import kotlinx.coroutines.flow.flow
import rx.Observable
import rx.exceptions.OnErrorThrowable

/**
 * This class handles navigation to the menu and setting up orders.
 * It encapsulates logic that deals with checking if the user is able to start an order
 * and if they need to take any actions relative to that
 */

class MenuNavigationRouter(
    private val favorRepository: LegacyFavorRepository,
    private val menuNavigation: MenuNavigation,
    private val sessionRepository: SessionRepository,
    private val merchantRepository: MerchantRepository,

    private val updateCartProperties: UpdateCartPropertiesUseCase,
) {

    /**
     * The cart source is written before the favor list is fetched, so the source update stays in
     * place even when the unpaid check later throws and no intent is emitted.
     */
    fun createOrderForMerchant(
        merchantId: String,
        source: String? = null,
        cartToken: String? = null,
    ): Observable<DeferredIntent> {
        return flow {
            source?.let { source ->
                setCartSource(merchantId, source)
            }
            emit(getComposeIntent(merchantId, cartToken))
        }.asObservable()
    }

    /**
     * Unlike the other entry points, this suspends directly and performs no unpaid-favor check;
     * its cart is keyed by MerchantId.Custom built from the name rather than by an id.
     */
    suspend fun getCustomMenuDeferredIntent(merchantName: String, source: String?): DeferredIntent {
        source?.let { src ->
            updateCartProperties(MerchantId.Custom(merchantName).asCartKey()) { oldProperties ->
                oldProperties.copy(source = src)
            }
        }
        return menuNavigation.getNavigationDeferredIntent(CustomMenuDestination(merchantName))
    }

    fun createOrderForFranchise(
        franchiseId: String,
        landingPageId: String? = null,
        source: String? = null,
        scheduleType: String? = null,
    ): Observable<DeferredIntent> {
        return flow {

            // A session without a location, or a location without contentLatLng, throws
            // NoLocationServicesException before any merchant lookup or cart update happens.
            val lng = sessionRepository.getSession().awaitSingle()
                .sessionLocation?.contentLatLng ?: throw NoLocationServicesException()
            // The franchise is mapped to one merchant using the session coordinates; that
            // merchant's id, not the franchise id, keys the cart and the menu destination.
            val merchant = merchantRepository
                .merchantForFranchiseId(
                    franchiseId,
                    lng.latitude,
                    lng.longitude
                )
                .awaitSingle()
            val merchantId = merchant.merchantId

            source?.let { source ->
                setCartSource(merchantId, source)
            }

            emit(
                getFranchiseComposeIntent(
                    merchantId,
                    scheduleType,
                    landingPageId,
                )
            )
        }.asObservable()
    }

    /**
     * copy keeps every other cart property and replaces only source.
     */
    private suspend fun setCartSource(merchantId: String, source: String) {
        updateCartProperties(MerchantId.Known(merchantId).asCartKey()) { oldProperties ->
            oldProperties.copy(source = source)
        }
    }

    private suspend fun getComposeIntent(
        merchantId: String,
        cartToken: String?
    ): DeferredIntent {
        // The favor list is fetched on each call, and the menu intent is built only if
        // resolveUnpaidFavors returns normally.
        resolveUnpaidFavors(
            favorRepository.fetchList(true).awaitSingle()
        )
        return menuNavigation.getNavigationDeferredIntent(MenuDestination(merchantId, cartToken))
    }

    private suspend fun getFranchiseComposeIntent(
        merchantId: String,
        scheduleType: String?,
        landingPageId: String?,
    ): DeferredIntent {
        resolveUnpaidFavors(
            favorRepository.fetchList(true).awaitSingle()
        )
        // The cart token is always passed as null here, so a franchise menu never carries one.
        return menuNavigation.getNavigationDeferredIntent(
            MenuDestination(
                merchantId,
                null,
                scheduleType = scheduleType,
                landingPageId = landingPageId,
            )
        )
    }

    /**
     * Throws on the first favor whose metaState is NEEDS_PAID, wrapped with OnErrorThrowable.from.
     * For example, if the second and third favors both need payment, only the second is attached
     * to the exception. An empty list returns normally.
     */
    private fun resolveUnpaidFavors(
        existingFavors: List<FavorDto>
    ) {
        existingFavors.find { favor ->
            favor.metaState == FavorMetaState.NEEDS_PAID
        }?.let { unpaidFavor ->
            throw OnErrorThrowable.from(UnpaidFavorsException(unpaidFavor))
        }
    }
}
