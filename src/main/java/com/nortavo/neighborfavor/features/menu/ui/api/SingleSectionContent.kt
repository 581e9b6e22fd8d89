/*
 * Holds one menu section's id, name and items, plus two paging flags: whether another page remains
 * and whether fetching the next page failed.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import kotlinx.collections.immutable.ImmutableList

data class SingleSectionContent(
    val sectionId: String,
    val sectionName: String,
    val items: ImmutableList<MenuItem>,
    val hasNextPage: Boolean,
    val errorLoadingNextPage: Boolean
)
