/*
 * Renders the merchant menu screen as one LazyColumn and, when the menu state carries an MMO
 * offer, a countdown timer emitted after it. BaseMenuContent derives a scrolled flag from the main
 * list state, hands all state to BaseMenuList, and feeds that flag to MmoTimerComponent.
 * BaseMenuList adds rows in a fixed order: merchant header, banners, announcements, then either
 * the merchandising layout or the base experience, then an optional custom-item row. The private
 * builders add rows to the LazyListScope they receive, and they forward every click, scroll
 * position and visibility event to MenuScreenBehaviors. An effect watches for the last row coming
 * into view to request the next page of single-section content.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.PromotionTheme
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroList
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.components.ScrollableMenuSection
import com.nortavo.neighborfavor.features.menu.ui.components.ScrollableSectionHeader
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.announcement.AnnouncementCell
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.hebnowheroes.MenuDynamicHeroContentList
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.shopbyaisle.ShopByAisleScrollableSection
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.merchant.header.ui.impl.ExpandedMerchantHeader
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.post.mmo.ui.components.MmoTimer
import com.nortavo.neighborfavor.features.promo.components.PromoPickerCell
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.punch.card.ui.components.LegacyPunchCardTracker
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Fades the MMO countdown in at the top centre, below the status bar, once the user scrolls or
 * three seconds pass, whichever comes first. No code sets isVisible back to false, so after it
 * appears the timer stays shown even if isScrolled turns false again.
 */
@Composable
private fun MmoTimerComponent(
    offer: MmoOffer,
    isScrolled: Boolean,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit
) {
    // Both flags are remembered, so they survive recomposition but reset if this composable leaves
    // composition and comes back.
    var isVisible by remember { mutableStateOf(false) }
    var delayCancelled by remember { mutableStateOf(false) }
    // Show the timer after a short delay unless scrolling already revealed it.
    LaunchedEffect(Unit) {
        // The Unit key means this effect starts once per entry into composition. For example, a
        // scroll at one second shows the timer then, and with no scroll it appears at three
        // seconds.
        delay(3000L)
        if (!delayCancelled) {
            isVisible = true
        }
    }
    // Keyed on isScrolled, so it reruns on each change of the flag, but it acts only when the flag
    // becomes true.
    LaunchedEffect(isScrolled) {
        if (isScrolled) {
            delayCancelled = true
            isVisible = true
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = space12)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(animationSpec = tween(500)),
        ) {
            // When the offer expires, onRefresh asks MenuScreenBehaviors to reload the menu after
            // the MMO.
            MmoTimer(
                mmoOffer = offer,
                onExpired = onRefresh
            )
        }
    }
}

/**
 * Public entry for menu content: the list and the optional timer are emitted as siblings in the
 * caller's layout, and the timer shares the same modifier-free full-size Box placement.
 */
@Composable
fun BaseMenuContent(
    menuState: MenuState.MenuContent,
    menuData: MenuData,
    menuHeaderState: MerchantHeaderState,
    listState: LazyListState,
    categoryListState: LazyListState,
    menuScreenBehaviors: MenuScreenBehaviors,
    modifier: Modifier = Modifier
) {
    val isScrolled by remember {
        // derivedStateOf turns the pixel offset into a boolean, so readers recompose only when it
        // flips, not on every scrolled pixel. The offset is measured within the first visible
        // item, so it is 0 whenever an item's top sits exactly at the list's top.
        derivedStateOf {
            listState.firstVisibleItemScrollOffset > 0
        }
    }

    BaseMenuList(
        menuState = menuState,
        menuHeaderState = menuHeaderState,
        menuData = menuData,
        listState = listState,
        categoryListState = categoryListState,
        menuScreenBehaviors = menuScreenBehaviors,
        modifier = modifier
    )

    // The timer exists only while the state has an offer; a null mmoOffer emits nothing.
    menuState.mmoOffer?.let { mmoOffer ->
        MmoTimerComponent(
            offer = mmoOffer,
            isScrolled = isScrolled,
            onRefresh = { menuScreenBehaviors.onRefreshMenuPostMmo() },
        )
    }
}

/**
 * Builds the scrollable menu and owns the pagination effect for single-section content. The row
 * order here decides the indexes that listState reports, which the end-of-list check relies on.
 */
