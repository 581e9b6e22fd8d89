/*
 * Keeps the state of the favor tracking screen and feeds it from three coroutine jobs. The first
 * is the CWE stream for favorId. The second is an alert stream on the channel named by the first
 * successful message. The third is a map stream that runs only while the map reports it is loaded.
 * Each successful CWE message is stored in _cweMessages and passed, together with this view model,
 * to CweMessageHandling; fetchAllSections then fills the named sections, writes the merged domain
 * to both domain flows and rebuilds uiState, keeping dialogs, map mode and full-screen loading
 * from the previous state. User input arrives through onCweAction and onMapCweEvent; both places
 * that switch favorId clear _cweMessages before calling refreshCwe, so a failure on the new favor
 * counts as a first load.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.chat.ChatType
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.data.chat.api.SupportChatRepository
import com.nortavo.neighborfavor.data.favor.api.ReorderFavorInteractor
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository
import com.nortavo.neighborfavor.features.cwe.data.api.models.AlertDialog
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetChangeOrigin
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetPosition
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweCellItem
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweFavorDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.EditTipWarning
import com.nortavo.neighborfavor.features.cwe.data.api.models.NotificationPermissionWarning
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType
import com.nortavo.neighborfavor.features.cwe.data.api.models.toDomain
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CreateOrderUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAlertUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAnalyticsUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweMapUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweSpecialInstructionUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.FetchRunnerContactUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.GoogleReviewUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.PayFavorUseCase
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler
import com.nortavo.neighborfavor.features.cwe.ui.components.states.CweUiState
import com.nortavo.neighborfavor.features.cwe.ui.components.states.models.MapMode
import com.nortavo.neighborfavor.features.cwe.ui.components.states.toUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.attention.AcknowledgedOrderStatusCache
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.CweMapUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.toMapUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweUiExceptions
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.MmoPromoComponent
import com.nortavo.neighborfavor.features.post.mmo.data.api.SetMmoOfferUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectedEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.utils.LocalDateTimeUtils
import com.nortavo.neighborfavor.utils.FavorNotificationManager

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * Live tracking of one favor. The CWE stream, the map stream and the alert stream run while the
 * screen is started; the activity cancels them on stop and they are started again on resume.
 * Members that the helper classes of this package (collectors, fetchers, handlers) work on are
 * internal.
 */
