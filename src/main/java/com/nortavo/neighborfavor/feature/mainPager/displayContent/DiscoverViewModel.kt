/*
 * Drives the Discover screen: it loads the browse content for the current session location, shows
 * it page by page, and turns user clicks, toast actions and refreshes into one-shot actions for
 * the UI. All content loading funnels through fetchDisplayContent, which keeps the full row list
 * in fullDisplayContent and asks PaginationManager for the first page; onEndOfTheListReached then
 * appends later pages to screenState. Persistent UI state (loading flag, filters, posters,
 * content, ETAs, paging) lives in screenState, while navigation, errors and scroll requests are
 * pushed into actionState and must be cleared through onActionStateConsumed once handled. Work
 * launched here runs on viewModelScope with the injected dispatcher, and failures are reported
 * through actionState.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager
import com.nortavo.neighborfavor.data.chat.api.models.ChatChannelIntentData
import com.nortavo.neighborfavor.data.favor.api.models.hasNextPage
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.exceptions.DiscoverException
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.exceptions.NullUserException
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.address.DiscoverAddressBannerUiModel
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.FilterUiModel
import com.nortavo.neighborfavor.feature.mainPager.displayContent.pagination.PaginationManager
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverAnalyticsService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManager
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverTraceService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.BrowseContent
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.isEmpty
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.isNotEmpty
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.DiscoverActionState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.DiscoverScreenState
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LastDiscoverAddressStore
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.tracker.DiscoverTracker
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PosterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.CarouselContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase
import com.nortavo.neighborfavor.features.discover.warnings.api.WarningUiModel
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider
import com.nortavo.neighborfavor.features.home.nav.data.api.PostersFeatureFlagProvider
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.local.guide.ui.api.LocalGuideNavigation
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation
import com.nortavo.neighborfavor.model.SnackbarActiveOrderData
import com.nortavo.neighborfavor.model.SnackbarModel
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElement
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.DismissModalAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity
import com.nortavo.neighborfavor.utils.TAG
import com.nortavo.neighborfavor.utils.SnackbarQueue
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Owns the Discover screen's state and routes every click, toast action and refresh to its use
 * case, analytics, navigation helpers and snackbar queue.
 */
