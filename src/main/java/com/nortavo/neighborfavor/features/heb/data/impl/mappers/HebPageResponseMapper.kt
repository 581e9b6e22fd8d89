/*
 * Maps a page response into HebPage. Each section goes through HebSectionMapper with its original
 * index, and sections mapped to null are dropped. For example, [Poster, Unknown, Merchants] yields
 * two sections built with indices 0 and 2.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.nortavo.neighborfavor.features.heb.data.api.models.HebPage
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebPageResponse

import kotlinx.collections.immutable.toImmutableList

class HebPageResponseMapper(
    private val hebSectionMapper: HebSectionMapper,
) : (HebPageResponse) -> HebPage {

    override fun invoke(response: HebPageResponse): HebPage {
        return HebPage(
            sections = response
                .sections
                .mapIndexedNotNull { index, section ->
                    hebSectionMapper(index, section)
                }.toImmutableList(),
        )
    }
}
