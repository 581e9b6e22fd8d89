/*
 * Models the menu screen's UI states as a closed set of variants: loading, full menu content,
 * error, aisle sections and a paged promotion. Because the interface is sealed, a `when` over
 * MenuState can be exhaustive without an else branch.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.MenuSourceData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.SubMenu
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface MenuState {
    data class Loading(
        val isLoadingRoot: Boolean,
    ) : MenuState
    /**
     * Every property has a default, so MenuContent() is an empty menu with no merchant name, empty
     * lists and null optional parts, and callers set only what they have.
     */
    data class MenuContent(
        val merchantName: String? = null,
        val subMenus: ImmutableList<SubMenu> = persistentListOf(),
        val allowCustomItems: Boolean = false,
        val useMerchandisingLayout: Boolean = false,
        val singleSectionContent: SingleSectionContent? = null,
        val announcements: ImmutableList<MenuAnnouncementResponse> = persistentListOf(),
        val promotionContent: ImmutableList<MenuComponent> = persistentListOf(),
        val mmoOffer: MmoOffer? = null
    ) : MenuState

    /**
     * Carries no data, so there is one shared instance that compares equal only to itself.
     */
    data object Error : MenuState
    data class AisleSectionContent(
        val sectionItems: ImmutableList<MenuSection>
    ) : MenuState
    /**
     * Unlike MenuContent, no property has a default; hasNextPage and errorLoadingNextPage describe
     * paging of items the same way SingleSectionContent does.
     */
    data class PromotionContent(
        val name: String,
        val items: ImmutableList<MenuItem>,
        val hasNextPage: Boolean,
        val errorLoadingNextPage: Boolean,
        val promotionId: String,
        val link: PromotionLinkResponse,
        val sourceData: MenuSourceData,
    ) : MenuState
}
