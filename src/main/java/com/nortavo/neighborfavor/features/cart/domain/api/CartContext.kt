/*
 * Models which cart is being worked on as a sealed, serializable hierarchy whose cases each carry
 * a CartId encoded via CartIdSerializer.
 */
package com.nortavo.neighborfavor.features.cart.domain.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface CartContext {
    val cartId: CartId

    @Serializable
    sealed interface RecurringOrderManagement: CartContext {
        /**
         * Serial names tag each case in polymorphic JSON, so renaming one breaks decoding of
         * previously stored values.
         */
        @Serializable
        @SerialName("recurring_instance")
        data class Instance(
            @Serializable(CartIdSerializer::class) override val cartId: CartId
        ): RecurringOrderManagement

        @Serializable
        @SerialName("recurring_series")
        data class Series(
            @Serializable(CartIdSerializer::class) override val cartId: CartId
        ): RecurringOrderManagement
    }
}
