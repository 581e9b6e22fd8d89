/*
 * Rebuilds a declined favor as a new cart, submits it again and yields the new order's id.
 * reorderDeclinedFavor wraps performReorder in a cold Flow, so no work starts until the flow is
 * collected. performReorder fetches the favor, maps its address, merchant and line items into a
 * Cart plus CartProperties, then hands them to reorderFavor. reorderFavor runs customer identity
 * verification first when the favor carries a verification id, then places the order. The two
 * extension functions convert legacy items and their nested options, and items that cannot be
 * rebuilt are dropped.
 */
package com.nortavo.neighborfavor.network.interactor

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.ReorderFavorInteractor
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemOptions
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.DeliveryInfo
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.tools.rx.await
import com.nortavo.neighborfavor.tools.rx.awaitFirst
import com.nortavo.neighborfavor.utils.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.UUID

class ReorderFavorInteractorImpl(private val fetchFavorInteractor: FetchFavorInteractor,
                                 private val orderFavorInteractor: OrderFavorInteractor,
                                 private val idVerificationData: IDVerificationData,
                                 private val userInteractor: UserInteractor,
                                 private val addressResponseMapper: AddressResponseMapper) :
        ReorderFavorInteractor {

    /**
     * Emits exactly one value, the new order's id. Because the flow is cold, each new collection
     * repeats both the fetch and the order.
     */
    override fun reorderDeclinedFavor(favorId: String): Flow<String> {
        return flow {
            emit(
                    performReorder(favorId)
            )
        }
    }

    private suspend fun performReorder(favorId: String): String {
        // Suspends until the fetch produces its first value and uses only that value.
        val favorDto = fetchFavorInteractor.fetchFavor(favorId).awaitFirst()
        val deliveryAddress = addressResponseMapper(favorDto.deliveryAddress)
        val merchant = favorDto.merchant

        // A null title becomes an empty string. It serves both as the merchant name sent with the
        // order and as the key for a custom merchant.
        val merchantName = favorDto.title.orEmpty()

        // A present merchant id becomes Known. Otherwise the title is used, so a favor with no
        // merchant and the title "Corner Shop" gives MerchantId.Custom("Corner Shop").
        val merchantId = merchant?.merchantId?.let { merchantId -> MerchantId.Known(merchantId) }
                ?: MerchantId.Custom(merchantName)

        // Each call gets a fresh random CartId, so repeated reorders never share a cart. No
        // scheduled time or cadence is carried over, and items that cannot be rebuilt are filtered
        // out by mapNotNull.
        val cart = Cart(
                id = CartId(UUID.randomUUID().toString()),
                merchantId = merchantId,
                deliveryInfo = DeliveryInfo(
                        scheduledTime = null,
                        initialCadenceId = null
                ),
                entries = favorDto.menuItems.mapNotNull { it.toCartEntry() },
                warnings = emptyList(),
                isTransferred = false
        )
        var cartProperties = CartProperties(source = "my_favors")

        // Alcohol favors are tagged as controlled content with the lowercase tag. copy keeps the
        // source value that was already set.
        if (favorDto.isAlcohol) {
            val alcoholTag = "ALCOHOL".lowercase()
            cartProperties = cartProperties.copy(controlledContent = setOf(alcoholTag))
        }
        return reorderFavor(
                favor = favorDto,
                deliveryAddress = deliveryAddress,
                cart = cart,
                cartProperties = cartProperties,
                merchantName = merchantName
        )
    }


    private suspend fun reorderFavor(
            favor: FavorDto,
            deliveryAddress: QualifiedAddress,
            cart: Cart,
            cartProperties: CartProperties,
            merchantName: String
    ): String {
        // Verification runs only when the favor has a non-empty verification id. The first
        // component of the response is recorded before the order is placed.
        if (!StringUtils.isEmptyOrNull(favor.identityVerificationID)) {
            val response = userInteractor.verifyCustomer().await()
            idVerificationData.onUploadSuccess(response.component1())
        }

        // The declined favor's id is passed as failedFavorId. Only the id of the returned order is
        // kept as the result.
        return orderFavorInteractor.reorderFavor(
                cart = cart,
                cartProperties = cartProperties,
                deliveryAddress = deliveryAddress,
                merchantName = merchantName,
                failedFavorId = favor.id
        ).id
    }

    /**
     * Custom entries always survive, keeping only their description. Standard entries need a
     * menuItemId; without one, a warning is logged and null is returned. A missing id gets a
     * random UUID, a missing quantity becomes 1 and a missing price becomes 0. For example,
     * quantity null and displayedPrice null give quantity 1 and price 0.
     */
    private fun LegacyOrderItemDto.toCartEntry(): Cart.CartEntry? {
        return if (custom) Cart.CartEntry.Custom(
                id = id ?: UUID.randomUUID().toString(),
                description = description
        )
        else menuItemId?.let {
            Cart.CartEntry.Standard(
                    id = id ?: UUID.randomUUID().toString(),
                    quantity = quantity ?: 1,
                    item = Cart.CartEntry.Standard.OrderItem(
                            id = it,
                            subMenuIds = emptyList(),
                            name = description,
                            description = null,
                            imageUrl = null,
                            price = displayedPrice ?: 0,
                            options = options?.map { it.toOrderItemOptions() }
                                    ?: emptyList(),
                            instructions = instructions
                    )
            )
        } ?: run {
            Madera.w("ReorderFavorInteractorImpl", "couldn't reconstruct order item -> menuItemId: $menuItemId")
            null
        }
    }


    /**
     * Calls itself on child options, so a nested option tree keeps its shape. A null quantity
     * becomes 1 and a null child list becomes empty, while displayedPrice is passed through
     * unchanged.
     */
    private fun LegacyOrderItemOptions.toOrderItemOptions(): Cart.CartEntry.Standard.OrderItem.Option {
        return Cart.CartEntry.Standard.OrderItem.Option(
                id = id,
                groupId = optionGroupId,
                groupName = optionGroupName,
                price = this.displayedPrice,
                name = name,
                quantity = this.quantity ?: 1,
                options = this.options?.map {
                    it.toOrderItemOptions()
                } ?: emptyList())
    }
}
