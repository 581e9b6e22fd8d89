package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.ViewModel
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.api.SingleSectionContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class MenuViewModel(
    private val menuUseCase: MenuUseCase,
    private val menuFeatureFlags: MenuFeatureFlags,
    private val cartKey: CartKey,
    private val isRecurringFlow: Boolean,
    private val cartBinding: MenuCartBinding
) : ViewModel() {

    private val _menuData = MutableStateFlow(
        MenuData(
            merchantContent = null,
            menu = null,
            features = emptyMap()
        )
    )

    /**
     * Stays Loading until the first menu content is published.
     */
    private val _menuState = MutableStateFlow<MenuState>(MenuState.Loading)

    // Loads the next page of the expanded section of the selected sub-menu, appends it to the
    // already loaded items and publishes the resulting menu state.
    private suspend fun updateCachedMenuState(
        data: MenuData,
        itemsToSkip: List<MenuItem>,
        selectedMenuId: String?
    ) {
        val subMenus = data.menu?.subMenus.orEmpty()
        // An unknown or null id falls back to the first sub-menu; first() throws when there are no
        // sub-menus, including when menu is null.
        val selectedSubMenu = selectedMenuId?.let { menuId ->
            subMenus.find { it.id == menuId }
        } ?: subMenus.first()

        val sectionToDisplay = getExpandedSection(selectedSubMenu)
        // With no expanded section, the published state carries null section content.
        val content = sectionToDisplay?.let { section ->
            val seenCarousel = menuUseCase.getSectionContent(
                locationId = getLocationId(),
                sectionId = section.id,
                start = itemsToSkip.size,
                cartKey = cartKey
            )
            val items = seenCarousel.menuItems.orEmpty()
            val menuItemInfos = items.map { menuItem ->
                menuUseCase.getMenuItem(getLocationId(), menuItem, cartKey)
            }

            // Earlier pages are kept in order ahead of the new page, e.g. 20 loaded plus 10
            // fetched gives 30 items.
            val allItems = itemsToSkip + menuItemInfos
            // Every item, including earlier pages, is marked unavailable while the sub-menu is
            // unavailable, whatever the item itself reports.
            val itemsResolved =
                allItems.map { it.copy(isAvailable = it.isAvailable && data.subMenuAvailable) }
                    .toImmutableList()

            // More items remain while the section's total exceeds what is loaded, e.g. itemCount
            // 45 with 30 loaded means true.
            SingleSectionContent(
                id = section.id,
                name = section.name,
                menuItems = itemsResolved,
                hasMoreItems = seenCarousel.itemCount > itemsResolved.size,
                isLoading = false
            )
        }

        // The recurring flow always shows no announcements and no offer.
        _menuState.update { oldState ->
            MenuState.MenuContent(
                menuTitle = data.merchantContent?.name.orEmpty(),
                subMenu = data.menu?.subMenus?.toImmutableList() ?: persistentListOf(),
                isCustomItems = data.features["CUSTOM_ITEMS"]?.enabled ?: false,
                isMerchandising = data.features["MERCHANDISING_LAYOUT"]?.enabled
                    ?: false,
                activeSectionContent = content,
                menuAnnouncements = if (isRecurringFlow) persistentListOf()
                else data.menu?.announcements?.toImmutableList()
                    ?: persistentListOf(),
                promotionContent = data.promotionContent,
                offer = if (isRecurringFlow) null else getMmoOffer()
            )
        }

        checkCartSizeLimit()
    }

    private suspend fun updateMenuData(menuContent: MenuContent) {
        // In the recurring flow all three banner lists stay empty; the selection resets to the
        // first sub-menu, and subMenus[0] throws when the list is empty.
        _menuData.update { oldData ->
            oldData.copy(
                merchantContent = menuContent.merchantContent,
                menu = menuContent.menuResponse,
                features = menuContent.features,
                warningBannerAlerts = if (isRecurringFlow) persistentListOf() else getBannerAlertsForWarningsList(
                    menuId = menuContent.menuResponse.id,
                    warnings = menuContent.alerts.warnings
                ).toImmutableList(),
                promoBannerAlerts = if (isRecurringFlow) persistentListOf() else getBannerAlertsForWarningsList(
                    menuId = menuContent.menuResponse.id,
                    warnings = menuContent.alerts.promos
                ).toImmutableList(),
                priorityBannerAlerts = if (isRecurringFlow) persistentListOf() else getBannerAlertsForWarningsList(
                    menuId = menuContent.menuResponse.id,
                    warnings = menuContent.alerts.priority
                ).toImmutableList(),
                selectedMenuId = menuContent.menuResponse.subMenus[0].id,
                filterTermsResponse = menuContent.filterTermsResponse,
                promotionContent = menuContent.promotionContent.toImmutableList(),
                showBackButton = menuFeatureFlags.multiMenuRedesignEnabled(),
                produceItemConfig = cartBinding.produceItemConfig.value
            )
        }
        checkCartSizeLimit()
    }
}
