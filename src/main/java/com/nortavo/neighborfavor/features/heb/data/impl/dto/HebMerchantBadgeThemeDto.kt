package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/**
 * Color theme of a merchant badge in the partner store. The JSON value is the constant name.
 */
enum class HebMerchantBadgeThemeDto {
    blue, green, gold;

    /**
     * Turns an unknown value into blue instead of throwing. It applies only when this factory is
     * registered with the Moshi instance.
     */
    class AdapterFactory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<out Annotation>,
            moshi: Moshi
        ) = if (type == HebMerchantBadgeThemeDto::class.java) {
            EnumJsonAdapter.create(HebMerchantBadgeThemeDto::class.java).withUnknownFallback(blue)
        } else null
    }
}
