/*
 * Pairs a DynamicHeroType with an immutable list of hero cards, so the card list cannot be changed
 * through this interface.
 */
package com.nortavo.neighborfavor.features.discover.ui.heroes.api

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType

import kotlinx.collections.immutable.ImmutableList

interface DynamicScrollableHeroesContent {
    val heroType: DynamicHeroType
    val cards: ImmutableList<DynamicHeroContent>
}
