/*
 * Named menu item list with a promotion link, used as a MenuComponent; nothing ties totalMatches
 * to items.size.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import kotlinx.collections.immutable.ImmutableList

data class MenuScrollableList(
    val id: String,
    val name: String,
    val items: ImmutableList<MenuItem>,
    val totalMatches: Int,
    val link: PromotionLinkResponse,
) : MenuComponent
