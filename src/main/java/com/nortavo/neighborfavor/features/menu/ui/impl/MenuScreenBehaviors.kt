/*
 * Bundles the menu screen's event handlers and state queries into one immutable value that UI code
 * can take as a single parameter. The caller supplies every lambda at construction, and the class
 * runs no logic of its own, so each effect depends entirely on the functions passed in. Most
 * members are callbacks that return Unit, while canIncrement, the position getters and
 * quickAddOptionsEnabled feed values back into rendering.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.compose.ui.unit.Dp
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, equals and hashCode compare every field, and lambda values compare by instance
 * identity, so building fresh lambdas each time gives an unequal instance even when the behaviour
 * is the same. Scroll positions are read and written through paired functions keyed by list id,
 * plus one unkeyed pair for the hero list, so the positions are stored by whoever supplies those
 * functions.
 */
data class MenuScreenBehaviors(
    val onMenuClicked: (menuItem: MenuClickData) -> Unit,
    val onBackPressed: () -> Unit,
    val onWarningDismissed: () -> Unit,
    val onSearchClicked: () -> Unit,
    val onExpandedHeightChanged: (Dp) -> Unit,
    val onSectionClicked: (MenuSection) -> Unit,
    val onPromotionalSectionShown: (MenuSection, Int) -> Unit,
    val onPromotionalSectionClicked: (MenuSection) -> Unit,
    val onEndOfPromotionalSectionReached: (promotionContent: MenuState.PromotionContent) -> Unit,
    val onCartClicked: () -> Unit,
    val onEndOfSingleSectionReached: (ImmutableList<MenuItem>) -> Unit,
    val onCustomItemClicked: () -> Unit,
    val onMultipleMenuSelected: (menuId: String) -> Unit,
    val onRefreshClicked: () -> Unit,
    val onPromotionalHeroViewed: (heroContent: MenuDynamicHeroContent, heroId: Int) -> Unit,
    val onMenuListItemViewed: (menuItem: MenuItem, containerType: String, containerPosition: Int, containerName: String, containerId: String) -> Unit,
    private val onSectionItemViewed: (menuItem: MenuItem, containerType: String, containerPosition: Int, containerName: String, containerId: String) -> Unit,
    val onReadMore: (menuAnnouncement: ImmutableList<MenuAnnouncementResponse>) -> Unit,
    val onDismissReadMore: () -> Unit,
    val onPunchTrackerClicked: () -> Unit,
    private val onKeyboardDismiss: () -> Unit,
    val onSeeAllShopByAisleClicked: () -> Unit,
    val onSeeAllPromotionClicked: (MenuScrollableList) -> Unit,
    val onHeroClicked: (MenuDynamicHeroContent) -> Unit,
    val onLocationDrawerOpened: () -> Unit,
    val onLocationSelected: (locationId: String) -> Unit,
    val onRefreshMenuPostMmo: () -> Unit,
    val canIncrement: (MenuItem) -> Boolean,
    val quickAddOptionsEnabled: Boolean,
    val getScrollableListPosition: (listId: String) -> Int,
    val saveScrollableListPosition: (listId: String, position: Int) -> Unit,
    val getHeroListPosition: () -> Int,
    val saveHeroListPosition: (position: Int) -> Unit,
    val onPromoCellClick: () -> Unit,
    val onPromotionSelected: (id: String) -> Unit,
    val onPromoPickerDismissed: () -> Unit,
    val onPromoPickerCellShown: () -> Unit,
    val onRecurringSchedulingDismissed: () -> Unit,
)
