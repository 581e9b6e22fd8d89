/*
 * Describes the delivery fee JSON object as a Moshi data class whose text color maps to a
 * two-value enum. It also supplies an adapter factory that decodes unknown color strings as GREY
 * instead of failing.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

@JsonClass(generateAdapter = true)
data class HebDeliveryFeeDto(
    @Json(name = "display_delivery_fee") val displayDeliveryFee: String,
    @Json(name = "is_loyalty") val isLoyalty: Boolean,
    @Json(name = "text_color") val textColor: TextColor,
) {
    enum class TextColor { GREY, GREEN }

    class TextColorJsonAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returning null for any other type lets Moshi try its next factory.
            if (type != TextColor::class.java) return null
            return EnumJsonAdapter.create(TextColor::class.java)
                .withUnknownFallback(TextColor.GREY)
        }
    }
}
