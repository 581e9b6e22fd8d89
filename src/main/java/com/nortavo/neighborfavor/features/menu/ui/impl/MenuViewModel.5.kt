package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.api.SingleSectionContent
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class MenuViewModel(
    private val menuUseCase: MenuUseCase,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val updateCartProperties: UpdateCartPropertiesUseCase,
    private val cartKey: CartKey,
    private val isRecurringFlow: Boolean,
) : ViewModel() {
    private val _menuData = MutableStateFlow(MenuData())
    private val _menuState = MutableStateFlow<MenuState>(MenuState.Loading)

    private suspend fun updateMenuState(menuContent: MenuContent) {
        // subMenus must not be empty: first() throws on an empty list, so the expanded-section
        // check below only covers a first sub menu that has no expanded section.
        val subMenus = menuContent.menuResponse.subMenus
        // Preload the items of the expanded section of the first sub menu, if there is one
        val sectionContent =
            subMenus.first().let { selectedSubMenu ->
                getExpandedSection(selectedSubMenu)?.let { selectedSection ->
                    val sectionResponse =
                        menuUseCase.getSectionContent(
                            merchantLocationId = getLocationId(),
                            sectionId = selectedSection.id,
                            pageNumber = 0,
                            cartKey = cartKey,
                        )
                    // Only page 0 is loaded here. Items are resolved one by one through
                    // getMenuItem, and a null menuItems list gives an empty section.
                    val sectionItems =
                        (
                            sectionResponse.menuItems?.map { menuUseCase.getMenuItem(getLocationId(), it, cartKey) }
                                ?: emptyList()
                        )
                            .toImmutableList()
                    // Load more stays enabled while the server count exceeds what was loaded. For
                    // example, itemCount 40 with 20 items loaded gives true.
                    SingleSectionContent(
                        expandableSectionId = selectedSection.id,
                        sectionName = selectedSection.name,
                        sectionItems = sectionItems,
                        loadMoreEnabled = sectionResponse.itemCount > sectionItems.size,
                        isLoadingMore = false,
                    )
                }
            }
        // Feature flags count as on only when the key is present and enabled is true. A missing
        // key means off.
        _menuState.update {
            MenuState.MenuContent(
                restaurantName = menuContent.merchantContent.name,
                menuTabs = subMenus.toImmutableList(),
                hasCustomItems = menuContent.features["CUSTOM_ITEMS"]?.enabled == true,
                hasMerchandisingLayout = menuContent.features["MERCHANDISING_LAYOUT"]?.enabled == true,
                singleSectionContent = sectionContent,
                announcements =
                    if (!isRecurringFlow) {
                        // Announcements and the mmo offer are shown only outside the recurring
                        // flow.
                        menuContent.menuResponse.announcements?.toImmutableList() ?: persistentListOf()
                    } else {
                        persistentListOf()
                    },
                promotions = menuContent.promotionContent.toImmutableList(),
                mmoOffer = if (!isRecurringFlow) getMmoOffer() else null,
            )
        }
        // Runs after the content state is published, and the load trace stops last so it also
        // covers the section preload.
        checkCartSizeLimit()
        menuAnalyticsService.stopMenuLoadTrace()
    }

    private fun validateGroceryWarning(warning: Warning) {
        // Only this warning id sets an item limit, and only when grocery meta is present.
        if ("merchant-groceries-now" == warning.id) {
            warning.meta?.groceryWarningMetaResponse?.let { warningMeta ->
                with(CoroutineScopeX) {
                    // The cart write runs in the background, so _menuData gets the limit below
                    // without waiting for it to finish.
                    viewModelScope.launch {
                        updateCartProperties(cartKey = cartKey) { cartProperties ->
                            cartProperties.copy(itemLimit = warningMeta.itemLimit)
                        }
                    }
                }
                _menuData.update { menuData ->
                    menuData.copy(
                        itemLimit = warningMeta.itemLimit,
                        groceryWarningMetaResponse = warningMeta,
                    )
                }
            }
        }
    }

    fun dismissRecurringSchedulingBottomSheet() {
        _menuData.update { menuData ->
            menuData.copy(
                schedulingOptionState = SchedulingOptionState.Hide,
            )
        }
    }
}
