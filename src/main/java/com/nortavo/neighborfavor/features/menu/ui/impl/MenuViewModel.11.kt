package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.InlineMenuSource
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerDismissedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerImpressionTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerOpenedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoSelectedTrack
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal class MenuViewModel(
    private val menuAnalyticsService: MenuAnalyticsService,
    private val menuImpressionsUseCase: MenuImpressionsUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val updateSelectedPromotion: UpdateSelectedPromotionUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val cartKey: CartKey,
    private val isRecurringFlow: Boolean,
) : ViewModel() {
    /**
     * Written only inside this class; menuData exposes it as a read-only StateFlow.
     */
    private val _menuData = MutableStateFlow(MenuData())
    val menuData: StateFlow<MenuData> = _menuData
    private val _menuState = MutableStateFlow<MenuState>(MenuState.Loading)

    fun seeAllPromotion(promotionList: MenuScrollableList) {
        // In the recurring flow the see-all request is ignored and the menu state is left as it
        // is.
        if (isRecurringFlow) return

        CoroutineScopeX.launch(viewModelScope) {
            _menuState.update {
                MenuState.PromotionContent(
                    promotionName = promotionList.name,
                    menuItems =
                        promotionList.items.toImmutableList(),
                    showLoadMore = promotionList.totalMatches > promotionList.items.size,
                    isLoadMore = false,
                    promotionCategoryId = promotionList.id,
                    link = promotionList.link,
                    trackingData =
                        InlineMenuSource(
                            source = promotionList.name,
                            id = promotionList.id,
                        ),
                )
            }
        }
    }

    fun seeAllShopByAisle() {
        // The analytics call is made at once, before the state update is launched.
        menuAnalyticsService.onSeeAllShopByAisle(menuData.value.merchantContent)
        CoroutineScopeX.launch(viewModelScope) {
            _menuState.update {
                MenuState.AisleSectionContent(
                    menuItems =
                        (
                            menuData.value.menu
                                ?.subMenus
                                ?.flatMap { it.sections }
                                ?: emptyList()
                        ).toImmutableList(),
                )
            }
        }
    }

    /**
     * Same reload as onPromotionBack.
     */
    fun cleanSectionList() {
        loadMenuContent()
    }

    fun onHeroClicked(heroContent: MenuDynamicHeroContent) {
        CoroutineScopeX.launch(viewModelScope) {
            onHeroClickedSuspend(heroContent = heroContent, menuViewModel = this@MenuViewModel)
        }
    }

    fun onPromotionBack() {
        loadMenuContent()
    }

    fun onPromotionalHeroViewed(
        hero: MenuDynamicHeroContent,
        index: Int,
    ) {
        menuImpressionsUseCase.onPromotionalHeroViewed(
            menuData.value.merchantContent,
            hero,
            index,
        )
    }

    fun sendPromoPickerDismissedEvent() {
        analyticsEventManager.sendEvent(
            PromoPickerDismissedTrack(origin = PromoPickerOrigin.MENU.tag),
        )
    }

    fun sendPromoOpenedSegmentEvent() {
        CoroutineScopeX.launch(viewModelScope) {
            analyticsEventManager.sendEvent(
                event =
                    PromoPickerOpenedTrack(
                        origin = PromoPickerOrigin.MENU.tag,
                        promoList = menuData.value.promoPickerCellState.promotionOptions,
                    ),
            )
        }
    }

    fun sendPromoPickerCellImpressionEvent() {
        CoroutineScopeX.launch(viewModelScope) {
            // Reads just the first cart emission; an empty stream or any non-Success state gives a
            // null default id, and the impression is still sent.
            val defaultPromoId =
                when (val cartState = getCartStream(cartKey).firstOrNull()) {
                    is CartState.Success -> cartState.cartProperties?.promoSelectedState?.defaultPromotionId
                    else -> null
                }
            analyticsEventManager.sendEvent(
                event =
                    PromoPickerImpressionTrack(
                        origin = PromoPickerOrigin.MENU.tag,
                        promoList = menuData.value.promoPickerCellState.promotionOptions,
                        defaultPromoId = defaultPromoId,
                    ),
            )
        }
    }

    fun onPromotionSelected(selectedPromoId: String) {
        CoroutineScopeX.launch(viewModelScope) {
            // Cancellation is rethrown; any other failure is kept in the result
            val result =
                try {
                    updateSelectedPromotion(
                        origin = PromoPickerOrigin.MENU.tag,
                        merchantId = getMerchantId(),
                        promoId = selectedPromoId,
                    )
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Rethrowing keeps coroutine cancellation working; the catch of Throwable
                    // below would otherwise swallow it and the coroutine would carry on after
                    // viewModelScope is cancelled.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            // Menu data and the selected event change only when the update call returns normally;
            // on failure the previous selectedPromoId stays and only an error is logged.
            if (result.isSuccess) {
                // Update menu data with selected promotion
                _menuData.update { it.copy(selectedPromoId = selectedPromoId) }
                // Runs after selectedPromoId is stored, and looks the promotion up in the current
                // promotionOptions.
                sendPromoSelectedSegmentEvent(selectedPromoId)
            }
            result.exceptionOrNull()?.let { error ->
                Madera.e(
                    TAG,
                    "Failed to update selected promotion. merchantId=${getMerchantId()}, selectedPromoId=$selectedPromoId",
                    error,
                )
            }
        }
    }

    private fun sendPromoSelectedSegmentEvent(selectedPromoId: String) {
        val promotion =
            menuData.value.promoPickerCellState.promotionOptions
                .firstOrNull { it.id == selectedPromoId }

        // An id not found among promotionOptions sends no event, only a warning.
        if (promotion != null) {
            analyticsEventManager.sendEvent(
                event =
                    PromoSelectedTrack(
                        origin = PromoPickerOrigin.MENU.tag,
                        promo = promotion,
                    ),
            )
        } else {
            Madera.w(TAG, "Selected promo segment event failed to send. Promotion is null.")
        }
    }

    companion object {
        const val TAG = "MenuViewModel"
    }
}
