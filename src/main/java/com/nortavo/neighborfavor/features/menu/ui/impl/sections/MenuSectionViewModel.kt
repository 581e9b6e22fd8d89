/*
 * Backs one menu section screen: it loads the section's items page by page, or a filtered search
 * when a filter pill is saved, and publishes them as a MenuSectionState, with cart quantities
 * applied from a cart binding keyed by the cart context or merchant. Each load bumps a shared
 * counter so that only the newest request may replace the visible items, which keeps slow earlier
 * responses from overwriting newer ones. Cart emissions flow through updatedMenuData, which
 * reapplies quantities to the shown items and tracks the cart size. Filter drawer navigation lives
 * in FilterState as a shown pill plus a history stack. Clicks either add or remove an item through
 * the binding with a product analytics event, or open item modification, cart and search screens.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.toRoute

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.getCartItemCount
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.features.cart.ui.api.R as ToastR
import com.nortavo.neighborfavor.features.menu.data.api.asAddCartEntryPayloadItem
import com.nortavo.neighborfavor.features.menu.data.api.applyCartQuantity
import com.nortavo.neighborfavor.features.menu.data.api.toProductAddedEvent
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.asFilterPill
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.FilterState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuRepository
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.ToastEvent
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuQuickAddAnalyticsHandler
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.cartTransfer.MenuToast
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSearchDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSectionDestination

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Construction order matters: params must exist before cartKey and cartBinding, and the binding
 * must exist before updatedMenuData combines its cartState, so the property declarations below are
 * ordered accordingly and init runs last.
 */
