/*
 * An immutable list of dynamic heroes, usable as a menu component.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import kotlinx.collections.immutable.ImmutableList

data class MenuDynamicHeroList(
    val heroList: ImmutableList<MenuDynamicHeroContent>,
) : MenuComponent
