/*
 * Maps the JSON strings "hero_carousel" and "hero_list" to layout constants through the @Json
 * names.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class HeroLayout {
    @Json(name = "hero_carousel")
    HERO_CAROUSEL,

    @Json(name = "hero_list")
    HERO_LIST,
}
