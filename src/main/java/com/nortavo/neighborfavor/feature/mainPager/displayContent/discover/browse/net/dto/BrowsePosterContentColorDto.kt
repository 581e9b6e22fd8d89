package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/**
 * Color of the content drawn on a poster button. The JSON value is the constant name.
 */
enum class BrowsePosterContentColorDto {
    AlwaysWhite, AlwaysNavy;

    /**
     * Turns an unknown value into AlwaysWhite instead of throwing. It applies only when this factory is
     * registered with the Moshi instance.
     */
    class AdapterFactory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<out Annotation>,
            moshi: Moshi
        ) = if (type == BrowsePosterContentColorDto::class.java) {
            EnumJsonAdapter.create(BrowsePosterContentColorDto::class.java).withUnknownFallback(AlwaysWhite)
        } else null
    }
}