class MenuSectionViewModel(
  private val dispatcherProvider: DispatcherProvider,
  stateHandle: SavedStateHandle,
  internal val menuUseCase: MenuUseCase,
  private val menuImpressionsUseCase: MenuImpressionsUseCase,
  private val menuAnalyticsService: MenuAnalyticsService,
  internal val favorLog: FavorLog,
  private val menuRepository: MenuRepository,
  private val getMmoOfferUseCase: GetMmoOfferUseCase,
  private val menuFeatureFlags: MenuFeatureFlags,
  cartBindingFactory: MenuCartBinding.Factory,
) : ViewModel() {

  /**
   * Read once at construction, so a flag change only takes effect for a new ViewModel.
   */
  val quickAddOptionsEnabled: Boolean = menuFeatureFlags.quickAddOptionsEnabled()
  /**
   * Decoded from the saved navigation arguments; cartContextTypeMap supplies the custom type
   * mapping needed to decode the cart context argument.
   */
  private val params: MenuSectionDestination =
    stateHandle.toRoute<MenuSectionDestination>(cartContextTypeMap)
  internal val locationId get() = params.locationId
  internal val sectionId get() = params.sectionId
  internal val sectionName get() = params.sectionName
  private val isLoyaltyDiscount get() = params.isLoyaltyDiscount
  private val isKillSwitched get() = params.isKillSwitched
  private val merchantFormattedDelivery get() = params.merchantFormattedDelivery
  private val merchantName get() = params.merchantName
  private val franchiseId get() = params.franchiseId
  private val supportsItemNotes get() = params.supportsItemNotes

  /**
   * Every load and navigation uses the location id as the known merchant id.
   */
  private val merchantId: MerchantId get() = MerchantId.Known(locationId)

  /**
   * A cart context from the route takes precedence; without one the cart is keyed by the merchant,
   * so plain menu visits share the merchant's cart.
   */
  internal val cartKey: CartKey =
    params.cartContext?.asCartKey() ?: merchantId.asCartKey()

  /**
   * The grocery meta lambda reads warningsState at call time, so the binding sees warnings from
   * the latest successful section load rather than those present at construction.
   */
  internal val cartBinding: MenuCartBinding = cartBindingFactory.create(
    cartKey = cartKey,
    scope = viewModelScope,
    groceryMetaProvider = { validateGroceryWarning(warningsState.value) },
  )

  /**
   * Releases the binding's resources when the ViewModel is destroyed; the binding was created on
   * viewModelScope, which is also cancelled then.
   */
  override fun onCleared() {
    super.onCleared()
    cartBinding.cleanup()
  }

  /**
   * Holds the current section's announcements; each successful unfiltered load replaces it, and
   * every published SectionContent copies it.
   */
  private val announcementsState: MutableStateFlow<List<MenuAnnouncementResponse>> =
    MutableStateFlow(emptyList())

  /**
   * Replaced wholesale on each successful unfiltered load; used only to derive grocery warning
   * meta for the cart binding.
   */
  private val warningsState: MutableStateFlow<List<Warning>> =
    MutableStateFlow(emptyList())

  // Only the most recently started section load may publish its items.
  private val sectionLoadToken = AtomicInteger(0)

  // --- Data ---

  internal val mmoOffer: MmoOffer? by lazy {
    // Evaluated on first access, which is when a load first publishes content, and then reused for
    // the ViewModel's lifetime.
    getMmoOfferUseCase(locationId)
  }

  /**
   * Buffered so operation error toasts sent while the screen is not collecting are held until it
   * collects; receiveAsFlow delivers each event to a single collector once.
   */
  private val _toastStream: Channel<ToastEvent> = Channel(Channel.BUFFERED)
  internal val toastStream: Flow<ToastEvent> = _toastStream.receiveAsFlow()

  internal val _menuSectionState: MutableStateFlow<MenuSectionState> =
    MutableStateFlow(MenuSectionState.Loading)

  val menuSectionState: StateFlow<MenuSectionState> = _menuSectionState.asStateFlow()

  /**
   * Being a StateFlow, a shown warning stays current until clearMenuAction resets it to Idle, and
   * emitting a value equal to the current one does not notify collectors again.
   */
  private val _menuSectionAction: MutableStateFlow<MenuSectionAction> =
    MutableStateFlow(MenuSectionAction.Idle)

  internal val menuSectionAction: StateFlow<MenuSectionAction> = _menuSectionAction.asStateFlow()

  private val _filterState: MutableStateFlow<FilterState> =
    MutableStateFlow(FilterState())

  val filterState: StateFlow<FilterState> = _filterState.asStateFlow()

  private val _myAnnouncement: MutableStateFlow<AnnouncementState> =
    MutableStateFlow(AnnouncementState())

  val myAnnouncement: StateFlow<AnnouncementState> = _myAnnouncement.asStateFlow()

  private val _updatedMenuData: MutableStateFlow<MenuData> =
    MutableStateFlow(MenuData())

  /**
   * Each cart emission reapplies quantities to the visible items and stores the cart size;
   * WhileSubscribed(1000L) keeps this running for one second after the last collector leaves, so
   * quantity refresh happens only while the screen observes this flow.
   */
  val updatedMenuData: StateFlow<MenuData> = _updatedMenuData
    .combine(cartBinding.cartState) { menuData, quickAddState ->
      updateQuantities(quickAddState)
      menuData.copy(
        cartSize = quickAddState.getCartItemCount(),
      )
    }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000L), MenuData())

  /**
   * Starts the first page load immediately, then installs the quick add analytics handler and the
   * warning collectors on the binding.
   */
  init {
    getSectionContent(emptyList())
    setupQuickAdd()
    observeCartWarnings()
  }

  fun onSearchClick(
    navController: NavController?,
  ) {
    // A null controller makes this a no-op; the cart context is forwarded so search adds to the
    // same cart.
    navController?.navigate(
      MenuSearchDestination(
        locationId = locationId,
        supportsItemNotes = supportsItemNotes,
        cartContext = params.cartContext,
      ),
    ) {
      anim {
        enter = R.anim.slide_in_right
        exit = R.anim.slide_out_left
        popExit = R.anim.slide_out_right
        popEnter = R.anim.slide_in_left
      }
    }
  }

  /**
   * An empty itemsToSkip means a first page load and shows Loading; a non-empty list is a
   * load-more where the current items stay visible and the list size becomes the paging offset. A
   * saved filter routes to the filtered search instead of the section endpoint.
   */
  fun getSectionContent(itemsToSkip: List<MenuItem>) {
    if (itemsToSkip.isEmpty()) {
      _menuSectionState.update { MenuSectionState.Loading }
    }

    if (_filterState.value.currentSavedFilter != null) {
      val id: String? = _filterState.value.currentSavedFilter?.id
      getFilteredResults(
        filterId = id,
        itemsToSkip = itemsToSkip,
      )
    } else {
      // Taken before launching so that a later call supersedes this one even if this coroutine
      // runs last.
      val token = sectionLoadToken.incrementAndGet()
      viewModelScope.launch(dispatcherProvider.io) {
        // Failures other than cancellation are wrapped in ConsumerUserMessageException;
        // cancellation is rethrown so the coroutine still stops when viewModelScope is cancelled.
        val result = try {
          val result = fetchSectionContentAndCartState(itemsToSkip)
          // Fetched only after the section page succeeds; a failure here fails the whole load just
          // as a page failure does.
          val menu = menuRepository.getMenuContent(locationId, cartKey)
          Result.success(result to menu)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          Result.failure(ConsumerUserMessageException(e))
        }

        result.onSuccess { pair ->
          val page = pair.first
          val menu = pair.second
          // A null page yields no new items, so the state keeps only the already loaded ones.
          val raw = page.first?.menuItems?.map { menuUseCase.getMenuItem(locationId, it, cartKey) }.orEmpty()
          val newItems = (itemsToSkip + raw).map { it.copy(isAvailable = it.isAvailable) }.toImmutableList()
          // Null when the filter sections contain none matching this section id.
          _filterState.update { state ->
            state.copy(filterableSection = page.second.find { it.sectionId == sectionId })
          }

          // Set merchant content for menu
          _updatedMenuData.update { data -> data.copy(merchantContent = menu.merchantContent) }

          // Filter state, merchant content, warnings and announcements are written before the
          // token check, so a superseded load can still update them; only the items are guarded.
          warnings(menu)

          announcementList(menu)

          // Example: a first page load (token 1) is still in flight when a filter clear starts
          // another (token 2); when the first finishes, 1 differs from 2 and its items are
          // dropped.
          if (token != sectionLoadToken.get()) return@onSuccess
          // hasNextPage compares the server's item count with the items now held: with 45 items in
          // the section and 20 loaded it is true, and at 45 it is false; a missing count counts as
          // 0, which ends paging.
          _menuSectionState.update {
            MenuSectionState.SectionContent(
              sectionId = this@MenuSectionViewModel.sectionId,
              sectionName = this@MenuSectionViewModel.sectionName,
              items = newItems
                .applyCartQuantity()
                .toImmutableList(),
              hasNextPage = ((page.first?.itemCount ?: 0) > newItems.size),
              errorLoadingNextPage = false,
              announcements =
              announcementsState.value.toImmutableList(),
              mmoOffer = mmoOffer,
            )
          }
        }.onFailure { error ->
          favorLog.e(error, "Error loading menu section content: $error")
          // A superseded failure is logged but never shown.
          if (token != sectionLoadToken.get()) return@onFailure
          // A failed first page becomes a full Error screen. A failed load more keeps the existing
          // items and sets errorLoadingNextPage with paging off.
          if (itemsToSkip.isEmpty()) {
            _menuSectionState.update { MenuSectionState.Error }
          } else {
            _menuSectionState.update {
              MenuSectionState.SectionContent(
                sectionId = sectionId,
                sectionName = sectionName,
                items = itemsToSkip
                  .applyCartQuantity()
                  .toImmutableList(),
                hasNextPage = false,
                errorLoadingNextPage = true,
                announcements =
                announcementsState.value.toImmutableList(),
                mmoOffer = mmoOffer,
              )
            }
          }
        }
      }
    }
  }

  /**
   * Opens a nested pill in the drawer; the pill shown before is pushed onto the history so
   * onNavigateUp can return to it, and history is unchanged when nothing was shown.
   */
  private fun navigateIntoFilter(
    newCurrentFilter: FilterPill,
  ) {
    _filterState.update { currentState ->
      val newFilterHistory = currentState.currentShownFilter?.let {
        currentState.filterHistory + it // Push the old filter onto the stack
      } ?: currentState.filterHistory

      currentState.copy(
        currentShownFilter = newCurrentFilter,
        filterHistory = newFilterHistory,
      )
    }
  }

  /**
   * Saving a leaf pill closes the drawer and reloads from the first page, since itemsToSkip
   * defaults to empty.
   */
  private fun setNewFilter(newSavedFilter: FilterPill) {
    _filterState.update { currentState ->
      currentState.copy(
        currentSavedFilter = newSavedFilter,
        currentShownFilter = null,
      )
    }
    getFilteredResults(newSavedFilter.id)
  }

  /**
   * Reapplies the binding's current quantities to the items only when content is shown; Loading
   * and Error stay as they are.
   */
  private fun updateQuantities(quickAddState: QuickAddState) {
    _menuSectionState.update { currentState ->
      when (currentState) {
        is MenuSectionState.SectionContent -> {
          val updatedItems: List<MenuItem> = currentState.items.applyCartQuantity()
          currentState.copy(items = updatedItems.toImmutableList())
        }

        else -> currentState
      }
    }
    // Kept in step with the cart size that the combine in updatedMenuData sets.
    _updatedMenuData.update { currentData ->
      currentData.copy(cartSize = quickAddState.getCartItemCount())
    }
  }

  /**
   * Called after a warning has been consumed, so the same warning is not shown again.
   */
  fun clearMenuAction() {
    _menuSectionAction.update { MenuSectionAction.Idle }
  }

  /**
   * Always shows Loading and reloads the unfiltered first page. With hideDrawer the drawer closes
   * and its history is cleared; otherwise the drawer stays at its current level.
   */
  fun clearSelectedFilter(hideDrawer: Boolean = false) {
    _menuSectionState.update { MenuSectionState.Loading }

    _filterState.update { currentState ->
      currentState.copy(
        currentSavedFilter = null,
        currentShownFilter = if (hideDrawer) null else currentState.currentShownFilter,
        filterHistory = if (hideDrawer) emptyList() else currentState.filterHistory,
      )
    }
    getSectionContent(emptyList())
  }

  /**
   * Closes the drawer without touching the saved filter, so the shown results stay filtered.
   */
  fun onDismiss() {
    _filterState.update {
      it.copy(currentShownFilter = null, filterHistory = emptyList())
    }
  }

  /**
   * An empty announcement list is the hidden state of the read more sheet.
   */
  fun onDismissReadMore() {
    _myAnnouncement.update {
      it.copy(
        announcement = persistentListOf(),
      )
    }
  }

  /**
   * Pops one level of the drawer history; the history must not be empty, because last() throws
   * NoSuchElementException on an empty list.
   */
  fun onNavigateUp() {
    _filterState.update {
      it.copy(
        currentShownFilter = filterState.value.filterHistory.last(),
        filterHistory = filterState.value.filterHistory.dropLast(1),
      )
    }
  }

  /**
   * Opens the drawer at the section's root pill and starts a fresh history.
   */
  fun onSubCategoriesListClicked(section: FilterableSection) {
    _filterState.update {
      it.copy(
        currentShownFilter = section.asFilterPill(),
        filterHistory = emptyList(),
      )
    }
  }

  // The section page is only returned once the cart state has finished loading successfully
  private suspend fun fetchSectionContentAndCartState(
    itemsToSkip: List<MenuItem>,
  ): Pair<SectionPageResponse?, List<FilterableSection>> = coroutineScope {
    // Started first so that the page request runs while the cart state is awaited.
    val sectionPageDeferred = async { menuUseCase.getSectionContentWithFilters(locationId, sectionId, itemsToSkip.size, cartKey) }

    // Suspends until the cart leaves Loading; an Error rethrows its cause, which fails the load
    // and cancels the page request inside coroutineScope.
    val quickAddStateDeferred = async { cartBinding.cartState.first { it !is QuickAddState.Loading } }
    when (val state = quickAddStateDeferred.await()) {
      is QuickAddState.Active -> sectionPageDeferred.await()

      is QuickAddState.Error -> throw state.cause

      // Cannot be reached, because first() above only returns a state that is not Loading.
      QuickAddState.Loading -> error("Should not be loading")
    }
  }

  /**
   * Opens the read more sheet with the given announcements; onDismissReadMore empties them again.
   */
  fun showReadMore(announcementResponse: ImmutableList<MenuAnnouncementResponse>) {
    viewModelScope.launch {
      _myAnnouncement.emit(
        AnnouncementState(
          announcement = announcementResponse,
        ),
      )
    }
  }

  /**
   * Takes the announcement of the first sub menu whose sections include this section id with a
   * non-null announcement; when none matches, the list becomes empty.
   */
  private fun announcementList(menuResult: MenuContent) {
    val listOfAnnouncements = menuResult.menuResponse.subMenus
      .firstNotNullOfOrNull { subMenu ->
        subMenu.sections.find { it.id == sectionId }?.announcement
      }

    announcementsState.value = listOfAnnouncements ?: persistentListOf()
  }

  private fun observeCartWarnings() {
    // Item limit warnings become a ShowWarning action, with generic fallback strings for a missing
    // title or subtitle; operation errors are logged and sent as a cart update error toast.
    cartBinding.collectWarnings(
      scope = viewModelScope,
      onItemLimit = { title, subtitle ->
        val stringModelTitle = title?.let { stringModel(it) } ?: stringModel(R.string.whoops)
        val stringModelSubtitle = subtitle?.let { stringModel(it) }
          ?: stringModel(R.string.something_went_wrong)
        _menuSectionAction.emit(
          MenuSectionAction.ShowWarning(
            title = stringModelTitle,
            description = stringModelSubtitle,
          ),
        )
      },
      onOperationError = { throwable ->
        Madera.e(tag = "MenuSectionViewModel", message = "QuickAdd operation error", throwable = throwable)
        _toastStream.send(
          ToastEvent(
            toast = MenuToast(
              iconRes = ToastR.drawable.cart_update_error,
              textRes = ToastR.string.cart_update_error_message,
            ),
          ),
        )
      },
    )
  }

  /**
   * Merchant and menu id come from updatedMenuData's current value, which may still be its default
   * before content loads.
   */
  fun onMenuItemViewed(item: MenuItem, relativeRank: Int) {
    // The saved filter's name is sent as the sub-category name, which is null when no filter is
    // applied.
    menuImpressionsUseCase.onTrackProductViewed(
      merchant = updatedMenuData.value.merchantContent,
      menuId = updatedMenuData.value.menu?.id,
      menuItem = item,
      element = "section_item",
      relativeRank = relativeRank,
      subCategoryName = _filterState.value.currentSavedFilter?.name,
      collectionId = sectionId,
      collectionName = sectionName,
    )
  }

  /**
   * Routes a click to add, remove or open item modification; add and remove share their analytics
   * source fields from the click's source data.
   */
  fun onMenuClicked(navController: NavController?, menuClickData: MenuClickData) {
    when (menuClickData) {
      is QuickAddClickData -> onMoreClicked(
        menuItem = menuClickData.menuItem,
        collectionId = menuClickData.sourceData.menuElementId,
        collectionName = menuClickData.sourceData.menuElementTitle,
        index = menuClickData.itemIndex,
        menuElement = menuClickData.sourceData.menuElement,
        elementId = menuClickData.sourceData.legacyAnalyticsElement,
      )

      is QuickRemoveClickData -> onLessClicked(
        menuItem = menuClickData.menuItem,
        elementId = menuClickData.sourceData.legacyAnalyticsElement,
        collectionId = menuClickData.sourceData.menuElementId,
        collectionName = menuClickData.sourceData.menuElementTitle,
        index = menuClickData.itemIndex,
        menuElement = menuClickData.sourceData.menuElement,
      )

      is ModifyClickData -> navigateToItemModification(navController, menuClickData)
    }
  }

  /**
   * An unavailable item goes to itemUnavailable with no press analytics and no navigation;
   * otherwise the press is tracked before navigating.
   */
  fun navigateToItemModification(
    navController: NavController?,
    menuClickData: ModifyClickData,
  ) {
    val menuItem = menuClickData.menuItem
    val itemIndex: Int = menuClickData.itemIndex
    val menuElementId: String? = menuClickData.sourceData.menuElementId
    val menuElementTitle: String? = menuClickData.sourceData.menuElementTitle
    if (!menuItem.isAvailable) {
      itemUnavailable()
    } else {
      menuAnalyticsService.onMenuItemPress(
        menuItem = menuItem,
        merchant = updatedMenuData.value.merchantContent,
        collectionIndex = itemIndex,
        collectionId = menuElementId,
        collectionName = menuElementTitle,
        legacyElementId = AnalyticsElementId.SECTION_ITEM,
      )
      // Forwards the cart context so modifications land in the same cart as this screen.
      navController?.navigate(
        route = ItemModificationDestination(
          locationId = locationId,
          itemId = menuItem.id,
          collectionIndex = itemIndex,
          supportsItemNotes = supportsItemNotes,
          merchantName = merchantName,
          menuElement = menuClickData.sourceData.menuElement,
          menuElementId = menuClickData.sourceData.menuElementId,
          menuElementTitle = menuClickData.sourceData.menuElementTitle,
          franchiseId = franchiseId,
          cartContext = params.cartContext,
        ),
      ) {
        anim {
          enter = R.anim.slide_in_right
          exit = R.anim.slide_out_left
          popExit = R.anim.slide_out_right
          popEnter = R.anim.slide_in_left
        }
      }
    }
  }

  /**
   * Runs in viewModelScope so the cart update is cancelled with the ViewModel; the analytics event
   * is built at click time with the menu id current then.
   */
  fun onLessClicked(
    menuItem: MenuItem,
    elementId: AnalyticsElementId?,
    collectionId: String?,
    collectionName: String?,
    index: Int?,
    menuElement: String,
  ) {
    viewModelScope.launch {
      cartBinding.decrement(
        item = menuItem.asAddCartEntryPayloadItem(),
        analytics = sectionAnalyticsEventFor(
          menuItem = menuItem,
          menuElement = menuElement,
          collectionId = collectionId,
          collectionName = collectionName,
          elementId = elementId,
          index = index,
        ),
      )
    }
  }

  /**
   * Same flow as onLessClicked but adds one unit; canIncrementItem lets the UI check beforehand
   * whether the binding allows another.
   */
  fun onMoreClicked(
    menuItem: MenuItem,
    collectionId: String?,
    collectionName: String?,
    index: Int,
    menuElement: String,
    elementId: AnalyticsElementId?,
  ) {
    viewModelScope.launch {
      cartBinding.increment(
        item = menuItem.asAddCartEntryPayloadItem(),
        analytics = sectionAnalyticsEventFor(
          menuItem = menuItem,
          menuElement = menuElement,
          collectionId = collectionId,
          collectionName = collectionName,
          elementId = elementId,
          index = index,
        ),
      )
    }
  }

  /**
   * Builds the product event from the route's merchant fields plus the click's collection data;
   * menuId is null until updatedMenuData holds a menu.
   */
  private fun sectionAnalyticsEventFor(
    menuItem: MenuItem,
    menuElement: String,
    collectionId: String?,
    collectionName: String?,
    elementId: AnalyticsElementId?,
    index: Int?,
  ): ProductAddedAnalyticsEvent = menuItem.toProductAddedEvent(
    menuElement = menuElement,
    merchantId = locationId,
    merchantName = merchantName,
    franchiseId = franchiseId,
    menuId = updatedMenuData.value.menu?.id?.toString(),
    menuElementId = collectionId,
    menuElementTitle = collectionName,
    legacyElementId = elementId,
    relativeRank = index,
    supportsItemNotes = supportsItemNotes,
  )

  /**
   * displayContactPreference falls back to false while merchant content has not loaded.
   */
  fun navigateToCart(
    navController: NavController?,
  ) {
    navController?.navigate(
      route = CartDestination(
        merchantId = locationId,
        isLoyaltyDiscount = isLoyaltyDiscount,
        isKillSwitched = isKillSwitched,
        formattedDeliveryFee = merchantFormattedDelivery,
        merchantName = merchantName,
        franchiseId = franchiseId,
        displayContactPreference = updatedMenuData.value.merchantContent?.displayCustomerContactPreference
          ?: false,
        cartContext = params.cartContext,
      ),
    ) {
      anim {
        enter = R.anim.slide_in_right
        exit = R.anim.slide_out_left
        popExit = R.anim.slide_out_right
        popEnter = R.anim.slide_in_left
      }
    }
  }

  /**
   * Null or a second tap on the saved leaf pill clears the filter, a different leaf pill is saved
   * and searched, and any pill with nested filters only navigates deeper in the drawer.
   */
  fun updateSelectedFilter(
    selectedFilter: FilterPill?,
  ) {
    // Null nested filters count as having no children.
    val hasChildren = selectedFilter?.nestedFilters?.isNotEmpty() == true
    val filterIsSame = selectedFilter == filterState.value.currentSavedFilter
    when {
      selectedFilter == null -> clearSelectedFilter()

      !hasChildren && filterIsSame -> clearSelectedFilter()

      !hasChildren && !filterIsSame -> setNewFilter(selectedFilter)

      // Children to navigate into
      else -> navigateIntoFilter(newCurrentFilter = selectedFilter)
    }
  }

  fun canIncrementItem(item: MenuItem): Boolean = cartBinding.canIncrement(item)

  /**
   * Returns the grocery meta of the first warning with the merchant groceries id and non-null
   * meta; such warnings with null meta are skipped and the search continues.
   */
  private fun validateGroceryWarning(warnings: List<Warning>): WarningMetaResponse.GroceryWarningMetaResponse? {
    return warnings.firstNotNullOfOrNull { warning ->
      warning.id?.takeIf { it == "merchant-groceries-now" }?.let {
        warning.meta?.groceryWarningMetaResponse
      }
    }
  }

  /**
   * The handler fetches merchant content from the repository each time it needs it, instead of
   * reading this ViewModel's state.
   */
  private fun setupQuickAdd() {
    cartBinding.setAnalyticsHandler(
      MenuQuickAddAnalyticsHandler(
        menuAnalyticsService = menuAnalyticsService,
        merchantContent = {
          val menuContent = menuRepository.getMenuContent(locationId, cartKey)
          menuContent.merchantContent
        },
      ),
    )
  }

  private fun itemUnavailable() {
    viewModelScope.launch {
      _menuSectionAction.emit(MenuSectionAction.Idle)
    }
  }

  /**
   * Shares sectionLoadToken with getSectionContent, so filtered and unfiltered loads supersede
   * each other. The offset and error handling match the unfiltered path, but this path does not
   * refresh announcements, warnings or merchant content.
   */
  private fun getFilteredResults(
    filterId: String?,
    itemsToSkip: List<MenuItem> = emptyList(),
  ) {
    val token = sectionLoadToken.incrementAndGet()
    viewModelScope.launch(dispatcherProvider.io) {
      try {
        val page = menuUseCase.searchMenu(
          subMenuId = updatedMenuData.value.selectedMenuId,
          locationId = locationId,
          itemsToSkip = itemsToSkip.size,
          cartKey = cartKey,
          filterTermIds = filterId,
        )
        val newItems = itemsToSkip + page.results.map { menuUseCase.getMenuItem(locationId, it, cartKey) }
        if (token != sectionLoadToken.get()) return@launch
        _menuSectionState.update {
          MenuSectionState.SectionContent(
            sectionId = sectionId,
            sectionName = sectionName,
            items = newItems
              .applyCartQuantity()
              .toImmutableList(),
            hasNextPage = ((page.total ?: 0) > newItems.size),
            errorLoadingNextPage = false,
            announcements =
            announcementsState.value.toImmutableList(),
            mmoOffer = mmoOffer,
          )
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        // Logged even when superseded; only the newest load may change the shown state.
        favorLog.e(e, "Error loading filtered section content: $e")
        if (token != sectionLoadToken.get()) return@launch
        _menuSectionState.update {
          if (itemsToSkip.isEmpty()) {
            MenuSectionState.Error
          } else {
            MenuSectionState.SectionContent(
              sectionId = sectionId,
              sectionName = sectionName,
              items = itemsToSkip
                .applyCartQuantity()
                .toImmutableList(),
              hasNextPage = false,
              errorLoadingNextPage = true,
              announcements =
              announcementsState.value.toImmutableList(),
              mmoOffer = mmoOffer,
            )
          }
        }
      }
    }
  }

  /**
   * Uses the binding's quantities at call time, so every publish of items reflects the cart as it
   * is at that moment.
   */
  internal fun List<MenuItem>.applyCartQuantity(): List<MenuItem> {
    return applyCartQuantity(cartBinding.getCurrentQuantities())
  }

  /**
   * Read later by the grocery meta provider given to the cart binding.
   */
  private fun warnings(menuResult: MenuContent) {
    warningsState.value = menuResult.alerts.warnings
  }

  companion object
}
