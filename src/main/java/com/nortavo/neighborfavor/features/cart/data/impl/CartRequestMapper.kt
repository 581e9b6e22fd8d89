/*
 * Converts cart domain models into the network request objects the cart API sends, with one public
 * method per request kind and no state of its own. A standard entry's item is built by private
 * overloads, one for a new-entry payload item and one for an item already in the cart, and both
 * fill the same ItemRequest fields in the same way. Options are mapped recursively, so nested
 * option trees keep their shape in the request.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry
import com.nortavo.neighborfavor.features.cart.data.api.CreateActiveCartPayload
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId

/**
 * Maps between domain models and network request models.
 */
class CartRequestMapper {

    /**
     * Exactly one of the two fields is set: a Known merchant sends only its id, and a Custom
     * merchant sends only its name as merchantReference.
     */
    fun mapToGetOrCreateCartRequest(merchantId: MerchantId): GetOrCreateCartRequest {
        return when (merchantId) {
            is MerchantId.Known -> GetOrCreateCartRequest(merchantId = merchantId.id, merchantReference = null)
            is MerchantId.Custom -> GetOrCreateCartRequest(merchantId = null, merchantReference = merchantId.name)
        }
    }

    /**
     * Splits the payload's entries by kind into two lists, and each list keeps the entries'
     * original order. An empty payload yields two empty lists rather than null.
     */
    fun mapToCreateActiveCartRequest(createActiveCartPayload: CreateActiveCartPayload): CreateActiveCartRequest {
        val items = mutableListOf<AddCartEntryRequest>()
        val customItems = mutableListOf<AddCustomCartEntryRequest>()
        createActiveCartPayload.entries.forEach {
            when(it) {
                is AddCartEntryPayload.Standard -> items.add(mapToAddRequest(it))
                is AddCartEntryPayload.Custom -> customItems.add(mapToAddCustomRequest(it))
            }
        }
        // The merchant id is passed for every kind of MerchantId, while the name is added only for
        // Custom (and is null otherwise). A Custom merchant therefore sends both values here,
        // unlike in the get-or-create request.
        return CreateActiveCartRequest(
            createActiveCartPayload.merchantId.id,
            (createActiveCartPayload.merchantId as? MerchantId.Custom)?.name,
            items,
            customItems
        )
    }

    fun mapToAddRequest(entry: AddCartEntryPayload.Standard): AddCartEntryRequest {
        return AddCartEntryRequest(
            quantity = entry.quantity,
            item = mapToItemRequest(entry.item)
        )
    }

    /**
     * Unlike the add request, this carries the existing entry's id along with its quantity and
     * item.
     */
    fun mapToUpdateRequest(entry: CartEntry.Standard): UpdateCartEntryRequest {
        return UpdateCartEntryRequest(
            id = entry.id,
            quantity = entry.quantity,
            item = mapToItemRequest(entry.item)
        )
    }

    fun mapToAddCustomRequest(entry: AddCartEntryPayload.Custom): AddCustomCartEntryRequest {
        return AddCustomCartEntryRequest(
            description = entry.description,
        )
    }

    fun mapToUpdateCustomRequest(entry: CartEntry.Custom): UpdateCustomCartEntryRequest {
        return UpdateCustomCartEntryRequest(id = entry.id, description = entry.description)
    }

    /**
     * The two mapToItemRequest overloads copy identical fields, with item.id sent as menuItemId,
     * so a change to ItemRequest must be made in both.
     */
    private fun mapToItemRequest(item: AddCartEntryPayload.Standard.Item): ItemRequest {
        return ItemRequest(
            subMenuIds = item.subMenuIds,
            menuItemId = item.id,
            name = item.name,
            description = item.description,
            price = item.price,
            options = item.options.map { mapToOptionRequest(it) },
            instructions = item.instructions,
            imageUrl = item.imageUrl,
        )
    }

    private fun mapToItemRequest(item: CartEntry.Standard.OrderItem): ItemRequest {
        return ItemRequest(
            subMenuIds = item.subMenuIds,
            menuItemId = item.id,
            name = item.name,
            description = item.description,
            price = item.price,
            options = item.options.map { mapToOptionRequest(it) },
            instructions = item.instructions,
            imageUrl = item.imageUrl,
        )
    }

    /**
     * Recurses into nested options to any depth, and an empty options list ends the recursion. The
     * domain groupId and groupName become optionGroupId and optionGroupName.
     */
    private fun mapToOptionRequest(option: AddCartEntryPayload.Standard.Item.Option): ItemRequest.Option {
        return ItemRequest.Option(
            id = option.id,
            optionGroupId = option.groupId,
            optionGroupName = option.groupName,
            name = option.name,
            price = option.price,
            quantity = option.quantity,
            options = option.options.map { mapToOptionRequest(it) }
        )
    }

    private fun mapToOptionRequest(option: CartEntry.Standard.OrderItem.Option): ItemRequest.Option {
        return ItemRequest.Option(
            id = option.id,
            optionGroupId = option.groupId,
            optionGroupName = option.groupName,
            name = option.name,
            price = option.price,
            quantity = option.quantity,
            options = option.options.map { mapToOptionRequest(it) }
        )
    }
}
