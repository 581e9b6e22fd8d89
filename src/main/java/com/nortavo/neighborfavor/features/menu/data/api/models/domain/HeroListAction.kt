/*
 * A hero action pairing a promotion link response with an immutable list of menu items.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import kotlinx.collections.immutable.ImmutableList

data class HeroListAction(
    val link: PromotionLinkResponse,
    val items: ImmutableList<MenuItem>,
) : MenuDynamicHeroAction
