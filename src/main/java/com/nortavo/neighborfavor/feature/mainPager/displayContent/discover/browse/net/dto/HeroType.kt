package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/**
 * Size of a dynamic hero. The JSON value is the constant name.
 */
enum class HeroType {
    MINI, SKINNY, SQUARE, UNKNOWN;

    /**
     * Turns an unknown value into UNKNOWN instead of throwing. It applies only when this factory is
     * registered with the Moshi instance.
     */
    class AdapterFactory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<out Annotation>,
            moshi: Moshi
        ) = if (type == HeroType::class.java) {
            EnumJsonAdapter.create(HeroType::class.java).withUnknownFallback(UNKNOWN)
        } else null
    }
}
