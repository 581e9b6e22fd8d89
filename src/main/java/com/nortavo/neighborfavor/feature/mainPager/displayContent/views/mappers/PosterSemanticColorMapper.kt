/*
 * Maps the poster content color DTO onto the matching SemanticColor.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowsePosterContentColorDto
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.SemanticColor

class PosterSemanticColorMapper() {
    /**
     * Declared as operator so that callers can write mapper(dto). AlwaysWhite and AlwaysNavy map
     * to their namesakes, and the exhaustive when needs a branch for any new constant.
     */
    operator fun invoke(dto: BrowsePosterContentColorDto): SemanticColor =
        when (dto) {
            BrowsePosterContentColorDto.AlwaysWhite -> SemanticColor.AlwaysWhite
            BrowsePosterContentColorDto.AlwaysNavy -> SemanticColor.AlwaysNavy
        }
}