class DiscoverViewModel(
    private val paginationManager: PaginationManager,
    private val discoverUseCase: DiscoverUseCase,
    private val impressionsManager: ImpressionsManager,
    private val discoverAnalyticsService: DiscoverAnalyticsService,
    private val snackbarQueue: SnackbarQueue,
    private val addressToolbarUiModelFactory: AddressToolbarUiModel.Factory,
    warningUseCase: DiscoverWarningUseCase,
    warningUiModelFactory: WarningUiModel.Factory,
    addressBannerUiModelFactory: DiscoverAddressBannerUiModel.Factory,
    filterUiModelFactory: FilterUiModel.Factory,
    val discoverTraceService: DiscoverTraceService,
    private val dispatcher: CoroutineDispatcher,
    private val loyaltyRepository: LoyaltyRepository,
    private val favorRouter: FavorRouter,
    private val brazeInAppMessageListener: BrazeInAppMessageListener,
    private val modalRepository: ModalRepository,
    private val punchCardNavigation: PunchCardNavigation,
    private val analyticsEventManager: AnalyticsEventManager,
    private val creditsNavigation: CreditsNavigation,
    private val recentFavorsRepository: RecentFavorsRepository,
    private val cweNavigation: CweNavigation,
    private val promoCenterNavigation: PromoCenterNavigation,
    private val localGuideNavigation: LocalGuideNavigation,
    private val discoverSegmentManager: DiscoverSegmentManager,
    private val homeNavigation: HomeNavigation,
    private val homeNavFeatureFlagsProvider: HomeNavFeatureFlagsProvider,
    internal val postersFeatureFlagProvider: PostersFeatureFlagProvider,
    private val lastDiscoverAddressStore: LastDiscoverAddressStore,
) : ViewModel() {

    // Every analytics event and impression session sent from this class uses this screen id.
    private val screenId: AnalyticsScreenId = AnalyticsScreenId.DISCOVER

    // Built on viewModelScope, so the warning model's own work stops when this view model is
    // cleared; fetchDisplayContent and the fast path of checkForSessionChange both call
    // fetchWarnings on it.
    val warningUiModel = warningUiModelFactory.create(
        warningUseCase = warningUseCase,
        screenId = screenId.screenId,
        coroutineScope = viewModelScope
    )
    // Shares viewModelScope like the warning model; it receives the loaded content through
    // setBrowseContent and its filter state decides which analytics path a merchant click takes
    // and whether pull to refresh reloads.
    val filterUiModel = filterUiModelFactory.create(coroutineScope = viewModelScope)

    // Lazy, so the toolbar model is only created the first time addressToolbarUiModel is read
    // while the navigation overlay flag is off.
    private val legacyAddressToolbar by lazy {
        addressToolbarUiModelFactory.create(coroutineScope = viewModelScope)
    }

    // Lazy for the same reason as the toolbar: with the overlay flag on,
    // addressWarningBannerUiModel never reads it and it is never built.
    private val legacyAddressWarningBanner by lazy {
        addressBannerUiModelFactory.create(coroutineScope = viewModelScope)
    }

    // Stores the entire list of display stories, then gets passed through PaginationManager
    private var fullDisplayContent = BrowseContent(filters = FilterContent.EMPTY, content = persistentListOf())

    // Compose state, so the UI recomposes when fetchDisplayContent sets it before loading and
    // clears it after the load finishes or fails.
    var isRefreshing by mutableStateOf(false)
        // Only this class writes the refresh flag; the UI can read it but not change it.
        private set

    // Combined State Flow for Screen State and Menu Header state
    private val _screenState = MutableStateFlow(DiscoverScreenState.EMPTY)
    // Read only view of the screen state; all writes go through _screenState.update so concurrent
    // coroutines don't overwrite each other's fields.
    val screenState = _screenState.asStateFlow()

    // Holds at most one pending action; a new action replaces any previous one that the UI has not
    // consumed yet.
    private val _actionState = MutableStateFlow<DiscoverActionState>(DiscoverActionState.Empty)
    // Exposed as a plain StateFlow so the UI can observe but never emit actions.
    internal val actionState: StateFlow<DiscoverActionState> = _actionState

    // Stays null until getLoyaltyStatus succeeds, and a failed fetch leaves the previous value in
    // place.
    private val _loyaltyStatus = MutableStateFlow<SubscriptionState?>(null)

    // Snackbar State Flow
    val topSnackbarInfo: StateFlow<SnackbarModel?> = snackbarQueue.topSnackbarInfo
        .onEach { snackbarModel ->
            if (snackbarModel != null) {
                // A visible snackbar blocks in-app messages; they are allowed again only when a
                // DismissPromoBanner click is handled, so the two never stack on screen.
                brazeInAppMessageListener.setShouldAllowInAppMessage(false)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(1000),
            null,
        )

    // The snackbar observers must be started before any toast fetch, and the modal repository's
    // loading flag is mirrored into screenState for as long as the view model lives.
    init {
        snackbarQueue.initObservers(viewModelScope)
        viewModelScope.launch {
            // Each emitted loading value goes straight to setLoading, so it can override a loading
            // flag set by a click handler.
            modalRepository.isLoading.collect { isLoading ->
                this@DiscoverViewModel.isLoading(isLoading)
            }
        }
    }

    // Read afresh on every access, so a flag change is seen at once; with the navigation overlay
    // on, callers get null and their ?. calls are skipped.
    val addressToolbarUiModel: AddressToolbarUiModel?
        get() = if (homeNavFeatureFlagsProvider.isNavigationOverlayEnabled) {
            // With the overlay on, no legacy toolbar is exposed and its promo and address checks
            // are skipped.
            null
        } else {
            // The lazy instance is built here on first use and the same object is returned on
            // every later access.
            legacyAddressToolbar
        }

    // Same flag rule as the toolbar: the legacy banner is exposed only when the navigation overlay
    // is off.
    val addressWarningBannerUiModel: DiscoverAddressBannerUiModel?
        get() = if (homeNavFeatureFlagsProvider.isNavigationOverlayEnabled) {
            // With the overlay on, checkForSessionChange skips the banner's address update.
            null
        } else {
            // Returns the one lazily created banner model.
            legacyAddressWarningBanner
        }

    // Unlike the address models, this flag is not cached here; each read goes to the provider.
    val shouldShowPosters: Boolean
        get() = postersFeatureFlagProvider.isPostersEnabled

    // Returns the intent that opens ordering for the merchant, or null when an unpaid favors modal
    // was queued instead; any other failure surfaces as a DiscoverException for
    // createOrderForMerchant to catch.
    private suspend fun createOrderFromMerchant(merchantId: String): DeferredIntent? {
        return try {
            // On success the deferred intent is handed back unchanged.
            discoverUseCase.getMerchantIntent(merchantId)
        } catch (e: CancellationException) {
            // Cancellation must be rethrown so the coroutine really stops instead of being turned
            // into an error modal by the Throwable branch below.
            throw e
        } catch (throwable: Throwable) {
            // Unpaid favors exception is okay and should show a modal
            if (throwable is UnpaidFavorsException) {
                // The UI receives the original exception so the modal can use its details.
                _actionState.update {
                    DiscoverActionState.UnpaidFavorsError(throwable)
                }
                // Clears loading here because the caller only emits an action for a non-null
                // intent; createOrderForMerchant clears it again afterwards, which is harmless.
                setLoading(_screenState, false)
                // Null tells createOrderForMerchant to emit no navigation action.
                null
            } else {
                // Any other failure is rethrown as a DiscoverException
                throw DiscoverException(
                    messageStringModel = R.string.check_connection_try_again.stringModel(),
                    cause = throwable
                )
            }
        }
    }

    // Wraps the use case call so every non-cancellation failure reaches fetchDisplayContent as a
    // DiscoverException carrying the generic Discover error message.
    private suspend fun getDisplayContent(user: User?, sessionLocation: SessionLocation): BrowseContent {
        return try {
            // user may be null; the session location must already be non-null, which
            // fetchDisplayContent checks before calling.
            discoverUseCase.getDisplayContent(user = user, sessionLocation = sessionLocation)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load ends quietly instead of showing a blocking error.
            throw e
        } catch (throwable: Throwable) {
            // The original failure is kept as the cause so onUserMessageFailure can log it.
            throw DiscoverException(
                messageStringModel = R.string.something_went_wrong_discover.stringModel(),
                cause = throwable
            )
        }
    }

    //region Scroll To Top

    fun scrollToTop() {
        // A one-shot request; the UI is expected to scroll and then call onActionStateConsumed.
        _actionState.update {
            DiscoverActionState.ScrollToTop
        }
    }

    //endregion

    //region Page Loading

    /**
     * Updates our [screenState] with the filters, the posters and the next page of content
     * loaded through the [PaginationManager], appending the page to the content already shown.
     */
    private fun fetchPageContent(
        menuHeader: FilterContent,
        posters: ImmutableList<PosterContent>,
        contentList: List<DisplayRowContent>,
        hasNextPage: Boolean
    ) {
        // Appends rather than replaces: with 10 rows shown and a next page of 5, the content
        // becomes 15 rows; fetchDisplayContent empties the content first so a reload does not
        // duplicate rows.
        _screenState.update { currentState ->
            currentState.copy(
                filters = menuHeader,
                posters = posters,
                content = (currentState.content + contentList).toImmutableList(),
                hasNextPage = hasNextPage
            )
        }
    }

    //endregion

    //region Category

    private fun getCategory(category: CarouselContent, discoverTracker: DiscoverTracker) {
        // Loading is turned on and off in the same synchronous call, so it only brackets the
        // tracker, analytics and action update.
        setLoading(_screenState, true)
        // The entry tracker is recorded before the action is emitted, so the next screen can read
        // where the user came from.
        discoverUseCase.setEntryDiscover(discoverTracker)
        // Analytics uses only the category id.
        discoverAnalyticsService.sendCategoryPressEvent(category.id)
        // The UI opens the category from this action.
        _actionState.update {
            DiscoverActionState.CategoryFetched(category)
        }
        // Nothing here suspends, so loading is cleared at once.
        setLoading(_screenState, false)
    }

    //endregion

    //region Exceptions

    private fun onUserMessageFailure(exception: UserMessageException) {
        // Logs the underlying cause when present, otherwise the wrapper itself.
        FavorLog.e(exception.cause ?: exception)
        // A blocking error replaces any pending action; the user message falls back to the generic
        // Discover text when the exception has none.
        _actionState.update {
            DiscoverActionState.BlockingError(
                DiscoverException(
                    messageStringModel = exception.userMessageOrDefault(
                        R.string.something_went_wrong_discover.stringModel()
                    ),
                    cause = exception.cause ?: exception
                )
            )
        }
    }

    // Called only with _screenState; it changes just isLoading and keeps every other field of the
    // state.
    private fun setLoading(flow: MutableStateFlow<DiscoverScreenState>, isLoading: Boolean) {
        // Atomic update, so a loading change does not drop content written by another coroutine at
        // the same time.
        flow.update { screenState ->
            screenState.copy(isLoading = isLoading)
        }
    }

    // The UI calls this after acting on an action so it is not replayed on recomposition or after
    // a configuration change.
    fun onActionStateConsumed() {
        // Writes Empty only when something is pending.
        if (_actionState.value != DiscoverActionState.Empty) {
            // Resets to the idle action.
            _actionState.update { DiscoverActionState.Empty }
        }
    }

    //endregion

    /**
     * Function to call to let the Discover Screen know that the session data may have changed
     * This will check for active sessions and located user session and adjust accordingly
     */
    fun checkForSessionChange() {
        // Null with the navigation overlay on, so the promo check only runs for the legacy
        // toolbar.
        addressToolbarUiModel?.checkForNewPromos()
        // The whole check runs in a coroutine on the injected dispatcher; the in-app message poll
        // runs first on every call.
        viewModelScope.launch(dispatcher) {
            brazeInAppMessageListener.pollForInAppMessage()
            // Fast path: when the address is unchanged and content is already loaded, only
            // warnings, ETAs and recent favors are refreshed and the content stays as it is.
            if (!discoverUseCase.isAddressNullOrHasChanged() && !fullDisplayContent.isEmpty) {
                // Warnings are refetched even when nothing else reloads.
                warningUiModel.fetchWarnings()
                // ETAs are cleared first because fetchPreAskEtas merges with existing entries
                // preferred over new ones; without clearing, stale ETAs would never be replaced.
                _screenState.update { it.copy(etaMap = persistentMapOf()) }
                // Uses the rows already on screen instead of reloading content.
                fetchPreAskEtas(screenState.value.content)
                // false asks the repository not to reload its cache on this light refresh.
                getRecentFavors(false)
                // Skips the full reload below.
                return@launch
            }
            // Full reload path for a new or missing address, or when no content has been loaded
            // yet.
            try {
                // Resets the whole screen state, dropping content, filters, ETAs and paging before
                // the reload.
                _screenState.update { DiscoverScreenState.EMPTY }
                // Null-safe, so this only runs while the legacy toolbar is active.
                addressToolbarUiModel?.getAddress()
                // Passes the current session location, which may be null, to the legacy banner.
                addressWarningBannerUiModel?.onAddressChange(discoverUseCase.getSession()?.sessionLocation)
                // isFromResetFiltersButton is false because this reset comes from a session
                // change, not from the user.
                filterUiModel.clearFilters(isFromResetFiltersButton = false)
                // fetchDisplayContent and fetchLatestToastAndChats start their own coroutines and
                // handle their own failures; this catch only sees errors raised before they
                // launch.
                fetchDisplayContent()
                // Toasts and chats load in parallel with the display content.
                fetchLatestToastAndChats()
                // true asks the repository to reload its cache, since the address changed.
                getRecentFavors(true)
            } catch (e: CancellationException) {
                // Cancellation passes through so the coroutine ends normally.
                throw e
            } catch (throwable: Throwable) {
                // Every failure is wrapped in a consumer exception; if that wrapper is not a
                // UserMessageException it is wrapped once more, so onUserMessageFailure always
                // gets one.
                val consumerException = ConsumerUserMessageException(throwable)
                // The safe cast decides whether an extra wrapper is needed.
                val exception = consumerException as? UserMessageException
                    ?: UserMessageException(consumerException)
                // Shows the failure as a blocking error.
                onUserMessageFailure(exception)
            }
        }
    }

    // Fire and forget: the result is not read here, and a failure is not caught in this coroutine.
    private fun getRecentFavors(reloadCache: Boolean) {
        // Runs on the injected dispatcher.
        viewModelScope.launch(dispatcher) {
            // The caching flag comes from checkForSessionChange.
            recentFavorsRepository.fetchRecentFavorsWithCaching(reloadCache)
        }
    }

    // Reloads all browse content for the current session, rebuilds the first page and starts
    // impression tracking; the trace service is stopped when the load coroutine completes,
    // whatever the outcome.
    private fun fetchDisplayContent() {
        // Called with no content before loading, then again with the loaded content further down.
        filterUiModel.setBrowseContent()
        // Set before launching so the refresh indicator shows at once.
        isRefreshing = true
        // Warnings are refreshed alongside every content load.
        warningUiModel.fetchWarnings()
        viewModelScope.launch(dispatcher) {
            // Starts the poster flag read in parallel with the session and content fetch.
            val posterFlagLoad = async { postersFeatureFlagProvider.isPostersEnabled }
            // Every failure below ends up in the catch and becomes a blocking error.
            try {
                // Resets the full content first, so a failed load leaves no old rows for
                // onEndOfTheListReached to page through.
                fullDisplayContent = BrowseContent()

                // The session provides both the user and the location used for the request.
                val session = discoverUseCase.getSession()
                // Null when there is no session or the session has no location.
                val sessionLocation = session?.sessionLocation

                // Both must be present; the content request needs a non-null location.
                if (session == null || sessionLocation == null) {
                    // Goes to the catch below and becomes a blocking error.
                    throw DiscoverException(cause = NullLocationException())
                }

                // Segment data from the previous load is cleared before new content arrives.
                discoverSegmentManager.clearAllContent()

                // The load itself uses isRefreshing, not isLoading, so any leftover loading flag
                // is cleared here.
                setLoading(_screenState, false)
                // Drops any stale pending action before new content is shown.
                _actionState.update { DiscoverActionState.Empty }

                // Throws a DiscoverException on failure, which the catch below turns into a
                // blocking error.
                fullDisplayContent = getDisplayContent(
                    user = session.user,
                    sessionLocation = sessionLocation
                )

                // With the navigation overlay on, the address the content was loaded for is
                // stored.
                if (homeNavFeatureFlagsProvider.isNavigationOverlayEnabled) {
                    // Stores the same location that was passed to the content request.
                    lastDiscoverAddressStore.update(sessionLocation)
                }

                // The filter model receives the full loaded content, not just the first page.
                filterUiModel.setBrowseContent(fullDisplayContent)
                // The flag's value is not used; awaiting makes sure the poster flag read has
                // finished before the state is rebuilt.
                posterFlagLoad.await()

                // Clears filters, posters and rows before the first page is added, because
                // fetchPageContent appends to the existing content.
                _screenState.update { it.copy(
                    filters = FilterContent.EMPTY,
                    posters = persistentListOf(),
                    postersAutoScrollDurationMillis = postersFeatureFlagProvider.postersAutoScrollDurationMillis(),
                    content = persistentListOf(),
                ) }

                // With no content, the screen keeps the cleared state set above and no impression
                // session starts.
                if (fullDisplayContent.isNotEmpty) {
                    // The impression session gets all filters and rows, not just the first page.
                    impressionsManager.startSession(
                        screenId = screenId,
                        filters = fullDisplayContent.filters,
                        content = fullDisplayContent.content,
                    )

                    // PaginationManager splits the full row list; the second value is turned into
                    // the has-next-page flag with hasNextPage().
                    val (firstPageStories, newNextPage) = paginationManager.loadFirstPage(fullDisplayContent.content)

                    // ETAs are requested only for the rows about to be shown, in their own
                    // coroutine.
                    fetchPreAskEtas(firstPageStories)

                    // Fills the cleared state with filters, posters, the first page and the paging
                    // flag.
                    fetchPageContent(fullDisplayContent.filters, fullDisplayContent.posters, firstPageStories, newNextPage.hasNextPage())
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled load is not shown as an error.
                throw e
            } catch (throwable: Throwable) {
                // Same wrapping as in checkForSessionChange, so the blocking error always has a
                // user message.
                val consumerException = ConsumerUserMessageException(throwable)
                // Safe cast decides whether an extra wrapper is needed.
                val exception = consumerException as? UserMessageException
                    ?: UserMessageException(consumerException)
                // Reports the failure as a blocking error.
                onUserMessageFailure(exception)
            }
            // Reached after success or a handled failure, and clears the refresh indicator.
            isRefreshing = false
        }.invokeOnCompletion {
            // Runs on any completion, including cancellation, so the trace is always closed.
            discoverTraceService.stop()
        }
    }

    // Loads the latest toast and chats for the current user in a separate coroutine.
    private fun fetchLatestToastAndChats() {
        // Runs on the injected dispatcher.
        viewModelScope.launch(dispatcher) {
            // A missing user or any other failure ends in the catch, which shows nothing to the
            // user.
            try {
                // Without a session or user there is nothing to fetch.
                val user = discoverUseCase.getSession()?.user
                // A null user goes straight to the catch.
                if (user == null) {
                    // Signals a missing user through the same exception type as the other Discover
                    // failures.
                    throw DiscoverException(cause = NullUserException())
                }
                // Results reach the UI through the snackbar queue's topSnackbarInfo, not through
                // this method.
                snackbarQueue.fetchLatestToastAndChats(user)
            } catch (e: CancellationException) {
                // Cancellation passes through.
                throw e
            } catch (throwable: Throwable) {
                // The exception is created but not reported.
                ConsumerUserMessageException(throwable)
            }
        }
    }

    // Loads and appends the next page when the current state says more rows exist.
    fun onEndOfTheListReached() {
        // When hasNextPage is false nothing is loaded.
        if (screenState.value.hasNextPage) {
            // Paging runs in a coroutine on the injected dispatcher.
            viewModelScope.launch(dispatcher) {
                // Pages are always cut from fullDisplayContent, so a reload that resets it also
                // restarts paging.
                val (nextPageStories, newHasNextPage) = paginationManager.loadSubsequentPage(fullDisplayContent.content)

                // The paging flag is updated before the rows are appended.
                _screenState.update { it.copy(hasNextPage = newHasNextPage.hasNextPage()) }

                // ETAs for the new rows load in parallel with the append.
                fetchPreAskEtas(nextPageStories)
                // Appends the page; fetchPageContent sets hasNextPage again to the same value.
                fetchPageContent(fullDisplayContent.filters, fullDisplayContent.posters, nextPageStories, newHasNextPage.hasNextPage())
            }
        }
    }

    // Fetches ETAs for the given rows and merges them into screenState; a failure is only logged
    // and the existing ETAs are kept.
    private fun fetchPreAskEtas(displayContentList: List<DisplayRowContent>) {
        // Runs in its own coroutine, so callers don't wait for ETAs.
        viewModelScope.launch(dispatcher) {
            // The try yields the ETA map or leaves the coroutine.
            val etaMap = try {
                // The use case receives exactly the rows passed in.
                discoverUseCase.fetchPreAskEtas(contentList = displayContentList)
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not logged as an error.
                throw e
            } catch (throwable: Throwable) {
                // ETAs are optional, so failures are logged without any UI action.
                FavorLog.e(throwable)
                // Leaves both the segment manager and the state untouched.
                return@launch
            }
            // The segment manager receives only the fresh ETAs.
            discoverSegmentManager.addEtas(etaMap)
            // In the merge the right map wins on duplicate keys, so existing entries stay: fresh
            // {a=5, b=7} with existing {a=3} gives {a=3, b=7}.
            _screenState.update {
                it.copy(
                    etaMap = (etaMap + it.etaMap).toPersistentMap(),
                )
            }
        }
    }

    // Records where a merchant was opened from, sends one of two analytics events, then resolves
    // the merchant intent and emits it or an error modal.
    private fun createOrderForMerchant(merchantClickData: DiscoverClickActionData.MerchantClickData) {
        // Loading stays on until the launched coroutine below finishes.
        setLoading(_screenState, true)

        // Set only for category carousels: type CATEGORY with id 42 gives contentId 42 and
        // collectionId null.
        val contentId =
            merchantClickData.carouselContentIdentifier.takeIf {
                merchantClickData.carouselContentType == CarouselContentType.CATEGORY
            }

        // Set only for collection carousels, so at most one of the two ids is non-null.
        val collectionId =
            merchantClickData.carouselContentIdentifier.takeIf {
                merchantClickData.carouselContentType == CarouselContentType.COLLECTION
            }
        // Tracker and origin tracking feed the entry record below.
        val discoverTracker = merchantClickData.discoverTracker
        // May be null, in which case filters and cuisineId are passed as null.
        val originTracking = merchantClickData.merchant.originTracking

        // The entry is recorded before the order coroutine starts.
        discoverUseCase.setEntryDiscover(
            discoverTracker, contentId, collectionId,
            filters = originTracking?.filters,
            cuisineId = originTracking?.cuisineId
        )

        // Without active filters the regular Discover press event is sent; with filters the filter
        // model reports the press as a filter result instead.
        if (!filterUiModel.filterContentState.value.hasActiveFilters) {
            // Event name and screen are fixed for this path.
            discoverAnalyticsService.sendMerchantPressEvent(
                eventName = "discover_displaycontent__press",
                analyticsScreen = AnalyticsScreenId.DISCOVER,
                merchantClickData = merchantClickData
            )
        }
        else {
            // Only this path runs while filters are active.
            filterUiModel.onFilterResultPressed(merchantClickData)
        }

        // create order
        viewModelScope.launch(dispatcher) {
            // createOrderFromMerchant only lets DiscoverException or cancellation escape, so this
            // catch covers its failures.
            try {
                // The merchant id is the only input to the intent lookup.
                val merchantId = merchantClickData.merchant.id
                // Null means an unpaid favors modal was already queued.
                val data = createOrderFromMerchant(merchantId)
                // Only a real intent becomes a navigation action.
                if (data != null) {
                    // The UI launches the deferred intent.
                    _actionState.update {
                        DiscoverActionState.DeferredIntentAction(data)
                    }
                }
            } catch (throwable: DiscoverException) {
                // Logged as a warning because the user sees a modal.
                FavorLog.w(throwable, "Error creating order from merchant")
                // Shown as a modal error, not a blocking one, so the screen stays usable.
                _actionState.update {
                    DiscoverActionState.ModalError(throwable)
                }
            }
            // Clears loading on success and on a caught error alike.
            setLoading(_screenState, false)
        }
    }

    /**
     * Handles analytics on impressions when the user views a [com.nortavo.neighborfavor.features.discover.data.api.row.DisplayRow]
     */
    fun onImpression(discoverItem: DisplayRowContent, horizontalPosition: Int) {
        // Circular category rows are reported through the filter model; every other row goes to
        // the impressions manager.
        if (discoverItem is CircularCategoriesContent) {
            // Only the tapped position inside the row is reported.
            onCategoryImpression(discoverItem, horizontalPosition)
        } else {
            // The impressions manager receives the row and the horizontal position.
            impressionsManager.onSpotlightView(discoverItem, horizontalPosition)
        }
    }

    // Reports the card at the given position as a shown cuisine filter.
    private fun onCategoryImpression(
        categoriesContent: CircularCategoriesContent,
        horizontalPosition: Int
    ) {
        // Positions outside the card list, or a card without a title, report nothing.
        categoriesContent.cards.getOrNull(horizontalPosition)?.title?.let { title ->
            filterUiModel.onFilterShown(
                filterName = title,
                horizontalPosition = horizontalPosition,
                isCuisineFilter = true
            )
        }
    }

    /**
     * Route to a deep link destination provided by a branch link. It will also send analytics
     */
    private fun onDeepLinkClick(deepLinkDestination: DiscoverClickActionData.DeepLinkClickData) {
        // Analytics is sent before routing, so it is recorded even when routing fails.
        discoverAnalyticsService.sendDeepLinkPressEvent(deepLinkDestination.destination)

        // Routing runs in a coroutine with loading on until it ends.
        viewModelScope.launch(dispatcher) {
            // The try yields the routed intent or leaves the coroutine after queuing an error
            // modal.
            val data = try {
                // Set inside the coroutine, just before the route call.
                setLoading(_screenState, true)
                // The router turns the destination into a deferred intent.
                favorRouter.route(deepLinkDestination.destination)
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not shown as an error.
                throw e
            } catch (throwable: Throwable) {
                // Loading is cleared before the error is shown.
                setLoading(_screenState, false)
                // Logged as a warning since the user gets a modal.
                FavorLog.w(throwable, "Error routing branch link")
                // Any routing failure becomes a modal error with the generic Discover message.
                _actionState.update {
                    DiscoverActionState.ModalError(
                        DiscoverException(
                            R.string.something_went_wrong_discover.stringModel(),
                            throwable
                        )
                    )
                }
                // Skips the navigation step below.
                return@launch
            }
            // On success loading is cleared before navigating.
            setLoading(_screenState, false)
            // Plain assignment replaces any pending action.
            _actionState.value =
                DiscoverActionState.DeferredIntentAction(intent = data)
        }
    }

    //region Actions

    fun onDiscoverItemClick(discoverClickActionData: DiscoverClickActionData) {
        (discoverClickActionData as? AnalyticsContent)
            ?.key
            ?.takeIf(String::isNotEmpty)
            ?.let { key ->
                discoverSegmentManager.sendTrackedEvent(key = key)
            }

        // First, data that carries a non-empty analytics key sends a tracked segment event; then
        // exactly one branch runs for the click type, and UnknownAction does nothing.
        when (discoverClickActionData) {
            is DiscoverClickActionData.MerchantClickData -> {
                // Records the entry, sends analytics and resolves the merchant intent.
                createOrderForMerchant(discoverClickActionData)
            }
            is DiscoverClickActionData.MerchantsListClickData -> {
                // Opens the merchant list screen.
                onMerchantListClicked(discoverClickActionData)
            }
            is DiscoverClickActionData.CategoryClickData -> {
                // Opens the category carousel.
                getCategory(discoverClickActionData.category, discoverClickActionData.discoverTracker)
            }
            is DiscoverClickActionData.ExternalLinkClickData -> {
                // Analytics is sent before the link action is emitted.
                discoverAnalyticsService.sendExternalLinkPressEvent(discoverClickActionData.destination)
                // The UI opens the external destination.
                _actionState.value = DiscoverActionState.ExternalLink(discoverClickActionData.destination)
            }
            is DiscoverClickActionData.DeepLinkClickData -> {
                // Routes through favorRouter in a coroutine.
                onDeepLinkClick(discoverClickActionData)
            }
            is DiscoverClickActionData.FilterClickData -> {
                // update filter state
                filterUiModel.updateFilters(discoverClickActionData.filter)
            }
            is DiscoverClickActionData.CuisineFilterClickData -> {
                // update filter state
                filterUiModel.onCuisineClicked(key = discoverClickActionData.key, cuisineId = discoverClickActionData.cuisineId, stage = discoverClickActionData.stage)
            }
            is DiscoverClickActionData.ResetFilterClickData -> {
                // Without arguments, unlike the session change reset.
                filterUiModel.clearFilters()
            }
            is DiscoverClickActionData.DismissPromoBanner -> {
                // Allows in-app messages again, undoing the block set when a snackbar appeared.
                brazeInAppMessageListener.setShouldAllowInAppMessage(true)
                // Pops the top snackbar so the next one can show.
                removeTopSnackbar()
            }
            is DiscoverClickActionData.OnViewCreditToastClicked -> {
                // Pops the snackbar and opens credits.
                onViewCreditToastClicked()
            }
            is DiscoverClickActionData.OnSupportChatClicked -> {
                // Opens the support chat from the toast's contact.
                onSupportChatClicked(discoverClickActionData.contact)
            }
            is DiscoverClickActionData.PunchCard -> {
                // The intent comes straight from the navigation helper.
                _actionState.value = DiscoverActionState.DeferredIntentAction(
                    punchCardNavigation.getPunchCardDeferredIntent(),
                )
            }
            is DiscoverClickActionData.PromoCenter -> {
                // Same pattern for the promo center.
                _actionState.value = DiscoverActionState.DeferredIntentAction(
                    promoCenterNavigation.getPromoCenterDeferredIntent(),
                )
            }
            is DiscoverClickActionData.ActiveOrder -> onActiveOrderClicked(
                discoverClickActionData.favorId,
                discoverClickActionData.activeOrderCount
            )
            is DiscoverClickActionData.DismissActiveOrder -> onActiveOrderDismissed(discoverClickActionData.favorId)
            is DiscoverClickActionData.LocalGuideClickData -> {
                // The entry is only recorded when the click carries a tracker.
                discoverClickActionData.discoverTracker?.let { tracker ->
                    discoverUseCase.setEntryDiscover(
                        tracker = tracker,
                        localGuideSlug = discoverClickActionData.slug,
                    )
                }
                // The local guide intent is built here before it is emitted.
                _actionState.value = DiscoverActionState.DeferredIntentAction(
                    intent = localGuideNavigation.getLocalGuideIntent(
                        localGuideSlug = discoverClickActionData.slug,
                    ).build(),
                )
            }
            is DiscoverClickActionData.UnknownAction -> Unit
        }
    }

    // Maps the list type and opens the merchant list screen with its name, id and url.
    private fun onMerchantListClicked(
        discoverClickActionData: DiscoverClickActionData.MerchantsListClickData
    ) {
        // CUISINE stays CUISINE; every other click type becomes COLLECTION.
        val type =
            if (discoverClickActionData.type == DiscoverClickActionData.MerchantsListClickData.Type.CUISINE) {
                DiscoverActionState.MerchantsList.Type.CUISINE
            } else {
                DiscoverActionState.MerchantsList.Type.COLLECTION
            }
        // The entry is recorded before the action is emitted.
        discoverUseCase.setEntryDiscover(discoverClickActionData.discoverTracker)
        // The UI navigates from this action.
        _actionState.value = DiscoverActionState.MerchantsList(
            name = discoverClickActionData.name,
            id = discoverClickActionData.id,
            url = discoverClickActionData.url,
            type = type,
        )
    }

    // Chooses between the orders list and a single order screen.
    private fun onActiveOrderClicked(favorId: String, activeOrderCount: Int) {
        // More than one active order opens the orders list: a count of 3 goes to the list, while 1
        // (or 0) opens the screen for favorId.
        val intent = if (activeOrderCount > 1) {
            homeNavigation.getOrdersDeferredIntent().build()
        } else {
            cweNavigation.getCweDeferredIntent(favorId)
        }
        // Both cases end in a deferred intent action.
        _actionState.value = DiscoverActionState.DeferredIntentAction(intent)
    }

    // The order's toast is dismissed in the queue, then the top snackbar is popped.
    private fun onActiveOrderDismissed(favorId: String) {
        snackbarQueue.dismissActiveOrderToast(favorId)
        removeTopSnackbar()
    }

    // Sends loyalty analytics only after getLoyaltyStatus has loaded a state; otherwise the click
    // sends nothing.
    fun onLoyaltyCardClicked() {
        _loyaltyStatus.value?.let { state ->
            discoverAnalyticsService.sendLoyaltyPressEvent(loyaltyState = state)
        }
    }

    // Pops the credit toast first, then opens credits.
    fun onViewCreditToastClicked() {
        removeTopSnackbar()
        _actionState.value = DiscoverActionState.DeferredIntentAction(
            creditsNavigation.creditsIntent
        )
    }

    // Builds the support chat intent from the toast's contact and emits it.
    private fun onSupportChatClicked(contact: Contact) {
        // Dismiss the snackbar immediately when clicked
        removeTopSnackbar()

        // Missing chat fields fall back to empty strings.
        val userId = contact.sendbird?.userId ?: ""
        // Missing favor id becomes an empty string.
        val favorId = contact.favorId ?: ""
        // Same fallback for the session token.
        val sessionToken = contact.sendbird?.sessionToken ?: ""
        // Same fallback for the channel url.
        val channelUrl = contact.sendbird?.channelUrl ?: ""

        // Create deferred intent for the support chat
        val deferredIntent = ChatChannelActivity.createDeferred(
            ChatChannelIntentData(
                userId = userId,
                favorId = favorId,
                sessionToken = sessionToken,
                channelUrl = channelUrl,
                headerTitle = "Support",
                headerPhoneNumber = "",
                isSupportChat = true
            )
        )

        // The UI launches the chat through this action.
        _actionState.value = DiscoverActionState.DeferredIntentAction(
            intent = deferredIntent
        )
    }

    // Public entry point for the loading flag, also used by the modal loading observer in init.
    fun isLoading(isLoading: Boolean) {
        // Changes only isLoading.
        setLoading(_screenState, isLoading)
    }

    //endregion

    //region Refresh

    // Triggered by the pull to refresh compose
    fun onPullToRefresh() {
        // clear the full menu when a user pull refreshes
        fullDisplayContent = BrowseContent()

        // clear menu header when a user pull refreshes
        filterUiModel.refreshFilterList()
        // With the overlay on, the last address store is asked to evaluate again.
        if (homeNavFeatureFlagsProvider.isNavigationOverlayEnabled) {
            // Triggered on every pull, whether or not content reloads.
            lastDiscoverAddressStore.requestEvaluation()
        }
        // Content and toasts only reload when the filter state has no enabled options; otherwise
        // only the filter list refresh above runs.
        if (!filterUiModel.filterContentState.value.hasEnabledOptions)
        {
            // Full reload through the same path as a session change.
            fetchDisplayContent()
            // Toasts and chats reload together with the content.
            fetchLatestToastAndChats()
        }
    }

    //endregion

    //region Snackbar
    fun removeTopSnackbar(): SnackbarModel? {
        // Returns the popped model; the callers in this class ignore it.
        return snackbarQueue.popTop()
    }
    //endregion

    //region Loyalty

    fun getLoyaltyStatus() {
        // Loads loyalty state in the background; any failure is dropped and the old value stays.
        viewModelScope.launch(dispatcher) {
            // The try yields the state or leaves the coroutine.
            val state = try {
                // The state is fetched from the loyalty repository.
                loyaltyRepository.getState()
            } catch (e: CancellationException) {
                // Cancellation passes through.
                throw e
            } catch (throwable: Throwable) {
                // No error is shown; onLoyaltyCardClicked then keeps using the previous state, or
                // sends nothing if none was loaded.
                return@launch
            }
            // Replaces the stored loyalty state.
            _loyaltyStatus.update { state }
        }
    }

    //endregion

    //region Snackbar Actions

    fun onToastClicked(action: ClickAction) {
        // Dispatches on the action id string; ids not listed here are ignored.
        when (action.actionId) {
            "DISMISS_PROMO_SNACKBAR" -> handleDismissPromoSnackbar()
            "DISMISS_CREDITS_SNACKBAR" -> handleDismissCreditsSnackbar()
            "VIEW_SUPPORT_CHATS" -> handleViewSupportChat(action)
            "VIEW_ALL_CREDITS" -> handleViewAllCredits()
            "DISMISS_SUPPORT_SNACKBAR" -> handleDismissSupportSnackbar()
            "DISMISS_ACTIVE_ORDER_SNACKBAR" -> handleDismissActiveOrderSnackbar(action)
            "TRACK_ACTIVE_ORDER" -> handleTrackActiveOrder(action)
        }
    }

    // Goes through onDiscoverItemClick so the click takes the same path as a direct credit toast
    // tap.
    private fun handleViewAllCredits() {
        onDiscoverItemClick(
            DiscoverClickActionData.OnViewCreditToastClicked
        )
    }

    // Sends the dismiss event for the credit toast, then takes the promo dismiss path.
    private fun handleDismissCreditsSnackbar() {
        // Analytics is sent before the snackbar is removed.
        analyticsEventManager.sendEvent(
            DismissModalAnalyticsEvent(
                screenId = screenId.screenId,
                analyticsElement = AnalyticsElement(
                    AnalyticsElementId.CREDIT_TOAST,
                    AnalyticsEventId.PROMO_TOAST_DISMISSED
                ),
            )
        )
        // Allows in-app messages again and pops the top snackbar.
        onDiscoverItemClick(DiscoverClickActionData.DismissPromoBanner)
    }

    // Same flow as the credit dismiss, with the promo toast element.
    private fun handleDismissPromoSnackbar() {
        // Dismiss analytics for the promo toast.
        analyticsEventManager.sendEvent(
            DismissModalAnalyticsEvent(
                screenId = screenId.screenId,
                analyticsElement = AnalyticsElement(
                    AnalyticsElementId.PROMO_TOAST,
                    AnalyticsEventId.PROMO_TOAST_DISMISSED
                ),
            )
        )
        // Re-enables in-app messages and pops the snackbar.
        onDiscoverItemClick(DiscoverClickActionData.DismissPromoBanner)
    }

    // The action data must be a Contact; anything else is logged and ignored.
    private fun handleViewSupportChat(action: ClickAction) {
        // Safe cast, so wrong data gives null rather than a crash.
        val contact = action.actionData as? Contact
        // Only a contact can open the chat.
        if (contact != null) {
            // Routed through the common click handler.
            onDiscoverItemClick(DiscoverClickActionData.OnSupportChatClicked(contact))
        } else {
            // Logs the data that did not match.
            Madera.w(TAG, "VIEW_SUPPORT_CHAT triggered with non-Contact data: ${action.actionData}")
        }
    }

    // Sends the support dismiss event, then takes the promo dismiss path.
    private fun handleDismissSupportSnackbar() {
        // Analytics for the unread support message toast.
        analyticsEventManager.sendEvent(
            DismissModalAnalyticsEvent(
                screenId = screenId.screenId,
                analyticsElement = AnalyticsElement(
                    AnalyticsElementId.SUPPORT_CHAT_TOAST,
                    AnalyticsEventId.UNREAD_SUPPORT_MESSAGE_DISMISSED
                ),
            )
        )
        // Re-enables in-app messages and pops the top snackbar.
        onDiscoverItemClick(DiscoverClickActionData.DismissPromoBanner)
    }

    // The action data must be active order data; otherwise nothing is sent or opened.
    private fun handleTrackActiveOrder(action: ClickAction) {
        // Safe cast guards against other data types.
        val data = action.actionData as? SnackbarActiveOrderData
        // Analytics and navigation both need the data.
        if (data != null) {
            // The press event is sent before navigating.
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId.screenId,
                    elementId = AnalyticsElementId.ACTIVE_ORDER_TOAST.elementId,
                    eventId = AnalyticsEventId.ACTIVE_ORDER_MESSAGE_PRESS.eventId
                )
            )
            // The order count decides between the orders list and a single order screen.
            onDiscoverItemClick(DiscoverClickActionData.ActiveOrder(data.favorId, data.activeOrderCount))
        }
    }

    // The dismiss event is always sent; what happens next depends on whether the action carries a
    // favor id string.
    private fun handleDismissActiveOrderSnackbar(action: ClickAction) {
        // Analytics comes before either branch.
        analyticsEventManager.sendEvent(
            DismissModalAnalyticsEvent(
                screenId = screenId.screenId,
                analyticsElement = AnalyticsElement(
                    AnalyticsElementId.ACTIVE_ORDER_TOAST,
                    AnalyticsEventId.ACTIVE_ORDER_MESSAGE_DISMISSED
                ),
            )
        )
        // The action data is expected to be the favor id itself.
        val favorId = action.actionData as? String
        // With a favor id, that order's toast is dismissed in the queue.
        if (favorId != null) {
            // Dismisses the toast for that favor and pops the snackbar.
            onDiscoverItemClick(DiscoverClickActionData.DismissActiveOrder(favorId))
        } else {
            // Without an id, it falls back to the promo dismiss path, which also re-enables in-app
            // messages.
            onDiscoverItemClick(DiscoverClickActionData.DismissPromoBanner)
        }
    }
    //endregion

    fun claimCreditModal(claimPromoModalData: ClaimPromoModalData): @Composable (() -> Unit) {
        // Passes five positional callbacks: the first and third consume the warning action, the
        // second opens the promo center through the click handler, and the last consumes the
        // warning and emits the given intent.
        return creditsNavigation.claimOfferModal(
            claimPromoModalData,
            warningUiModel::consumeAction,
            {
                // Routed through onDiscoverItemClick so the promo center opens as a normal
                // deferred intent action.
                onDiscoverItemClick(DiscoverClickActionData.PromoCenter)
            },
            warningUiModel::consumeAction,
            { intent ->
                warningUiModel.consumeAction()
                // The warning is consumed first, then the intent replaces any pending action.
                _actionState.update {
                    DiscoverActionState.DeferredIntentAction(intent)
                }
            },
        )
    }
}
