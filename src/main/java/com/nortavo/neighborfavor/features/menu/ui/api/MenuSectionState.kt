/*
 * Represents one menu section as loading, failed, or loaded content that carries the section's id,
 * name and items, with the same paging flags as the search state.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface MenuSectionState {

    data object Loading : MenuSectionState

    data object Error : MenuSectionState

    /**
     * Announcements default to an empty persistent list and mmoOffer defaults to null, so callers
     * may leave out both when a section has none.
     */
    data class SectionContent(
        val sectionId: String,
        val sectionName: String,
        val items: ImmutableList<MenuItem>,
        val hasNextPage: Boolean,
        val errorLoadingNextPage: Boolean,
        val announcements: ImmutableList<MenuAnnouncementResponse> = persistentListOf(),
        val mmoOffer: MmoOffer? = null
    ) : MenuSectionState
}
