/*
 * Holds a sub-menu's sections as an immutable list, with availability and optional start and end
 * times as strings.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import kotlinx.collections.immutable.ImmutableList

data class SubMenu(
    val id: String,
    val name: String?,
    val sections: ImmutableList<MenuSection>,
    val isAvailable: Boolean,
    val startTime: String?,
    val endTime: String?,
)
