package com.nortavo.neighborfavor.features.cart.domain.api

import android.os.Parcel
import kotlinx.serialization.json.Json

// Stores a cart context in a parcel as a JSON string.
object CartContextParceler {
    fun create(parcel: Parcel): CartContext? {
        return parcel.readString()?.let {
            Json.decodeFromString(CartContext.serializer(), it)
        }
    }

    /**
     * A null context is written as a null string, which create turns back into null.
     */
    fun CartContext?.write(
        parcel: Parcel,
        flags: Int
    ): Unit = parcel.writeString(
        this?.let { Json.encodeToString(CartContext.serializer(), it) }
    )
}