@Composable
private fun BaseMenuList(
    menuState: MenuState.MenuContent,
    menuHeaderState: MerchantHeaderState,
    menuData: MenuData,
    listState: LazyListState,
    categoryListState: LazyListState,
    menuScreenBehaviors: MenuScreenBehaviors,
    modifier: Modifier = Modifier
) {
    // The effect reads the latest menu state, not the one it started with.
    val currentMenuState by rememberUpdatedState(menuState)
    // Keying on the item count restarts the effect after each appended page, which also resets
    // distinctUntilChanged so a list still resting at its end can report the end again.
    LaunchedEffect(listState, menuState.singleSectionContent?.items?.size) {
        // An empty list has no last visible item, so null never equals -1 and the end is not
        // reported. distinctUntilChanged makes the page request fire once per arrival at the end
        // or per appended page, not on every layout pass while it stays there.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 }
            .distinctUntilChanged()
            .collect { atEnd ->
                if (atEnd) {
                    // Reads the updated state, so hasNextPage and items come from the latest page,
                    // not the one present when the effect started.
                    currentMenuState.singleSectionContent?.let { singleSectionContent ->
                        if (singleSectionContent.hasNextPage) {
                            menuScreenBehaviors.onEndOfSingleSectionReached(singleSectionContent.items)
                        }
                    }
                }
            }
    }

    // Density is read here because the header callback runs outside composition and cannot read
    // CompositionLocals.
    val density = LocalDensity.current
    // All rows are built inside the provider so the banner rows get the adjusted banner colors.
    MenuBannersColorProvider { menuBannerColors ->
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .testId("menu_content"),
            state = listState,
            contentPadding = PaddingValues(bottom = 100.dp)
        ) {
            item {
                // The header reports its measured height in dp. For example, 600 px at density 2.0
                // is passed as 300.dp.
                ExpandedMerchantHeader(
                    merchantHeaderState = menuHeaderState,
                    onGloballyPositioned = {
                        menuScreenBehaviors.onExpandedHeightChanged(with(density) { it.size.height.toDp() })
                    },
                    imageUrl = menuData.merchantContent?.displayImageUrl,
                    onLocationDrawerOpened = menuScreenBehaviors.onLocationDrawerOpened,
                    onClickLocation = { location ->
                        menuScreenBehaviors.onLocationSelected(location)
                    },
                    showDetails = !menuData.hasActiveRecurringOrder,
                    headerContent = {
                        if (menuData.showPunchCard) {
                            // The punch card tracker is shown in the header only when
                            // showPunchCard is set, and clicking it goes to the behaviors.
                            LegacyPunchCardTracker(
                                modifier = Modifier.clickable { menuScreenBehaviors.onPunchTrackerClicked() },
                                title = menuData.punchCardTitle,
                                body = menuData.punchCardSubTitle,
                            )
                        }
                    },
                    detailsContent = {
                        if (menuData.promoPickerCellState !is PromoPickerCellState.Disabled) {
                            // Fires the shown event each time this enabled cell enters
                            // composition, so it can fire again if the state changes away from
                            // Disabled and back, or if the header row is recomposed from scratch.
                            LaunchedEffect(Unit) {
                                menuScreenBehaviors.onPromoPickerCellShown()
                            }
                            PromoPickerCell(
                                state = menuData.promoPickerCellState,
                                modifier = Modifier.padding(
                                    start = space24,
                                    end = space24,
                                    bottom = space16
                                ),
                                onClick = menuScreenBehaviors.onPromoCellClick
                            )
                        }
                    }
                )
            }
            item { }
            // isPremium falls back to false when there is no merchant content or its loyalty flag
            // is null.
            menuBannerAlerts(
                warnings = menuData.warnings,
                promotions = menuData.promotions,
                priority = menuData.priority,
                menuBannerColors = menuBannerColors,
                isPremium = menuData.merchantContent?.isLoyaltyDiscount
                    ?: false,
            )
            // The announcement row is added only when there is at least one announcement; its
            // read-more action receives the whole list.
            if (menuState.announcements.isNotEmpty()) {
                item {
                    AnnouncementCell(
                        announcements = menuState.announcements,
                    ) {
                        menuScreenBehaviors.onReadMore(menuState.announcements)
                    }
                }
            }
            // The merchandising layout needs both its flag and at least one promotion; if either
            // is missing, the base experience is used instead.
            if (menuState.useMerchandisingLayout && !menuState.promotionContent.isEmpty()) {
                merchandisingLayout(
                    scope = this,
                    menuState = menuState,
                    menuScreenBehaviors = menuScreenBehaviors,
                    categoryListState = categoryListState
                )
            } else {
                baseExperience(
                    scope = this,
                    menuState = menuState,
                    menuData = menuData,
                    menuScreenBehaviors = menuScreenBehaviors,
                )
            }
            if (menuState.allowCustomItems) {
                customItem(
                    onCustomItemClick = menuScreenBehaviors.onCustomItemClicked
                )
            }
        }
    }
}

/**
 * Adds one lazy row per promotion, indexed by position. Scrollable lists and hero lists render;
 * any other component type still takes a row but draws nothing.
 */
