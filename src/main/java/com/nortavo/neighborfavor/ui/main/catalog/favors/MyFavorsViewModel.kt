package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.chat.ChatType
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState
import com.nortavo.neighborfavor.data.favor.api.models.hasNextPage
import com.nortavo.neighborfavor.data.favor.api.models.metaState
import com.nortavo.neighborfavor.data.favor.api.models.nextPage
import com.nortavo.neighborfavor.feature.chat.ChatRepository
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrdersUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrderToast
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.SortMyFavorsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the orders tab: loads the first page of favors with the recurring orders, sorted into
 * the feed, keeps the chat unread counts and active support chats of those favors, and emits the
 * confirmation toast of a scheduled order placed since the last load.
 */
class MyFavorsViewModel(
    private val fetchFavorsInteractor: FetchFavorsInteractor,
    private val chatManager: ChatManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val chatRepository: ChatRepository,
    private val sortMyFavorsUseCase: SortMyFavorsUseCase,
    private val getRecurringOrdersUseCase: GetRecurringOrdersUseCase,
    private val scheduledOrdersConfirmationProvider: ScheduledOrdersConfirmationProvider,
) : ViewModel() {

    private val _myFavorsViewState = MutableStateFlow<MyFavorsViewState>(MyFavorsViewState.None)
    val myFavorsViewState: StateFlow<MyFavorsViewState> = _myFavorsViewState.asStateFlow()

    private val _toastStream = Channel<ToastEvent>(Channel.BUFFERED)
    val toastStream: Flow<ToastEvent> = _toastStream.receiveAsFlow()

    private var recurringOrders: List<RecurringOrder> = emptyList()
    private var activeSupportChats: Map<String, Boolean> = emptyMap()
    private val jobs = mutableListOf<Job>()

    /**
     * Always starts again from page 1.
     */
    fun fetchFavors() {
        _myFavorsViewState.value = MyFavorsViewState.Loading(isNextPage = false)
        jobs += viewModelScope.launch(ioDispatcher) {
            try {
                val page = FlowX.first(fetchFavorsInteractor.getPaginatedFavors(1).toObservable().asFlow())
                recurringOrders = getRecurringOrdersUseCase().getOrDefault(emptyList())
                val favors = page.first.orEmpty()
                _myFavorsViewState.value = MyFavorsViewState.Success(
                    favors = favors.toImmutableList(),
                    items = sortMyFavorsUseCase(favors, recurringOrders).toImmutableList(),
                    paginationResponse = page.second!!,
                    timeOfLastUpdate = System.currentTimeMillis(),
                    unreadCounts = unreadCounts(favors),
                    activeSupportChats = activeSupportChats.toImmutableMap(),
                )
                // One toast per scheduled order placed since the last load.
                while (scheduledOrdersConfirmationProvider.eventQueue.poll() != null) {
                    _toastStream.send(ToastEvent(ScheduledOrderToast))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FavorLog.w(e, "fetchFavors failed")
                _myFavorsViewState.value = MyFavorsViewState.Error(e)
            }
        }
    }

    /**
     * Appends the next page to the loaded list while it has one; the list stays shown meanwhile,
     * with its loading row at the end.
     */
    fun fetchNextPage() {
        val state = _myFavorsViewState.value as? MyFavorsViewState.Success ?: return
        if (!state.paginationResponse.hasNextPage()) return
        jobs += viewModelScope.launch(ioDispatcher) {
            try {
                val page = FlowX.first(
                    fetchFavorsInteractor.getPaginatedFavors(state.paginationResponse.nextPage())
                        .delay(1, TimeUnit.SECONDS)
                        .toObservable()
                        .asFlow()
                )
                _myFavorsViewState.update { current ->
                    if (current !is MyFavorsViewState.Success) return@update current
                    val favors = current.favors + page.first.orEmpty()
                    current.copy(
                        favors = favors.toImmutableList(),
                        items = sortMyFavorsUseCase(favors, recurringOrders).toImmutableList(),
                        paginationResponse = page.second!!,
                        unreadCounts = unreadCounts(favors),
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FavorLog.w(e, "fetchNextPage failed")
            }
        }
    }

    /**
     * Reloads one favor and puts it in place of the listed one; a favor that is not listed, or a
     * list that is not loaded, is left as it is.
     */
    fun fetchAndUpdateFavor(favorId: String) {
        jobs += viewModelScope.launch(ioDispatcher) {
            try {
                val favor = FlowX.first(fetchFavorsInteractor.fetchFavor(favorId).toObservable().asFlow())
                _myFavorsViewState.update { state ->
                    if (state !is MyFavorsViewState.Success) return@update state
                    val favors = state.favors.map { if (it.id == favor.id) favor else it }
                    state.copy(
                        favors = favors.toImmutableList(),
                        items = sortMyFavorsUseCase(favors, recurringOrders).toImmutableList(),
                        timeOfLastUpdate = System.currentTimeMillis(),
                        unreadCounts = unreadCounts(favors),
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FavorLog.w(e, "fetchAndUpdateFavor failed")
            }
        }
    }

    /**
     * Reads the customer's active chats; favors with an active support chat are marked, and the
     * unread counts are read again.
     */
    fun fetchChats() {
        jobs += viewModelScope.launch(ioDispatcher) {
            try {
                activeSupportChats = chatRepository.getChats().activeChats.orEmpty()
                    .filter { it.type == ChatType.SUPPORT.name.lowercase() }
                    .associate { it.favorId to true }
                _myFavorsViewState.update { state ->
                    if (state !is MyFavorsViewState.Success) return@update state
                    state.copy(
                        unreadCounts = unreadCounts(state.favors),
                        activeSupportChats = activeSupportChats.toImmutableMap(),
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FavorLog.w(e, "fetchChats failed")
            }
        }
    }

    /**
     * Cancels the requests still running for the view that goes away.
     */
    fun unbind() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    private fun unreadCounts(favors: List<FavorDto>) =
        favors.associate { it.id to chatManager.getUnreadCount(it.id, ChatType.FAVOR) }.toImmutableMap()

    companion object {
        /**
         * A favor is active for the customer until it is completed or canceled and needs nothing
         * more from the customer.
         */
        @JvmStatic
        fun isActiveForCustomer(favor: FavorDto): Boolean = favor.metaState == FavorMetaState.ACTIVE
    }
}
