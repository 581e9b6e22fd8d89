/*
 * Binds cart-facing interfaces to their implementations. Only the session location provider is
 * constructed here, from a LocationProvider and a FavorAuthKeyProvider. The other three functions
 * return the implementation they receive, unchanged, under its interface type.
 */
package com.nortavo.neighborfavor.feature.menu.cart

import com.nortavo.neighborfavor.bl.order.SessionLocationProviderImpl
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider
import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase
import com.nortavo.neighborfavor.features.cart.data.api.DeterminePostOrderStepUseCase
import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.ui.order.interactors.CheckRestrictedItemImpl

class CartApplicationModule {

    /**
     * Both dependencies go straight into the SessionLocationProviderImpl constructor in this
     * order, and each call builds a new instance.
     */
    fun providesSessionLocationProvider(
        locationProvider: LocationProvider,
        favorAuthKeyProvider: FavorAuthKeyProvider
    ): SessionLocationProvider =
        SessionLocationProviderImpl(locationProvider, favorAuthKeyProvider)

    fun providesCartNavigationIntent(impl: CartNavigationIntentImpl): CartNavigationIntent = impl

    fun providesCheckingRestrictedCartItem(impl: CheckRestrictedItemImpl): CheckRestrictedItemUseCase = impl

    /**
     * DeterminePostOrderStepUseCaseImpl chooses what follows an order attempt from the cart; the
     * order of its checks lives in that class.
     */
    fun providesDeterminePostOrderStepUseCase(impl: DeterminePostOrderStepUseCaseImpl): DeterminePostOrderStepUseCase = impl
}
