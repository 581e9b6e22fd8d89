/*
 * A scrollable carousel row of merchant cards, with a header title, an analytics key, and content
 * identifier, type, URL and theme values. Unlike HeaderContent, which fixes its type to HEADER,
 * this class takes its row type as a constructor argument.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ScrollableContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.SectionWithHeader
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentTheme
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, its equality and hash cover all eight constructor properties, including the
 * card list and type.
 */
data class MerchantCarousel(
    override val headerTitle: String,
    override val cards: ImmutableList<MerchantContent>,
    override val key: String,
    val contentIdentifier: String,
    val contentType: CarouselContentType,
    val contentUrl: String,
    val contentTheme: CarouselContentTheme,
    override val type: DiscoverType,
) : DisplayRowContent, SectionWithHeader, AnalyticsContent, ScrollableContent
