/*
 * Bundles one dynamic hero's texts, image URL, colours, hero type and match count, together with
 * an action that may be null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType

data class MenuDynamicHeroContent(
    val id: String,
    val imageUrl: String,
    val title: String,
    val eyebrow: String,
    val caption: String,
    val callToAction: String,
    val colors: MenuDynamicHeroColors,
    val action: MenuDynamicHeroAction?,
    val totalMatches: Int,
    val heroType: DynamicHeroType,
)
