/*
 * Turns a URL into a DeferredIntent on the IO dispatcher. Non-Branch URLs go straight to RouteUrl,
 * while Branch URLs first have their Branch params looked up and then go to RouteBranchDeeplink.
 */
package com.nortavo.neighborfavor.features.deeplink.data.impl

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
import com.nortavo.neighborfavor.features.deeplink.data.api.DeepLinkException
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

import kotlinx.coroutines.withContext

class FavorRouterImpl(
    private val routeUrlUseCase: RouteUrl,
    private val branchUrlValidator: BranchUrlValidator,
    private val dispatcherProvider: DispatcherProvider,
    private val routeBranchDeeplinkUseCase: RouteBranchDeeplink,
    private val branchRepository: BranchRepository
) : FavorRouter {

    /**
     * The whole body runs on dispatcherProvider.io, so the repository and use-case calls below
     * stay off the caller's thread.
     */
    override suspend fun route(url: String, isExternal: Boolean): DeferredIntent = withContext(dispatcherProvider.io) {
        if (url.isEmpty()) throw DeepLinkException("Url is empty")
        // The empty check comes first, so an empty string throws rather than reaching RouteUrl;
        // isExternal is only passed on for Branch links.
        if (!branchUrlValidator.invoke(url = url)) return@withContext routeUrlUseCase.invoke(url = url)

        val branchParams = branchRepository.getBranchParams(url = url)

        // A null params result and null data both end in DeepLinkException instead of a route.
        return@withContext routeBranchDeeplinkUseCase.invoke(
            deeplink = branchParams?.data ?: throw DeepLinkException("No Branch data for url"),
            isExternal = isExternal
        )
    }
}
