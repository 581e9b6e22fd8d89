/*
 * Models the kinds of section a page can contain as a closed set of three variants, so a `when`
 * over them can be exhaustive. Poster holds one merchant with display text, colors and an
 * impressions coordinate. CardCarousel and CardList each hold a list of merchants with optional
 * title, subtitle and section text.
 */
package com.nortavo.neighborfavor.features.heb.data.api.models

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent

import kotlinx.collections.immutable.ImmutableList

/**
 * Only Poster implements AnalyticsContent and overrides its key. CardList keeps its key private,
 * so callers cannot read it.
 */
sealed class HebSectionContent {

    // --- POSTER SECTION ---
    data class Poster(
        override val key: String,
        val buttonText: String,
        val description: String,
        val deliveryFee: String,
        val imageUrl: String,
        val iconUrl: String,
        val colors: HebPosterColors,
        val merchant: MerchantContent,
        val impressionsCoordinate: ImpressionsCoordinate
    ): HebSectionContent(), AnalyticsContent


    // --- CARD CAROUSEL SECTION ---
    data class CardCarousel(
        val key: String,
        val title: String?,
        val subtitle: String?,
        val sectionText: String?,
        val items: ImmutableList<MerchantContent>
    ): HebSectionContent()

    // --- CARD LIST SECTION ---
    data class CardList(
        private val key: String,
        val title: String?,
        val subtitle: String?,
        val sectionText: String?,
        val items: ImmutableList<MerchantContent>
    ): HebSectionContent()
}