private fun promotionContent(
    scope: LazyListScope,
    menuState: MenuState.MenuContent,
    menuScreenBehaviors: MenuScreenBehaviors
) {
    val promotions = menuState.promotionContent
    scope.items(promotions.size) { index ->
        when (val component = promotions[index]) {
            is MenuScrollableList -> {
                // Restores the page last saved for this list's id, so returning to the row keeps
                // its carousel position; onPageChanged saves each new page under the same id.
                val position =
                    menuScreenBehaviors.getScrollableListPosition(component.id)
                ScrollableMenuSection(
                    menuList = component,
                    initialPage = position,
                    onPageChanged = { scrollPosition ->
                        menuScreenBehaviors.saveScrollableListPosition(component.id, scrollPosition)
                    },
                    isItemSelected = menuScreenBehaviors.canIncrement,
                    isEditing = menuScreenBehaviors.quickAddOptionsEnabled,
                    onClick = menuScreenBehaviors.onMenuClicked,
                    onMenuListItemViewed = menuScreenBehaviors.onMenuListItemViewed,
                    header = {
                        ScrollableSectionHeader(
                            titleName = component.name,
                            actionText = stringResource(id = R.string.see_all).lowercase()
                        ) {
                            menuScreenBehaviors.onSeeAllPromotionClicked(component)
                        }
                    }
                )
            }

            is MenuDynamicHeroList -> {
                // The hero list keeps one shared saved index, read here and written through
                // saveHeroListPosition.
                MenuDynamicHeroContentList(
                    heroes = component.heroList,
                    onMenuHeroShown = menuScreenBehaviors.onPromotionalHeroViewed,
                    initialIndex = menuScreenBehaviors.getHeroListPosition(),
                    onIndexChanged = menuScreenBehaviors.saveHeroListPosition,
                    onClick = { menuScreenBehaviors.onHeroClicked(it) }
                )
            }

            else -> Unit
        }
    }
}


/**
 * Supplies banner colors to content, running content inside Theme nested within PromotionTheme.
 */
@Composable
fun MenuBannersColorProvider(
    content: @Composable (
        MenuBannerDefaults.MenuBannerColors,
    ) -> Unit
) {
    // The colors are read before PromotionTheme is applied. Only the gold text color below, the
    // background color, is taken from PromotionTheme.
    val colors = MenuBannerDefaults.colors

    PromotionTheme {
        // Theme.colors here resolves inside PromotionTheme, which is why this copy is made inside
        // that block.
        val registryColors = colors.copy(
            goldTextColor = Theme.colors.backgroundPrimary
        )
        Theme {
            content(registryColors)
        }
    }
}

/**
 * Replaces per-submenu content with a shop-by-aisle strip of every section, followed by the
 * promotion rows.
 */
private fun merchandisingLayout(
    scope: LazyListScope,
    menuState: MenuState.MenuContent,
    menuScreenBehaviors: MenuScreenBehaviors,
    categoryListState: LazyListState
) {
    // Flattening keeps submenu order, then section order within each. For example, submenus A with
    // s1 and s2 and B with s3 yield s1, s2, s3.
    val flattenedSections = mutableListOf<MenuSection>()
    menuState.subMenus.forEach { subMenu ->
        flattenedSections.addAll(subMenu.sections)
    }
    val immutableSections = flattenedSections.toImmutableList()
    // The header and the section strip are separate lazy rows, so each scrolls in and out on its
    // own.
    scope.item {
        ScrollableSectionHeader(
            titleName = stringResource(R.string.shop_by_aisle),
            actionText = stringResource(R.string.see_all).lowercase()
        ) {
            menuScreenBehaviors.onSeeAllShopByAisleClicked()
        }
    }
    scope.item {
        ShopByAisleScrollableSection(
            sections = immutableSections.toImmutableList(),
            categoryListState = categoryListState,
            onCategoryClick = {
                menuScreenBehaviors.onPromotionalSectionClicked(it)
            },
            onPromotionalCategoryShown = { section, position ->
                menuScreenBehaviors.onPromotionalSectionShown(section, position)
            }
        )
    }
    promotionContent(
        scope = scope,
        menuState = menuState,
        menuScreenBehaviors = menuScreenBehaviors,
    )
}

/**
 * The default layout: promotion rows first, then the submenu rows built by subMenuContent from the
 * same state.
 */
private fun baseExperience(
    scope: LazyListScope,
    menuState: MenuState.MenuContent,
    menuData: MenuData,
    menuScreenBehaviors: MenuScreenBehaviors
) {
    promotionContent(
        scope = scope,
        menuState = menuState,
        menuScreenBehaviors = menuScreenBehaviors
    )
    scope.subMenuContent(
        menuState = menuState,
        menuData = menuData,
        subMenus = menuState.subMenus,
        menuScreenBehaviors = menuScreenBehaviors,
    )
}

/**
 * Adds one row for writing a custom item. The divider and the cell share a single item, so they
 * always scroll and appear together.
 */
fun LazyListScope.customItem(
    onCustomItemClick: () -> Unit
) {
    item {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space24),
            color = Theme.colors.foregroundTint
        )
        // The cell's right side shows the edit icon and it has no bottom border, since the divider
        // above marks the split.
        ComposableFavorCell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space8)
                .testId("custom_item_cell"),
            favorCell = FavorCell(
                mainContentOptions = MainContentOptions(
                    titleOptions = TitleOptions(
                        title = stringResource(R.string.write_new_item),
                        style = Theme.typography.title
                    )
                ),
                rightOption = RightOption.Icon(
                    leadingIcon = ImageContent.ResourceImageContent(
                        resId = R.drawable.ic_edit
                    )
                ),
                bottomBorderType = FavorCell.BottomBorderType.NONE,
                clickAction = ClickAction()
            ),
            listener = FavorCellClickListener { _, _ ->
                onCustomItemClick()
            }
        )
    }
}
