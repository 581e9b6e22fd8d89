package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

/**
 * A tap event on an order item, dispatched either for a single
 * [Instance] or for the whole [Series].
 */
sealed class ItemTapEvent {

    /**
     * The action to take.
     */
    sealed class Action {

        /** Increment the quantity for the identified item. */
        data class More(val item: AddCartEntryPayload.Standard.Item) : Action()

        /** Decrement the quantity for the identified item. */
        data class Less(val item: AddCartEntryPayload.Standard.Item) : Action()

        /** Navigate to the item modification screen for the identified item. */
        internal data class Navigate(
            val payload: ItemModificationNavigationPayload
        ) : Action()

        /**
         * Remove the item from the cart.
         */
        data class Remove(
            val cartEntryId: String,
            val cartId: CartId,
            val isCustom: Boolean
        ) : Action()
    }

    /**
     * Tap from the instance zone of an item.
     */
    data class Instance(override val action: Action) : ItemTapEvent()

    /**
     * Tap from the series zone of an item.
     */
    data class Series(override val action: Action) : ItemTapEvent()

    /**
     * The specific user action carried by this event.
     */
    abstract val action: Action
}
