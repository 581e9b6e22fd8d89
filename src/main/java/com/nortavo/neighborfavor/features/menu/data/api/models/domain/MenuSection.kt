/*
 * Named menu section with announcements, an optional image and items; the private items still
 * count in equals, toString and copy.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import kotlinx.collections.immutable.ImmutableList

data class MenuSection(
    val id: String,
    val name: String,
    val announcement: ImmutableList<MenuAnnouncementResponse>,
    private val items: ImmutableList<MenuItem>,
    val imageUrl: String?,
)
