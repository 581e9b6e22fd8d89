/*
 * Sends the current cart to the cart service for one merchant. It looks up the session location,
 * converts each cart order item and its nested options into legacy DTOs, picks a delivery address,
 * and posts them with the menu version as a request header. The mappers at the bottom copy fields
 * one to one, except that status entries are rebuilt from their id alone.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors

import com.nortavo.neighborfavor.data.address.api.models.toUnqualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemOptions
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemStatus
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.request.OrderItemOptions
import com.nortavo.neighborfavor.network.service.CartService
import com.nortavo.neighborfavor.network.service.request.CartUpdateRequestBody
import com.nortavo.neighborfavor.network.service.response.CartUpdateResponse
import rx.Single

open class CartUpdateInteractor(
        private val locationProvider: LocationProvider,
        private val favorAuthKeyProvider: FavorAuthKeyProvider,
        private val cartService: CartService) {

    open fun cartUpdated(cart: Cart?, merchantId: String, menuVersion: String): Single<CartUpdateResponse> {
        val headers = HashMap<String, String>()
        headers["Favor-Menu-Version"] = menuVersion

        // The auth key is read synchronously while the Single is being built, not when it is
        // subscribed. toSingle makes the chain fail unless the location observable emits exactly
        // one item.
        return locationProvider.fetch(favorAuthKeyProvider.getKeySynchronous(), false).toSingle()
                .flatMap { sessionLocation ->
                    val orderItems = cart?.orderItems?.map { it.toLegacyOrderItemDto() }
                    // An explicit delivery address on the session wins, and the content address is
                    // used only when it is null.
                    val deliveryAddress = sessionLocation.deliveryAddress?.toUnqualifiedAddress()
                            ?: sessionLocation.contentAddress
                    cartService.updateCart(headers, CartUpdateRequestBody(orderItems, deliveryAddress, merchantId))
                }
    }
}

private fun OrderItem.toLegacyOrderItemDto(): LegacyOrderItemDto = LegacyOrderItemDto(
        id = id,
        description = description,
        displayedPrice = displayedPrice,
        instructions = instructions,
        menuItemId = menuItemId,
        custom = custom,
        quantity = quantity,
        options = options?.map { it.toLegacyOrderItemOptions() },
        status = status?.map { LegacyOrderItemStatus(it.id) },
        originalQuantity = originalQuantity,
        validationError = validationError,
)

/**
 * Recurses into nested options, so option trees of any depth are converted, and a null options
 * list stays null.
 */
private fun OrderItemOptions.toLegacyOrderItemOptions(): LegacyOrderItemOptions = LegacyOrderItemOptions(
        id = id,
        displayedPrice = displayedPrice,
        name = name,
        optionGroupId = optionGroupId,
        optionGroupName = optionGroupName,
        quantity = quantity,
        options = options?.map { it.toLegacyOrderItemOptions() },
        validationError = validationError,
)
