package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/**
 * Theme of a highlighted or punch carousel section. The JSON value is the constant name.
 */
enum class BrowseHighlightedCarouselThemeDto {
    PUNCH, GOLD, BACKGROUND_RECESSED;

    /**
     * Turns an unknown value into BACKGROUND_RECESSED instead of throwing. It applies only when this factory is
     * registered with the Moshi instance.
     */
    class AdapterFactory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<out Annotation>,
            moshi: Moshi
        ) = if (type == BrowseHighlightedCarouselThemeDto::class.java) {
            EnumJsonAdapter.create(BrowseHighlightedCarouselThemeDto::class.java).withUnknownFallback(BACKGROUND_RECESSED)
        } else null
    }
}