class CweViewModel(
    val savedStateHandle: SavedStateHandle,
    private val cweUseCase: CweUseCase,
    private val cweAlertUseCase: CweAlertUseCase,
    private val cweMapUseCase: CweMapUseCase,
    private val payFavorUseCase: PayFavorUseCase,
    private val cweAnalyticsUseCase: CweAnalyticsUseCase,
    private val fetchRunnerContactUseCase: FetchRunnerContactUseCase,
    private val favorTrackingRepository: FavorTrackingRepository,
    private val reorderFavorInteractor: ReorderFavorInteractor,
    private val createOrderUseCase: CreateOrderUseCase,
    private val specialInstructionUseCase: CweSpecialInstructionUseCase,
    private val chatManager: ChatManager,
    val cweExternalNavigationHandler: CweExternalNavigationHandler,
    private val supportChatRepository: SupportChatRepository,
    val warningUtil: WarningUtil,
    private val googleReviewUseCase: GoogleReviewUseCase,
    private val favorNotificationManager: FavorNotificationManager,
    private val localDateTimeUtils: LocalDateTimeUtils,
    private val dispatcher: DispatcherProvider,
    private val punchTrackerUseCase: PunchTrackerUseCase,
    private val recentFavorsRepository: RecentFavorsRepository,
    private val setMmoOfferUseCase: SetMmoOfferUseCase,
    private val acknowledgedOrderStatusCache: AcknowledgedOrderStatusCache,
) : ViewModel() {

    /**
     * Starts as the favor of the launching intent; a linked-favor tab or a retried declined order
     * switches it.
     */
    var favorId: String = savedStateHandle[KEY_FAVOR_ID] ?: ""
        /**
         * Only this class reassigns it. The CWE and map streams capture the value when they are
         * launched, so a change takes effect only after refreshCwe runs; the alert filter compares
         * against the current value on every alert.
         */
        private set

    /**
     * The stage of the last CWE message, or the stage the screen was opened with before one
     * arrives.
     */
    val favorStage: Float?
        get() = _cweMessages.value?.stage ?: savedStateHandle[KEY_FAVOR_STAGE]

    /**
     * Remaining punches to the next reward, as written by [PunchRewardCollector]; 0 before the
     * punch tracker answers.
     */
    val showRewardDelta: Int
        get() = savedStateHandle[KEY_SHOW_PUNCH_REWARD] ?: 0

    /**
     * Writers go through update with copy so that fields they do not touch, such as dialogs and
     * loaders, survive concurrent changes; fetchAllSections rebuilds the state from the domain but
     * carries those fields over.
     */
    internal val _uiState = MutableStateFlow(CweUiState.EMPTY)
    val uiState: StateFlow<CweUiState> = _uiState.asStateFlow()

    /**
     * The full domain, sections included. Starts empty.
     */
    internal val _cweDomainState = MutableStateFlow(CweDomain.EMPTY)

    /**
     * The last CWE message; null until the first one arrives.
     */
    internal val _cweMessages = MutableStateFlow<CweDomain?>(null)
    /**
     * Null here means no message has arrived for the current favorId yet, which is how refreshCwe
     * chooses between the first-load and the subsequent-load error.
     */
    val cweMessage: StateFlow<CweDomain?> = _cweMessages.asStateFlow()

    /**
     * Created with no replay and no extra buffer: emit suspends until every current collector has
     * taken the value, and a value emitted while nothing collects is dropped, so the activity must
     * be collecting for navigation to happen.
     */
    internal val _cweNavigationMessage = MutableSharedFlow<CweDomain>()
    val cweNavigationMessage: SharedFlow<CweDomain> = _cweNavigationMessage.asSharedFlow()

    /**
     * Until the first map state arrives, only the customer pin is known, taken from the saved
     * state and falling back to 0.0 for each missing coordinate; a successful map message replaces
     * this whole object.
     */
    private val _mapUiState = MutableStateFlow(
        CweMapUiState(
            route = null,
            runner = null,
            customer = CweMapTrackerDto.CweMapWaypoint(
                type = CweMapTrackerDto.WaypointType.CUSTOMER,
                latitude = savedStateHandle[KEY_CUSTOMER_LAT] ?: 0.0,
                longitude = savedStateHandle[KEY_CUSTOMER_LNG] ?: 0.0,
            ),
            merchant = null,
            item = null,
            error = null,
        ),
    )
    val mapUiState: StateFlow<CweMapUiState> = _mapUiState.asStateFlow()

    /**
     * Holds whatever the last call to showPromoSuccessToast set; nothing in this class resets it
     * on its own.
     */
    private val _showPromoSuccessToast = MutableStateFlow(false)
    val showPromoSuccessToast: StateFlow<Boolean> = _showPromoSuccessToast.asStateFlow()

    /**
     * Stays true until the screen calls onGoogleReviewRequestHandled, so a collector that restarts
     * sees the request again instead of losing it.
     */
    private val _requestGoogleReview = MutableStateFlow(false)
    val requestGoogleReview: StateFlow<Boolean> = _requestGoogleReview.asStateFlow()

    /**
     * A null or finished job is treated as not running by every isActive check below, which is
     * what lets a cancelled stream be started again.
     */
    private var cweJob: Job? = null
    private var mapJob: Job? = null
    private var alertJob: Job? = null
    /**
     * Set by the map load and destroy events; refreshCwe starts the map stream only when this is
     * true.
     */
    private var isMapLoaded = false

    /**
     * Special instruction types already handled, keyed by favor id and type, so each is handled
     * once per screen.
     */
    private val handledSpecialInstructions = mutableSetOf<String>()

    /**
     * Feeds the favorCount sent with the paid event: 1 when true, 0 otherwise.
     */
    private var isFirstFavorOrdered = false
    private var isGoogleReviewWanted = false
    /**
     * Set once the review prompt has been requested, so the request is made at most once for the
     * lifetime of this view model.
     */
    private var isGoogleReviewAsked = false

    /**
     * The CWE subscription starts first, with the loader shown. The review and punch collectors
     * run in their own coroutines, and the notification warning is checked synchronously before
     * init returns.
     */
    init {
        refreshCwe(showLoading = true)
        viewModelScope.launch(dispatcher.io) {
            // Each emission replaces both flags. For example, (false, true) makes a review wanted
            // while the paid event still reports favorCount 0.
            googleReviewUseCase().collect { (firstFavorOrdered, hasThreeFiveStars) ->
                isFirstFavorOrdered = firstFavorOrdered
                isGoogleReviewWanted = firstFavorOrdered || hasThreeFiveStars
            }
        }
        viewModelScope.launch(dispatcher.io) {
            // A failed fetch is only logged, so the punch state below is still collected from
            // whatever the use case already holds.
            try {
                punchTrackerUseCase.fetchPunchTrackerState()
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than logged, so cancelling viewModelScope still
                // ends this coroutine.
                throw e
            } catch (e: Throwable) {
                Madera.e(TAG, "Failed to fetch the punch tracker state", e)
            }
            // filterNotNull skips the empty state, so the collector first runs once the tracker
            // has a value.
            punchTrackerUseCase.punchState.filterNotNull().collect(PunchRewardCollector(this@CweViewModel))
        }
        checkNotificationPermissionWarning()
    }

    /**
     * Cancels running streams, then subscribes to the CWE of the current favor again. With
     * showLoading the bottom sheet shows its loader until the sections arrive.
     */
    fun refreshCwe(showLoading: Boolean = false) {
        // The previous error is cleared only together with showing the loader; a silent refresh
        // leaves any shown error in place.
        if (showLoading) {
            _uiState.update { it.copy(isBottomSheetLoading = true, error = null) }
        }
        // This also stops the map and alert streams. The map stream is restarted below if the map
        // is loaded, and the alert stream is restarted by the next successful message.
        cancelSubscriptions()
        cweJob = viewModelScope.launch(dispatcher.io) {
            cweUseCase(favorId).collect { result ->
                when (result) {
                    is DataResult.Success -> {
                        _cweMessages.value = result.data
                        // Called for every message but returns at once while an alert job is
                        // active, so the channel of the first message stays subscribed until the
                        // streams are cancelled.
                        subscribeToAlerts(result.data.channel)
                        // A new handler is built for each message and invoked at once, inside this
                        // collector, so the next message is processed only after it returns.
                        CweMessageHandling(this@CweViewModel, result.data)()
                    }
                    is DataResult.Error -> {
                        val message = warningUtil.getGenericMessageFromException(result.exception)
                        // Only a failure before any message replaces the sheet with the retry view.
                        val error = if (_cweMessages.value == null) {
                            // The sheet shows the retry view for this case; a failure after data
                            // has arrived keeps the last content and only reports the error.
                            CweUiExceptions.CweFirstLoadFailedException(message, result.exception)
                        } else {
                            CweUiExceptions.CweSubsequentLoadFailedException(message, result.exception)
                        }
                        // Both loaders are turned off so that neither spins forever behind the
                        // error.
                        _uiState.update {
                            it.copy(isBottomSheetLoading = false, isTakeoverLoading = false, error = error)
                        }
                    }
                }
            }
        }
        // Without a loaded map there is no stream to run; onMapCweEvent starts one when the map
        // reports it has loaded.
        if (isMapLoaded) subscribeToMap()
    }

    /**
     * Called by the activity on stop and by refreshCwe; nulling the jobs makes the later isActive
     * checks see them as stopped, so resume and refresh start them again.
     */
    fun cancelSubscriptions() {
        cweJob?.cancel()
        mapJob?.cancel()
        alertJob?.cancel()
        cweJob = null
        mapJob = null
        alertJob = null
    }

    private fun subscribeToMap() {
        // Cancels any earlier job so that two collectors never write to _mapUiState at once.
        mapJob?.cancel()
        mapJob = viewModelScope.launch(dispatcher.io) {
            cweMapUseCase(favorId).collect { mapDomain ->
                when (mapDomain) {
                    is CweMapDomain.CweMapDomainState -> _mapUiState.value = mapDomain.toMapUiState()
                    // A failure keeps the last route and pins and only sets the error text.
                    CweMapDomain.CweMapDomainError -> _mapUiState.update {
                        it.copy(error = stringModel(R.string.cwe_map_endpoint_error))
                    }
                }
            }
        }
    }

    private fun subscribeToAlerts(channel: String) {
        // Returns early while the current alert job runs, so one channel never has two collectors.
        if (alertJob?.isActive == true) return
        alertJob = viewModelScope.launch(dispatcher.io) {
            cweAlertUseCase(channel).collect { result ->
                if (result is DataResult.Success && result.data.favorId == favorId) {
                    cweAnalyticsUseCase.trackAlertModalShown(favorId)
                    showAlertDialog(AlertDialog(title = result.data.title, body = result.data.message))
                }
            }
        }
    }

    /**
     * Runs NavigationHandling for this message, passing this view model to it.
     */
    internal suspend fun handleNavigation(data: CweDomain) {
        NavigationHandling(data, this)()
    }

    /**
     * Uses the same key as handleSpecialInstructions, the favor id followed by the type name; a
     * message without instructions counts as not handled.
     */
    internal fun isSpecialInstructionsHandled(data: CweDomain): Boolean =
        data.specialInstructions?.let { handledSpecialInstructions.contains(data.favorId + it.type.name) } ?: false

    /**
     * Fetches the extra data of the instruction and sends the message on with it, so the activity
     * can navigate (a failed order opens the make-right screen).
     */
    internal suspend fun handleSpecialInstructions(data: CweDomain) {
        val instructions = data.specialInstructions ?: return
        // Marked before the suspending fetch, so a message that arrives while it runs is not
        // handled a second time.
        handledSpecialInstructions.add(data.favorId + instructions.type.name)
        // A failing request is logged by catch, which completes the flow empty; firstOrNull then
        // yields null, and the message is still sent on with its data set to null.
        val extraData = specialInstructionUseCase.invoke(data.favorId, instructions.type)
            .catch { Madera.e(TAG, "Failed to fetch special instruction data", it) }
            .firstOrNull()
        _cweNavigationMessage.emit(data.copy(specialInstructions = instructions.copy(data = extraData)))
    }

    /**
     * Fills the section content the message names, then publishes the domain and its UI state.
     * A section whose request fails keeps its previous content.
     */
    internal suspend fun fetchAllSections(data: CweDomain) {
        // Starts from the content already in the message; each named section overwrites only its
        // own field.
        var content = data.sectionContent
        // The sections run one after another in the order given, each request finishing before the
        // next starts. A name not listed here maps to null and leaves the content unchanged.
        data.sections.forEach { section ->
            content = when (section) {
                "receipt" -> favorTrackingRepository.getFavorInlineReceipt(data.favorId).dataOrNull()
                    ?.let { content.copy(orderSummary = it.toDomain()) }
                "default_payment_method" -> DeferredCardsFetch(data, this).invoke().dataOrNull()
                    ?.let { content.copy(cardDetails = it) }
                "favor_payment_method" -> favorTrackingRepository.getFinancialDetails(data.favorId).dataOrNull()
                    ?.let { content.copy(financialDetails = it) }
                "current_and_extra_tip" -> favorTrackingRepository.getFavorExtraTip(data.favorId).dataOrNull()
                    ?.let { content.copy(extraTip = it) }
                "contact" -> fetchRunnerContactUseCase(data.favorId).dataOrNull()
                    ?.let { content.copy(runnerContact = it.contact) }
                "contact_support" -> SupportChatFetch(this).invoke().dataOrNull()?.let {
                    // The support chat result only decides whether this section is updated; the
                    // unread flag comes from the chat manager's count for the support chat of this
                    // favor, where any count above 0 sets it.
                    content.copy(
                        hasUnreadSupportMessage = chatManager.getUnreadCount(data.favorId, ChatType.SUPPORT) > 0,
                    )
                }
                else -> null
            } ?: content
        }
        // The CTAs are requested for every message, whatever the sections list holds; a failure
        // keeps the CTAs the message carried.
        favorTrackingRepository.getFavorCtas(data.favorId).dataOrNull()?.let { content = content.copy(ctaItems = it) }

        // The same merged domain goes to both flows, so the next partial refresh through
        // _cweMessages starts from filled content rather than the raw message.
        val domain = data.copy(sectionContent = content)
        _cweDomainState.value = domain
        _cweMessages.value = domain
        // These fields are owned by user actions and dialogs, so they are copied from the previous
        // state instead of being rebuilt from the domain.
        _uiState.update { previous ->
            domain.toUiState().copy(
                alertDialog = previous.alertDialog,
                editTipWarning = previous.editTipWarning,
                notificationPermissionWarning = previous.notificationPermissionWarning,
                mapMode = previous.mapMode,
                isBottomSheetLoading = false,
                isTakeoverLoading = false,
                isFullScreenLoading = previous.isFullScreenLoading,
                error = previous.error.takeUnless {
                    // Only load errors are cleared, since data has now arrived; a tip, reorder or
                    // other error stays shown until it is dismissed.
                    it is CweUiExceptions.CweFirstLoadFailedException ||
                        it is CweUiExceptions.CweSubsequentLoadFailedException
                },
            )
        }
        // The review prompt is asked for once, when a delivered favor is shown to a customer the
        // review check picked.
        if (domain.stage >= 3f && isGoogleReviewWanted && !isGoogleReviewAsked) {
            // Marked before the flag is raised, so a later refresh at stage 3 or beyond does not
            // ask again.
            isGoogleReviewAsked = true
            _requestGoogleReview.value = true
        }
    }

    /**
     * Passes the repository result through unchanged, null included.
     */
    internal suspend fun fetchCards(customerId: String): DataResult<CardsResponse>? =
        favorTrackingRepository.getCards(customerId)

    /**
     * Keeps only whether the support chat loaded: a success becomes a Success of Unit, and an
     * error is returned as it is.
     */
    internal suspend fun fetchSupportChat(): DataResult<Unit> =
        when (val result = supportChatRepository.getSupportChat(favorId)) {
            is DataResult.Success -> DataResult.Success(Unit)
            is DataResult.Error -> result
        }

    /**
     * The favorId argument is passed as given, which can differ from the favor this screen
     * currently follows.
     */
    internal fun trackFavorPaid(favor: CweFavorDomain, favorId: String) {
        cweAnalyticsUseCase.trackFavorPaidEvent(favor, favorId, favorCount = if (isFirstFavorOrdered) 1 else 0)
    }

    internal fun onCweAction(action: CweAction) {
        when (action) {
            is CweAction.OnCtaPayFavorClicked -> {
                // Tracked before the payment starts. The full-screen loader stays on until the
                // collector or an error dialog changes it.
                cweAnalyticsUseCase.trackCompletePaymentClicked(favorId)
                showFullScreenLoading(true)
                viewModelScope.launch(dispatcher.io) {
                    payFavorUseCase(favorId).collect(PayFavorCollector(this@CweViewModel))
                }
            }
            is CweAction.OnCtaReOrderClicked -> {
                showFullScreenLoading(true)
                viewModelScope.launch(dispatcher.io) {
                    // A failure hides the loader and shows the reorder error through
                    // onReOrderFailed; each order that is produced goes to ReOrderCartCollector.
                    createOrderUseCase(favorId)
                        .catch { onReOrderFailed(it) }
                        .collect(ReOrderCartCollector(this@CweViewModel))
                }
            }
            // The current message goes to the activity, which opens the rate screen for a
            // delivered, paid and unrated favor.
            is CweAction.OnCtaReviewClicked -> viewModelScope.launch {
                // Sends the domain that includes sections, not the raw last message.
                _cweNavigationMessage.emit(_cweDomainState.value)
            }
            // A declined favor is ordered again and the screen follows the new favor.
            is CweAction.OnCtaTryAgainClicked -> {
                showFullScreenLoading(true)
                viewModelScope.launch(dispatcher.io) {
                    // Each new id that is emitted switches the screen. Clearing the message first
                    // makes a failure on the new favor show the first-load retry view.
                    reorderFavorInteractor.reorderDeclinedFavor(favorId)
                        .catch { onReOrderFailed(it) }
                        .collect { newFavorId ->
                            favorId = newFavorId
                            _cweMessages.value = null
                            showFullScreenLoading(false)
                            refreshCwe(showLoading = true)
                        }
                }
            }
            // Also sent on every resume, so streams cancelled on stop are started again here.
            is CweAction.OnMapAutoFocusClicked -> {
                _uiState.update { it.copy(mapMode = MapMode.AUTO) }
                // The stream is restarted only when it is not running, so a tap while it is live
                // just switches the camera back to AUTO.
                if (cweJob?.isActive != true) refreshCwe()
            }
            is CweAction.OnMapMoved -> _uiState.update { it.copy(mapMode = MapMode.MANUAL) }
            is CweAction.OnFavorTabSelected -> {
                // An index with no linked favor, for example 2 in a list of two, ends the action
                // before anything is tracked.
                val linkedFavor = _cweDomainState.value.linkedFavorList.getOrNull(action.index) ?: return
                cweAnalyticsUseCase.trackMmoToggleClicked(linkedFavor.merchantName, linkedFavor.type)
                // Acknowledged on every tap, even on the tab already shown.
                acknowledgedOrderStatusCache.acknowledge(linkedFavor.favorId)
                // Selecting the tab of the favor already shown does not reload it.
                if (linkedFavor.favorId != favorId) {
                    favorId = linkedFavor.favorId
                    _cweMessages.value = null
                    refreshCwe(showLoading = true)
                }
            }
            else -> Unit
        }
    }

    /**
     * Shared by reorder and try-again. The message is empty when the throwable has none; the
     * dialog text comes from the string resource.
     */
    private fun onReOrderFailed(error: Throwable) {
        Madera.e(TAG, "Failed to order again", error)
        _uiState.update {
            it.copy(
                isFullScreenLoading = false,
                error = CweUiExceptions.CweReOrderFailedException(
                    message = error.message.orEmpty(),
                    cause = error,
                    stringModel = stringModel(R.string.cwe_reorder_failed),
                ),
            )
        }
    }

    internal fun onMapCweEvent(event: CweEvent) {
        when (event) {
            CweEvent.OnMapLoaded -> {
                isMapLoaded = true
                // Only starts the stream if none is running, so repeated load events do not
                // restart it.
                if (mapJob?.isActive != true) subscribeToMap()
            }
            CweEvent.OnMapDestroyed -> {
                isMapLoaded = false
                // The job is cancelled but left in its field. Its isActive is then false, so the
                // next load starts it again, and refreshCwe skips the map while isMapLoaded is
                // false.
                mapJob?.cancel()
            }
            else -> Unit
        }
    }

    /**
     * A tip above the maximum the server allows asks for confirmation first; any other tip is sent
     * at once.
     */
    internal fun checkForValidTipAmount(tipSelectedEvent: TipSelectedEvent) {
        // Reads the tip data fetched by the current_and_extra_tip section; before that section
        // arrives there is no limit and any tip is sent.
        val extraTip = _cweDomainState.value.extraTip
        val maxTip = extraTip?.tippingContent?.maxTipAmount?.value?.amount
        val announcement = extraTip?.maximumTipWarning?.announcement
        // The warning needs both a limit and an announcement. With a limit of 20, a tip of 25
        // shows the warning, while a tip of 20 is sent at once.
        if (maxTip != null && announcement != null && tipSelectedEvent.tipAmount > maxTip) {
            _uiState.update { it.copy(editTipWarning = EditTipWarning(announcement, tipSelectedEvent)) }
        } else {
            updateTip(tipSelectedEvent.tipAmount)
        }
    }

    fun confirmTipWarning() {
        // Read before clearing, because the update below sets the warning to null.
        val warning = _uiState.value.editTipWarning
        _uiState.update { it.copy(editTipWarning = null) }
        warning?.let { updateTip(it.tipSelectedEvent.tipAmount) }
    }

    fun dismissTipWarning() {
        _uiState.update { it.copy(editTipWarning = null) }
    }

    /**
     * On success the sections are fetched again from the last message, so the tip cells show the
     * new amount; without a message nothing is refetched.
     */
    private fun updateTip(amount: Int) {
        viewModelScope.launch(dispatcher.io) {
            when (val result = favorTrackingRepository.updateTip(favorId, amount)) {
                is DataResult.Success -> _cweMessages.value?.let { fetchAllSections(it) }
                is DataResult.Error -> _uiState.update {
                    it.copy(
                        error = CweUiExceptions.CweExtraTipException(
                            warningUtil.getGenericMessageFromException(result.exception),
                            result.exception,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Called after the payment method screen returns, so the payment cells show the new card.
     */
    fun updatePaymentMethodBody() {
        // Does nothing before the first message arrives.
        _cweMessages.value?.let { viewModelScope.launch(dispatcher.io) { fetchAllSections(it) } }
    }

    /**
     * Called when the runner chat closes: the favor chat counts as read and the contact cell is
     * fetched again for the last message.
     */
    fun readChatMessage() {
        viewModelScope.launch(dispatcher.io) {
            // Cleared before the refetch, so the contact cell built from it sees the chat as read.
            chatManager.clearUnreadCount(favorId, ChatType.FAVOR)
            _cweMessages.value?.let { fetchAllSections(it) }
        }
    }

    fun expireActiveOrdersCache() {
        // The cache is only marked expired here; this class reads nothing back from it.
        recentFavorsRepository.expireCache()
    }

    fun invalidatePunchTrackerCache() {
        punchTrackerUseCase.invalidatePunchCache()
    }

    fun sendHelpButtonPressAnalytics() {
        cweAnalyticsUseCase.trackHelpButtonPress(favorId)
    }

    fun sendCtaAnalytics(
        elementId: AnalyticsElementId,
        eventId: AnalyticsEventId,
        attribute: Pair<AnalyticsAttributes, String>? = null,
    ) {
        // The cancellation details come from the domain with sections and are null when it has no
        // tracking data.
        cweAnalyticsUseCase.trackCtaAnalytics(
            elementId = elementId,
            eventId = eventId,
            attribute = attribute,
            favorId = favorId,
            cancellationDto = _cweDomainState.value.tracking?.cancellation,
        )
    }

    fun sendBottomSheetAnalytics(position: BottomSheetPosition, origin: BottomSheetChangeOrigin) {
        // Reports stage 0 when neither a message nor a saved stage is available.
        cweAnalyticsUseCase.trackBottomSheetAnalytics(position, origin, favorId, favorStage ?: 0f)
    }

    fun sendNotificationPermissionWarningAnalytics(actionTitle: String, notificationPermission: String) {
        cweAnalyticsUseCase.trackWarningActionClicked(favorId, actionTitle, notificationPermission)
    }

    internal fun trackSpecialInstructionsDisplayed(type: SpecialInstructionType) {
        cweAnalyticsUseCase.trackSpecialInstructionsDisplayed(type, favorId)
    }

    /**
     * Shown at most once a day while notifications are off; each showing is recorded.
     */
    private fun checkNotificationPermissionWarning() {
        // With notifications on, nothing is recorded or shown.
        if (favorNotificationManager.areNotificationsOn()) return
        val lastShown = favorNotificationManager.getNotificationsPermissionWarningShownDate()
        // If the warning was shown less than one day ago, by the count from getDaysSinceNow, it is
        // skipped. With no recorded date it is always shown.
        if (lastShown != null && localDateTimeUtils.getDaysSinceNow(lastShown) < 1) return
        // The date and the incremented count are saved before the warning is set, so each showing
        // is counted even if it is never dismissed.
        favorNotificationManager.updateNotificationsPermissionWarningShownInfo(
            localDateTimeUtils.currentLocalDateTime.toString(),
            favorNotificationManager.getNotificationsPermissionWarningShownCount() + 1,
        )
        _uiState.update {
            it.copy(
                notificationPermissionWarning = NotificationPermissionWarning(
                    title = stringModel(R.string.cwe_important_notifications),
                    body = stringModel(R.string.cwe_please_enable_notifications),
                ),
            )
        }
    }

    fun dismissNotificationPermissionWarning() {
        _uiState.update { it.copy(notificationPermissionWarning = null) }
    }

    fun showFullScreenLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isFullScreenLoading = isLoading) }
    }

    /**
     * Records the offer so the order placed from the collection is linked to this favor.
     */
    internal suspend fun handleMmoOfferClicked(
        collectionId: Int,
        remainingSeconds: Long,
        component: MmoPromoComponent,
    ) {
        // Tracked before the offer check, so a click is tracked even when the domain has no offer.
        cweAnalyticsUseCase.trackMmoPromoClicked(collectionId.toString(), remainingSeconds.toInt(), component.name)
        val domain = _cweDomainState.value
        val offer = domain.mmoOffer ?: return
        // Missing timer texts become empty strings instead of nulls.
        setMmoOfferUseCase(
            MmoOffer(
                mmoOriginalFavorId = domain.favorId,
                retailerId = domain.retailerId,
                offerExpiresAt = offer.offerExpiresAt,
                offerStartedAt = offer.offerStartedAt,
                messageDefault = offer.timerConfig?.messageDefault.orEmpty(),
                messageWarning = offer.timerConfig?.messageWarning.orEmpty(),
                messageExpire = offer.timerConfig?.messageExpired.orEmpty(),
            ),
        )
    }

    fun handleMmoOfferExpired() {
        // Removes both places the offer appears: the takeover and every offer cell in the list.
        _uiState.update { state ->
            state.copy(
                mmoTakeover = null,
                cweCellItems = state.cweCellItems.filterNot { it is CweCellItem.MmoOfferItem },
            )
        }
    }

    /**
     * A new alert replaces any alert already shown, and fetchAllSections keeps it across
     * refreshes.
     */
    fun showAlertDialog(alertDialog: AlertDialog) {
        _uiState.update { it.copy(alertDialog = alertDialog) }
    }

    fun dismissAlertDialog() {
        _uiState.update { it.copy(alertDialog = null) }
    }

    /**
     * Takes any throwable; only the two load errors are cleared automatically by the next
     * successful fetch.
     */
    fun showErrorDialog(error: Throwable) {
        _uiState.update { it.copy(error = error) }
    }

    fun dismissErrorDialog() {
        _uiState.update { it.copy(error = null) }
    }

    fun showPromoSuccessToast(isShowPromoSuccessMessage: Boolean) {
        _showPromoSuccessToast.value = isShowPromoSuccessMessage
    }

    fun onGoogleReviewRequestHandled() {
        _requestGoogleReview.value = false
    }

    /**
     * Maps an error to null, which is how fetchAllSections falls back to the previous content for
     * a failed section.
     */
    private fun <T> DataResult<T>.dataOrNull(): T? = (this as? DataResult.Success)?.data

    private companion object {
        /**
         * The tag for every Madera log line written by this class.
         */
        private const val TAG = "CweViewModel"

        /**
         * The keys the view model reads from its SavedStateHandle; a missing value falls back to
         * an empty id, a null stage, 0.0 coordinates or 0 punches.
         */
        private const val KEY_FAVOR_ID = "key_favor_id"
        private const val KEY_FAVOR_STAGE = "key_favor_stage"
        private const val KEY_CUSTOMER_LAT = "cwe_map_customer_lat"
        private const val KEY_CUSTOMER_LNG = "cwe_map_customer_lng"
        private const val KEY_SHOW_PUNCH_REWARD = "show_punch_reward"
    }
}
