/*
 * Asks the cart service for warnings about a cart by sending its items, a delivery address, the
 * merchant id and any scheduled time, and hands the answer to coroutine callers. The suspend entry
 * point builds an RxJava Single with the private helper, turns it into a flow and reduces it to
 * one nullable value. The helper reads the session location first, because the address in the
 * update request comes from it.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartUpdateRequestBody
import com.nortavo.neighborfavor.features.cart.data.api.CartUpdateResponse
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest
import com.nortavo.neighborfavor.features.cart.data.api.toRequest
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull

import rx.Single

open class GetCartWarningsUseCaseImpl(
    private val sessionLocationProvider: SessionLocationProvider,
    private val cartService: LegacyCartService
) : GetCartWarningsUseCase {
    override suspend fun coCartUpdated(cart: Cart, merchantId: String): CartUpdateResponse? {
        // Any error from the location lookup or the service call is logged and swallowed by catch,
        // so the flow ends empty and singleOrNull yields null instead of throwing.
        return cartUpdated(cart, merchantId).toObservable().asFlow()
            .catch {
                FavorLog.d("Error fetching cart warnings")
            }
            .singleOrNull()
    }

        private fun cartUpdated(cart: Cart?, merchantId: String?): Single<CartUpdateResponse> {
        return sessionLocationProvider.sessionLocation()
            .toSingle()
            .flatMap {
                // A null cart leaves the item list null rather than empty.
                val orderItemRequests = cart?.entries?.map { cartEntry ->
                    cartEntry.toOrderItemRequest()
                }
                // The session delivery address, converted to the unqualified form, wins; the
                // content address is used only when no delivery address is set.
                cartService.updateCart(
                    CartUpdateRequestBody(
                        orderItemRequests,
                        it.deliveryAddress?.toUnqualifiedAddress()
                            ?: it.contentAddress,
                        merchantId,
                        cart?.deliveryInfo?.scheduledTime?.toRequest()
                    )
                )
            }
    }
}
