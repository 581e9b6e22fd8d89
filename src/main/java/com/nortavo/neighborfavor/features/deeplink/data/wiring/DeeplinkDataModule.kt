/*
 * Builds the deeplink data objects by hand. The validator wraps a BranchRepository, and the router
 * takes a validator, a BranchRepository, a dispatcher provider and the two routing use cases. A
 * validator has to exist before provideFavorRouter is called, because the router needs one.
 */
package com.nortavo.neighborfavor.features.deeplink.data.wiring

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl
import com.nortavo.neighborfavor.features.deeplink.data.impl.BranchUrlValidatorImpl
import com.nortavo.neighborfavor.features.deeplink.data.impl.FavorRouterImpl

/**
 * A wiring set that provides the objects associated with deeplinking logic.
 */
class DeeplinkDataModule {

    /**
     * A new instance is made on each call, and nothing is cached here.
     */
    fun provideBranchUrlValidator(branchRepository: BranchRepository): BranchUrlValidator {
        return BranchUrlValidatorImpl(branchRepository = branchRepository)
    }

    /**
     * Arguments are passed by name, so their order here can differ from the constructor's without
     * effect.
     */
    fun provideFavorRouter(
        routeUrlUseCase: RouteUrl,
        branchUrlValidator: BranchUrlValidator,
        dispatcherProvider: DispatcherProvider,
        routeBranchDeeplinkUseCase: RouteBranchDeeplink,
        branchRepository: BranchRepository
    ): FavorRouter = FavorRouterImpl(
        routeUrlUseCase = routeUrlUseCase,
        routeBranchDeeplinkUseCase = routeBranchDeeplinkUseCase,
        branchUrlValidator = branchUrlValidator,
        dispatcherProvider = dispatcherProvider,
        branchRepository = branchRepository
    )
}
