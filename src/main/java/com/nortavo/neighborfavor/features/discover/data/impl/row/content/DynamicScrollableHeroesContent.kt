/*
 * Groups hero cards into one scrollable row of type SCROLLABLE_HERO, with one row-level hero type
 * beside each card's own.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ScrollableContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

import kotlinx.collections.immutable.ImmutableList

data class DynamicScrollableHeroesContent(
    override val key: String,
    override val cards: ImmutableList<DynamicHeroContent>,
    override val heroType: DynamicHeroType,
) : DisplayRowContent, com.nortavo.neighborfavor.features.discover.ui.heroes.api.DynamicScrollableHeroesContent, AnalyticsContent, ScrollableContent {

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and copy; two rows
     * compare by key, cards and heroType.
     */
    override val type = DiscoverType.SCROLLABLE_HERO

}
