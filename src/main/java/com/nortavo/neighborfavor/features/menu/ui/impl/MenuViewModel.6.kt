package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.MenuSourceData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

@Suppress("detekt.all")
class MenuViewModel(
    private val menuUseCase: MenuUseCase,
    private val favorLog: FavorLog,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val cartKey: CartKey,
    private val isRecurringFlow: Boolean,
) : ViewModel() {

    private val _menuData = MutableStateFlow(MenuData())
    val menuData: StateFlow<MenuData> = _menuData.asStateFlow()

    /**
     * Accessing these lateinit fields before they are assigned throws, so the methods below that
     * write _menuState or _myAnnouncement need them set first.
     */
    private lateinit var _menuState: MutableStateFlow<MenuState>
    lateinit var menuState: StateFlow<MenuState>
        private set
    lateinit var menuAction: StateFlow<MenuAction>
        private set

    private lateinit var _myAnnouncement: MutableStateFlow<AnnouncementState>
    lateinit var myAnnouncement: StateFlow<AnnouncementState>
        private set
    lateinit var menuHeaderState: StateFlow<MerchantHeaderState>
        private set
    lateinit var toastStream: Flow<ToastEvent>
        private set

    fun loadMorePromotionContent(
        promotionId: String,
        promotionName: String,
        promotionLink: PromotionLinkResponse,
        itemsToSkip: List<MenuItem>,
        sourceData: MenuSourceData,
    ) {
        // Recurring flow never pages promotions; the call returns before any state changes.
        if (isRecurringFlow) return
        // Only the first page swaps the screen for a loader; later pages keep the shown items
        // visible while the next one loads.
        if (itemsToSkip.isEmpty()) _menuState.update { MenuState.Loading(false) }
        // Read before launching, so a sub-menu switched mid-request does not change how this page
        // is marked.
        val selectedSubMenuAvailable = menuData.value.subMenuAvailable
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Cancellation is rethrown so the coroutine can stop; other errors are handled below
                val result = try {
                    // skipCount equals the number of items already shown, so with 20 on screen the
                    // request skips 20.
                    val paginatedSectionContent = menuUseCase.getPromotionPaginatedContent(
                        merchantId = getLocationId(),
                        promotionLinkResponse = promotionLink,
                        skipCount = itemsToSkip.size,
                        cartKey = cartKey,
                    )
                    // Each result is resolved with its own suspending lookup, in result order.
                    val items = paginatedSectionContent.results.map {
                        menuUseCase.getMenuItem(getLocationId(), it, cartKey)
                    }
                    // The new page is appended after the items already shown.
                    val newItems = itemsToSkip + items
                    // An unavailable selected sub-menu marks every item unavailable, earlier pages
                    // included.
                    val newItemsIncludingSelectedSubmenuState = newItems.map {
                        it.copy(isAvailable = it.isAvailable && selectedSubMenuAvailable)
                    }
                    val persistentlyImmutableList = newItemsIncludingSelectedSubmenuState.toImmutableList()
                    // True once the list holds at least totalMatches items, e.g. 40 loaded of 40
                    // matches.
                    val hasReachedEnd = paginatedSectionContent.totalMatches <= persistentlyImmutableList.size

                    _menuState.update {
                        MenuState.PromotionContent(
                            sectionName = promotionName,
                            menuItems = persistentlyImmutableList,
                            hasReachedEnd = !hasReachedEnd,
                            errorLoadingNextPage = false,
                            sectionId = promotionId,
                            sectionLinkResponse = promotionLink,
                            presentationData = sourceData,
                        )
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onFailure {
                    val error = ConsumerUserMessageException(it)
                    favorLog.e(error, "Error loading her component section content: $error")

                    // A first-page failure shows the full error state; on later pages the loaded
                    // items stay and only the next-page error flag is set.
                    if (itemsToSkip.isEmpty()) {
                        _menuState.update {
                            MenuState.Error
                        }
                    } else {
                        _menuState.update {
                            MenuState.PromotionContent(
                                sectionName = promotionName,
                                menuItems = itemsToSkip.toImmutableList(),
                                hasReachedEnd = false,
                                errorLoadingNextPage = true,
                                sectionId = promotionId,
                                sectionLinkResponse = promotionLink,
                                presentationData = sourceData,
                            )
                        }
                    }
                }
            }
        }
    }

    fun onDismissReadMore() {
        // An empty list hides the announcement details.
        _myAnnouncement.update { it.copy(showAnnouncementDetails = persistentListOf()) }
    }

    fun onMultipleMenuSelected(id: String) {
        // With no menu or no matching id this is null: analytics and selection are skipped, but
        // the cache update below still runs with a null id.
        val subMenu = menuData.value.menu?.subMenus?.toImmutableList()?.firstOrNull { it.id == id }

        if (subMenu != null) {
            menuAnalyticsService.onSubMenuSelected(subMenu, menuData.value.merchantContent)
            _menuData.update {
                it.copy(selectedSubMenuId = id, subMenuAvailable = subMenu.isAvailable)
            }
        }

        with(CoroutineScopeX) {
            viewModelScope.launch {
                val result = try {
                    // Reads menuData after the update above, so the cache sees the new selection.
                    updateCachedMenuState(menuData.value, selectedSubMenuId = subMenu?.id)
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onFailure {
                    // Cache failures are only logged; the selection already in menuData stays.
                    Madera.e(MADERA_TAG, "Error updating cached menu", it)
                }
            }
        }
    }

    fun setPromoPickerBottomSheetVisibility(isVisible: Boolean) {
        // Recurring flow ignores visibility changes.
        if(!isRecurringFlow)_menuData.update { it.copy(isPromoPickerBottomSheetVisible = isVisible) }
    }

    companion object {
        private const val MADERA_TAG = "MenuViewModel"
    }
}
