package com.nortavo.neighborfavor.features.cart.domain.api

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * NavTypes for route classes that carry a [CartContext]; pass it to toRoute and to the
 * destination builders of those routes.
 */
val cartContextTypeMap: Map<KType, @JvmSuppressWildcards NavType<*>> =
    mapOf(typeOf<CartContext?>() to CartContextNavType)

/**
 * A cart context travels as its JSON text, the same form CartContextParceler uses.
 */
object CartContextNavType : NavType<CartContext?>(isNullableAllowed = true) {
    private val serializer = CartContext.serializer().nullable

    override fun get(bundle: Bundle, key: String): CartContext? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): CartContext? = Json.decodeFromString(serializer, value)

    override fun put(bundle: Bundle, key: String, value: CartContext?) {
        bundle.putString(key, Json.encodeToString(serializer, value))
    }

    override fun serializeAsValue(value: CartContext?): String =
        Uri.encode(Json.encodeToString(serializer, value))
}
