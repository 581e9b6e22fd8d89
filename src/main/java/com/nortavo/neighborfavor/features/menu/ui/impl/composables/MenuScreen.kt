/*
 * Renders the menu screen by picking one body composable for the current MenuState, then layering
 * the optional promo picker, announcement sheet and scheduling sheet in the same Box. Every user
 * action goes to a callback on MenuScreenBehaviors; this function only routes state and callbacks.
 * The two list states default to remembered instances, but a caller can pass its own to control or
 * keep scroll positions.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.announcement.AnnouncementBottomSheet
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.promo.components.PromoPicker
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.SetSchedulingOptionBottomSheet
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MenuScreen(
    paddingValues: PaddingValues,
    menuState: MenuState,
    menuHeaderState: MerchantHeaderState,
    menuData: MenuData,
    menuScreenBehaviors: MenuScreenBehaviors,
    announcementState: AnnouncementState,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    secondListState: LazyListState = rememberLazyListState(),
) {
    // Only the bottom padding is applied here; top padding is applied per branch (aisle and
    // promotion), or passed whole to the loading component.
    Box(
        modifier = modifier.padding(
            bottom = paddingValues.calculateBottomPadding()
        )
            ,
        contentAlignment = Alignment.TopStart,
    ) {
        // Exactly one body is composed per state; the overlays after this block are composed
        // whichever branch ran.
        when (menuState) {
            is MenuState.Loading -> {
                // Loading still receives header state and menu data, and reports its measured size
                // through onExpandedHeightChanged.
                LoadingComponent(
                    isLoading = menuState.isLoadingRoot,
                    paddingValues = paddingValues,
                    onSizeChanged = menuScreenBehaviors.onExpandedHeightChanged,
                    state = menuHeaderState,
                    behaviors = menuScreenBehaviors,
                    menuData = menuData,
                )
            }

            is MenuState.MenuContent -> {
                // The main list uses listState and the category list uses secondListState, so each
                // keeps its own scroll position.
                BaseMenuContent(
                    menuState = menuState,
                    menuData = menuData,
                    menuHeaderState = menuHeaderState,
                    listState = listState,
                    categoryListState = secondListState,
                    menuScreenBehaviors = menuScreenBehaviors,
                )
            }

            is MenuState.AisleSectionContent -> {
                // sectionItems is converted to an immutable list before being passed down.
                ShopByAisleMenuSectionContent(
                    sections = menuState.sectionItems.toImmutableList(),
                    menuScreenBehaviors = menuScreenBehaviors,
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        ,
                )
            }

            is MenuState.PromotionContent -> {
                // Item views go to onMenuListItemViewed, and reaching the end of the list calls
                // onEndOfPromotionalSectionReached.
                PromotionMenuContent(
                    menuState = menuState,
                    onMenuClicked = menuScreenBehaviors.onMenuClicked,
                    onPromotionItemViewed = menuScreenBehaviors.onMenuListItemViewed,
                    canIncrement = menuScreenBehaviors.canIncrement,
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                            ,
                    quickAddOptionsEnabled= menuScreenBehaviors.quickAddOptionsEnabled,
                    onEndOfListReached = menuScreenBehaviors.onEndOfPromotionalSectionReached
                )
            }

            is MenuState.Error -> {
                // Reloading is delegated entirely to onRefreshClicked.
                ErrorMenuComponent(
                    onReload = {
                        menuScreenBehaviors.onRefreshClicked()
                    }
                )
            }
        }

        // Any cell state other than Disabled composes the picker; whether its sheet shows is
        // decided separately by showPromoPickerBottomSheet.
        if (menuData.promoPickerCellState != PromoPickerCellState.Disabled) {
            // A null selected promotion id is passed as an empty string.
            PromoPicker(
                selectedPromotionId = menuData.selectedPromotionId ?: "",
                isVisible = menuData.showPromoPickerBottomSheet,
                promoPickerCellState = menuData.promoPickerCellState,
                onPromoSelected = {selectedPromoId ->
                    menuScreenBehaviors.onPromotionSelected(selectedPromoId)
                },
                onDismiss = menuScreenBehaviors.onPromoPickerDismissed
            )
        }

        // With an empty announcement list, no sheet is composed.
        if (announcementState.announcement.isNotEmpty()) {
            AnnouncementBottomSheet(
                announcements = announcementState.announcement,
                onDismiss = menuScreenBehaviors.onDismissReadMore,
            )
        }

        (menuHeaderState as? MerchantHeaderState.Content)?.deliveryTimeContent
            .let { it as? DeliveryTimeState.Content }
            .let {
                // The chain uses plain let, so a null flows through: if the header is not Content,
                // or its delivery time is not DeliveryTimeState.Content, it is null here and the
                // sheet is skipped.
                if (it != null) {
                    // The merchant id and eta come from the delivery time content; the sheet's own
                    // state comes from menuData.schedulingOptionState.
                    SetSchedulingOptionBottomSheet(
                        state = menuData.schedulingOptionState,
                        merchantId = it.merchantId,
                        eta = it.eta,
                        onDismiss = {
                            menuScreenBehaviors.onRecurringSchedulingDismissed()
                        },
                    )
                }
            }
    }
}
