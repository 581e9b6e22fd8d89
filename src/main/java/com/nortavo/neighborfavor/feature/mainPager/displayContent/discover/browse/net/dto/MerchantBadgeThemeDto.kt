package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/**
 * Color theme of a merchant badge. The JSON value is the constant name.
 */
enum class MerchantBadgeThemeDto {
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
        ) = if (type == MerchantBadgeThemeDto::class.java) {
            EnumJsonAdapter.create(MerchantBadgeThemeDto::class.java).withUnknownFallback(blue)
        } else null
    }
}
