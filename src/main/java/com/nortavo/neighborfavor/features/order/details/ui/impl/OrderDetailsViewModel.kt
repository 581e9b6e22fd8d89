/*
 * Builds the screen state for one recurring order and handles the screen's actions. The order id
 * from the navigation route drives a loader for the recurring order. Each successful order value
 * then feeds loaders for the address, the card, the estimate and the grocery limit, and two
 * cart-row streams, one for the series base cart and one for the current instance cart, each keyed
 * by ids taken from the order. These streams merge into one content model, and uiState joins that
 * model with the estimate, the head of a dialog queue and a request-in-flight flag. Actions send
 * to buffered navigation and toast channels, queue dialogs, or run use cases that hold
 * requestInFlight while they work.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastVisuals
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoader
import com.brivodor.delivery.shared.tools.async.model.loader.asyncLoader
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.usecases.GetAddressUseCase
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.favor.api.models.warning.groceryWarning
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.cart.ui.api.R as CartR
import com.nortavo.neighborfavor.features.order.details.domain.api.OrderDetailsDestination
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.GetCardUseCase
import com.nortavo.neighborfavor.features.payment.data.api.toDisplayLabel
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CancelRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateDraftCartUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils
import java.time.Duration
import java.time.Instant
import javax.inject.Provider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/** Orchestrates the order details screen. */
internal class OrderDetailsViewModel
    constructor(
        private val getRecurringOrder: GetRecurringOrderUseCase,
        internal val getCartStream: GetCartStreamUseCase,
        internal val removeCartEntry: RemoveCartEntryUseCase,
        private val getAlerts: GetAlertsUseCase,
        private val updateCartProperties: UpdateCartPropertiesUseCase,
        internal val buildCartItemRows: BuildCartItemRowsUseCase,
        private val createDraftCart: CreateDraftCartUseCase,
        private val getAddress: GetAddressUseCase,
        private val getCard: GetCardUseCase,
        private val getOrderDetailsEstimate: GetOrderDetailsEstimateUseCase,
        private val cancelRecurringOrder: CancelRecurringOrderUseCase,
        private val scheduleOrderUtils: ScheduleOrderUtils,
        quickAddManagerProvider: Provider<QuickAddManager>,
        savedStateHandle: SavedStateHandle
    ) : ViewModel() {

        // The id is read once from the typed route stored in the SavedStateHandle. Every loader,
        // navigation event and cancel call uses this same id, so an instance of this class serves
        // one order for its whole life.
        private val orderId: String = savedStateHandle.toRoute<OrderDetailsDestination>().orderId

        // Two managers are taken from the provider, one for each cart. onItemEvent sends Instance
        // taps to instanceQuickAdd and Series taps to seriesQuickAdd. observeQuickAddEvents merges
        // the events of both, and onCleared cleans up both.
        private val seriesQuickAdd: QuickAddManager = quickAddManagerProvider.get()
        private val instanceQuickAdd: QuickAddManager = quickAddManagerProvider.get()

        // Set to true while order cancellation or draft-cart creation runs. While it is true,
        // uiState wraps its current value in Loading. Failure paths clear it. Success paths leave
        // it set, and resetLoadingFlag then clears it.
        internal val requestInFlight = MutableStateFlow(false)

        // We bump this epoch every time the screen asks for a reload.
        private val cartRefreshEpoch = MutableStateFlow(0)

        // Owns the recurring order load lifecycle for the screen.
        private val recurringOrderLoader: AsyncLoader<RecurringOrder> =
            asyncLoader(viewModelScope) {
                // The use case returns a Result, and getOrThrow rethrows its failure. The loader
                // body therefore fails instead of returning a value.
                getRecurringOrder(orderId).getOrThrow()
            }

        // Sends from viewModelScope launches do not suspend until the buffer fills. receiveAsFlow
        // hands each event to a single collector, so a navigation event is consumed once and is
        // not replayed to a later collector.
        internal val _navEvents = Channel<OrderDetailsNavEvent>(Channel.BUFFERED)
        val navEvents: Flow<OrderDetailsNavEvent> = _navEvents.receiveAsFlow()

        // Dialogs wait here in arrival order. uiState shows only the first one, and
        // onDialogDismiss drops it so the next one appears. For example, an error dialog queued
        // while the cancel confirmation is open waits behind it.
        private val _dialogQueue = MutableStateFlow<List<DialogState>>(emptyList())

        // Works like the navigation channel: each toast is delivered once to one collector.
        private val _toastEvents = Channel<FavorToastVisuals>(Channel.BUFFERED)
        val toastEvents: Flow<FavorToastVisuals> = _toastEvents.receiveAsFlow()

        // Series rows follow the order's base cart, so they reflect the repeating contents of
        // every delivery.
        private val seriesMenuItemStream: SharedFlow<AsyncModel<ImmutableList<CartItemRow>>> =
            cartItemStream(
                selectCartId = { CartId(it.baseCartId) },
                quickAddManager = seriesQuickAdd
            )
        // Instance rows follow the cart of the current delivery only.
        private val instanceMenuItemStream: SharedFlow<AsyncModel<ImmutableList<CartItemRow>>> =
            cartItemStream(
                selectCartId = { CartId(it.currentInstance.cartId) },
                quickAddManager = instanceQuickAdd
            )

        // Called once for each stream during construction. The two streams read the same order
        // loader and differ only in which cart id they pick and which quick add manager builds
        // their rows.
        @OptIn(ExperimentalCoroutinesApi::class)
        private fun cartItemStream(
            selectCartId: (RecurringOrder) -> CartId,
            quickAddManager: QuickAddManager
        ): SharedFlow<AsyncModel<ImmutableList<CartItemRow>>> =
            with(FlowX) {
                // Cart ids are deduplicated so an order reload that keeps the same cart does not
                // restart its cart stream. The combine with cartRefreshEpoch lets reload()
                // resubscribe even when the id is unchanged, and flatMapLatest cancels the
                // previous cart subscription each time. While the order has no successful value,
                // each cart list reports the order's state with no data.
                CartIdFlow(recurringOrderLoader.stream(), selectCartId)
                    .distinctUntilChanged()
                    .combine(cartRefreshEpoch) { model, epoch -> model to epoch }
                    .flatMapLatest { (model, epoch) -> buildCartItemRows(model, quickAddManager, epoch) }
                    .shareIn(viewModelScope, replay = 1)
            }

        // Triggered only by successful order values. distinctUntilChanged on addressId means a
        // reload that keeps address "a1" fetches nothing, while a change to "a2" loads once.
        private val addressLoader: AsyncLoader<QualifiedAddress> =
            asyncLoader(
                viewModelScope,
                loadTrigger =
                    recurringOrderLoader
                        .stream()
                        .filterIsInstance<AsyncModel.Success<RecurringOrder>>()
                        .map { it.data.addressId }
                        .distinctUntilChanged()
            ) {
                // The argument is the address id emitted by the trigger, not a value read from the
                // current order.
                getAddress(it).getOrThrow()
            }

        private val addressStream = addressLoader.stream()

        // Mirrors the address loader but is keyed on paymentId, so the card is fetched again only
        // when the order's payment id changes.
        private val paymentLoader: AsyncLoader<CreditCard> =
            asyncLoader(
                viewModelScope,
                loadTrigger =
                    recurringOrderLoader
                        .stream()
                        .filterIsInstance<AsyncModel.Success<RecurringOrder>>()
                        .map { it.data.paymentId }
                        .distinctUntilChanged()
            ) {
                getCard(it).getOrThrow()
            }

        private val paymentStream = paymentLoader.stream()

        // A data class, so distinctUntilChanged compares by value. The same order with the same
        // two cart states does not start a new estimate.
        internal data class EstimateInputs(
            val order: RecurringOrder,
            val instanceCart: CartState,
            val seriesCart: CartState
        )

        // For each distinct successful order, flatMapLatest switches to a combine of the instance
        // and series cart streams, and a newer order cancels the old cart subscriptions. combine
        // emits only after both carts have emitted once, then on every change to either cart. Each
        // new EstimateInputs reloads the estimate. cartOrThrow turns an error cart state into a
        // thrown cause, which fails the load. This stream stays out of contentModel, so a failed
        // estimate does not fail the screen, and onRetryEstimate reloads only this loader.
        @OptIn(ExperimentalCoroutinesApi::class)
        private val estimateLoader: AsyncLoader<OrderDetailsEstimate> =
            asyncLoader(
                viewModelScope,
                loadTrigger =
                    recurringOrderLoader
                        .stream()
                        .filterIsInstance<AsyncModel.Success<RecurringOrder>>()
                        .map { it.data }
                        .distinctUntilChanged()
                        .flatMapLatest { order ->
                            combine(
                                getCartStream(CartId(order.currentInstance.cartId).asCartKey()),
                                getCartStream(CartId(order.baseCartId).asCartKey())
                            ) { instanceCart, seriesCart ->
                                EstimateInputs(
                                    order = order,
                                    instanceCart = instanceCart,
                                    seriesCart = seriesCart
                                )
                            }
                        }.distinctUntilChanged()
            ) { inputs ->
                getOrderDetailsEstimate(
                    order = inputs.order,
                    instanceCart = cartOrThrow(inputs.instanceCart),
                    seriesCart = cartOrThrow(inputs.seriesCart)
                ).getOrThrow()
            }

        // Holds only the two cart ids, so an order reload that changes other fields does not run
        // the item limit again.
        internal data class GroceryLimitInputs(
            val instanceCartId: CartId,
            val seriesCartId: CartId
        )

        // Yields Unit, so the screen uses only its state. contentModel counts this state: while it
        // is loading the screen stays Loading, and if it fails the whole content becomes an Error.
        private val groceryLimitLoader: AsyncLoader<Unit> =
            asyncLoader(
                viewModelScope,
                loadTrigger =
                    recurringOrderLoader
                        .stream()
                        .filterIsInstance<AsyncModel.Success<RecurringOrder>>()
                        .map {
                            GroceryLimitInputs(
                                instanceCartId = CartId(it.data.currentInstance.cartId),
                                seriesCartId = CartId(it.data.baseCartId)
                            )
                        }.distinctUntilChanged()
            ) { inputs ->
                coroutineScope {
                    // Both carts are processed at the same time inside coroutineScope. awaitAll
                    // waits for both, and a failure in one cancels the other and propagates out of
                    // the loader body.
                    listOf(inputs.instanceCartId, inputs.seriesCartId)
                        .map { cartId -> async { applyGroceryItemLimit(cartId.asCartKey()) } }
                        .awaitAll()
                }
            }

        // The vararg combine passes an array, which is why each entry is cast by its index. The
        // order of the six flows must match the indexes used below. The grocery model at index 5
        // is never cast; it is only checked for Error or Success. Nothing is emitted until all six
        // flows have emitted once.
        @Suppress("UNCHECKED_CAST")
        private val contentModel: Flow<AsyncModel<OrderDetailsContent>> =
            combine(
                recurringOrderLoader.stream(),
                addressStream,
                paymentStream,
                instanceMenuItemStream,
                seriesMenuItemStream,
                groceryLimitLoader.stream()
            ) { models ->
                val order = (models[0] as AsyncModel<RecurringOrder>).getOrNull()
                val address = (models[1] as AsyncModel<QualifiedAddress>).getOrNull()
                val card = (models[2] as AsyncModel<CreditCard>).getOrNull()
                val instanceItems = (models[3] as AsyncModel<ImmutableList<CartItemRow>>).getOrNull()
                val seriesItems = (models[4] as AsyncModel<ImmutableList<CartItemRow>>).getOrNull()

                // Content exists only when getOrNull returns a value for all five inputs.
                // Otherwise it is null, even when four of them are ready.
                val content =
                    if (order != null && address != null && card != null && instanceItems != null && seriesItems != null) {
                        OrderDetailsContent(
                            order = order,
                            address = address,
                            card = card,
                            instanceItems = instanceItems,
                            seriesItems = seriesItems
                        )
                    } else {
                        null
                    }
                // The first error in list order wins. If the order and the payment both fail, the
                // cause reported is the order's.
                val error = models.firstNotNullOfOrNull { it as? AsyncModel.Error<*> }

                val result: AsyncModel<OrderDetailsContent> =
                    when {
                        // An error still carries any content built from earlier values, so the
                        // screen can keep showing data next to the error.
                        error != null -> AsyncModel.Error(content, error.cause)
                        // Success requires every one of the six models to be Success, including
                        // the grocery limit. Content that is ready while the grocery loader is
                        // still loading therefore yields Loading(content).
                        content != null && models.all { it is AsyncModel.Success<*> } -> AsyncModel.Success(content)
                        else -> AsyncModel.Loading(content)
                    }
                result
            }

        // Built only when every part is present, and turned into screen state by the toUiState
        // extension below.
        internal data class OrderDetailsContent(
            val order: RecurringOrder,
            val address: QualifiedAddress,
            val card: CreditCard,
            val instanceItems: ImmutableList<CartItemRow>,
            val seriesItems: ImmutableList<CartItemRow>
        )

        // WhileSubscribed(5_000) keeps the upstream running for five seconds after the last
        // collector leaves, so a brief resubscription does not restart the loaders. Collectors see
        // Idle until the first combined value arrives.
        internal val uiState: StateFlow<AsyncModel<OrderDetailsState>> =
            with(FlowX) {
                combine(
                    contentModel,
                    estimateLoader.stream(),
                    _dialogQueue
                        .map { queue -> queue.firstOrNull() },
                    requestInFlight
                ) { model, estimateModel, currentDialog, isRequestInFlight ->
                    val uiModel: AsyncModel<OrderDetailsState> =
                        when (model) {
                            // contentModel builds only Error, Success or Loading, so this branch
                            // exists only to make the when exhaustive.
                            AsyncModel.Idle -> AsyncModel.Idle
                            is AsyncModel.Loading ->
                                AsyncModel.Loading(model.data?.toUiState(estimateModel, currentDialog))
                            is AsyncModel.Success ->
                                AsyncModel.Success(model.data.toUiState(estimateModel, currentDialog))
                            is AsyncModel.Error ->
                                AsyncModel.Error(model.data?.toUiState(estimateModel, currentDialog), model.cause)
                        }
                    // An in-flight request overrides the model. Success(state) becomes
                    // Loading(state) with whatever getOrNull yields, and an Error also becomes
                    // Loading, which drops its cause.
                    if (isRequestInFlight) {
                        AsyncModel.Loading(uiModel.getOrNull())
                    } else {
                        uiModel
                    }
                }.stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5_000),
                    AsyncModel.Idle
                )
            }

        // Properties initialise in declaration order, so both quick add managers and the order
        // loader exist before these calls use them.
        init {
            observeQuickAddEvents()
            scheduleRotationRefresh()
        }

        // Collection runs for the life of viewModelScope. A single collector bound to this view
        // model handles events from both managers.
        private fun observeQuickAddEvents() {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    merge(seriesQuickAdd.events, instanceQuickAdd.events)
                        .collect(QuickAddEventCollector<Unit>(this@OrderDetailsViewModel))
                }
            }
        }

        // viewModelScope is cancelled when the ViewModel is cleared. The managers need their own
        // cleanup.
        override fun onCleared() {
            seriesQuickAdd.cleanup()
            instanceQuickAdd.cleanup()
        }

        private fun scheduleRotationRefresh() {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    // collectLatest cancels a pending delay when a newer end time arrives, so only
                    // the timer for the latest window runs.
                    recurringOrderLoader
                        .stream()
                        .filterIsInstance<AsyncModel.Success<RecurringOrder>>()
                        .map { it.data.currentInstance.dropoffWindow.endTime }
                        .distinctUntilChanged()
                        .collectLatest { endTime ->
                            // Reload once the current instance's dropoff window has ended.
                            val remaining = Duration.between(Instant.now(), endTime)
                            // With an end time of 10:30 and a current time of 10:00, remaining is
                            // 30 minutes, so the code waits 1,800,000 ms and then reloads. A
                            // window that has already ended skips the reload. This keeps a
                            // reloaded order that still has an ended window from reloading again
                            // at once.
                            if (remaining.isNegative) return@collectLatest
                            delay(remaining.toMillis())
                            reload()
                        }
                }
            }
        }

        // The epoch is raised before the order reload, so both cart streams resubscribe straight
        // away even when their ids do not change. Address, payment, estimate and grocery-limit
        // work runs again only if the keys derived from the reloaded order change.
        fun reload() {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    cartRefreshEpoch.update { it + 1 }
                    recurringOrderLoader.reload()
                }
            }
        }

        // Reloads only the estimate. The order and the carts are left as they are.
        fun onRetryEstimate() {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    estimateLoader.reload()
                }
            }
        }

        // The navigation actions only send to the buffered channel. They launch because send
        // suspends, and nothing here waits for the screen to react.
        fun onScheduleClick() {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    _navEvents.send(OrderDetailsNavEvent.EditSchedule(orderId = orderId))
                }
            }
        }

        fun onPaymentClick(paymentId: String) {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    _navEvents.send(
                        OrderDetailsNavEvent.EditPayment(
                            orderId = orderId,
                            selectedPaymentId = paymentId
                        )
                    )
                }
            }
        }

        fun onAddressClick(addressId: String) {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    _navEvents.send(
                        OrderDetailsNavEvent.EditAddress(
                            orderId = orderId,
                            selectedAddressId = addressId
                        )
                    )
                }
            }
        }

        // Only queues a destructive confirmation. Cancellation starts only when onDialogPrimary
        // receives CancelConfirm.
        fun onCancelClick() {
            showDialog(
                DialogState(
                    type = DialogState.Type.CancelConfirm,
                    title = stringModel(R.string.order_details_cancel_dialog_title),
                    body = stringModel(R.string.order_details_cancel_dialog_body),
                    primaryCta = stringModel(R.string.order_details_cancel_dialog_confirm),
                    secondaryCta = stringModel(R.string.order_details_cancel_dialog_dismiss),
                    isDestructive = true
                )
            )
        }

        // On an empty queue, drop(1) returns an empty list, so an extra dismiss does nothing.
        fun onDialogDismiss() {
            _dialogQueue.update { it.drop(1) }
        }

        // The head dialog is removed before the action runs. An error dialog that confirmCancel
        // queues later is added at the tail.
        internal fun onDialogPrimary(type: DialogState.Type) {
            onDialogDismiss()
            when (type) {
                DialogState.Type.CancelConfirm -> confirmCancel()
                DialogState.Type.Error,
                DialogState.Type.MaxItemLimitReached,
                DialogState.Type.Announcement -> Unit
            }
        }

        // On success this sends Cancelled and leaves requestInFlight true, so the screen stays
        // Loading. On failure it clears the flag, logs the error and queues an error dialog.
        private fun confirmCancel() {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    requestInFlight.update { true }
                    cancelRecurringOrder(orderId)
                        .onSuccess { _navEvents.send(OrderDetailsNavEvent.Cancelled) }
                        .onFailure {
                            requestInFlight.update { false }
                            Madera.e(TAG, "Failed to cancel recurring order", it)
                            showErrorDialog()
                        }
                }
            }
        }

        // A null title or description becomes an empty string. The dialog has one button, and
        // onDialogPrimary treats its type as a plain dismissal.
        fun onEstimateAnnouncementClick(announcement: Announcement) {
            showDialog(
                DialogState(
                    type = DialogState.Type.Announcement,
                    title = stringModel(announcement.title.orEmpty()),
                    body = stringModel(announcement.description.orEmpty()),
                    primaryCta = stringModel(R.string.order_details_announcement_dialog_cta)
                )
            )
        }

        // OrderDetailsState takes positional arguments, so the instance ItemsState must come
        // before the series one. The schedule row uses the current instance's dropoff window. The
        // estimate is passed through unchanged, so its loading and error states show apart from
        // the rest of the screen.
        internal fun OrderDetailsContent.toUiState(
            estimate: AsyncModel<OrderDetailsEstimate>,
            dialogState: DialogState?
        ): OrderDetailsState =
            OrderDetailsState(
                HeroState(
                    order.merchant.name,
                    order.merchant.imageUrl,
                    formatItemsCadenceLine(order.totalItemsCount, order.cadence.display)
                ),
                ScheduleRowState(
                    scheduleOrderUtils.formatToFullDayWithShortMonth(order.currentInstance.dropoffWindow.startTime),
                    scheduleOrderUtils.formatTimeWindow(
                        order.currentInstance.dropoffWindow.startTime,
                        order.currentInstance.dropoffWindow.endTime
                    )
                ),
                ItemsState(
                    MerchantId.Known(order.merchant.id),
                    CartId(order.currentInstance.cartId),
                    order.cadence.id,
                    instanceItems
                ),
                ItemsState(
                    MerchantId.Known(order.merchant.id),
                    CartId(order.baseCartId),
                    order.cadence.id,
                    seriesItems
                ),
                estimate,
                PaymentState(order.paymentId, card.toDisplayLabel()),
                RecurringScheduleState(order.cadence.display),
                AddressState(order.addressId, address.getFormattedAddressTitleWithNickname()),
                dialogState
            )

        // The when covers every ItemTapEvent subtype, so each tap goes to the manager of the cart
        // it came from.
        fun onItemEvent(event: ItemTapEvent) {
            val quickAddManager =
                when (event) {
                    is ItemTapEvent.Instance -> instanceQuickAdd
                    is ItemTapEvent.Series -> seriesQuickAdd
                }

            with(CoroutineScopeX) {
                viewModelScope.launch {
                    handleItemEvent(event, quickAddManager)
                }
            }
        }

        // The flag is set before the launch, so uiState turns to Loading at once. A failed draft
        // cart clears the flag, shows an error dialog and returns. On success the flag stays set,
        // and the destination is built from the payload and the new draft cart.
        fun onNavigateToMenu(payload: MenuNavigationPayload) {
            requestInFlight.update { true }
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    val result =
                        createDraftCart(payload.cartId.value)
                            .onFailure { exception ->
                                Madera.e(TAG, "Draft cart creation failed", exception)
                                requestInFlight.update { false }
                                showErrorDialog()
                            }.getOrNull() ?: return@launch

                    _navEvents.send(
                        OrderDetailsNavEvent.Destination(payload.toDestination(result))
                    )
                }
            }
        }

        // Clears the flag that the success paths of cancellation and draft-cart creation leave
        // set.
        fun resetLoadingFlag() {
            requestInFlight.update { false }
        }

        // Adds to the tail without removing duplicates. Two error dialogs queue twice and need two
        // dismissals.
        internal fun showDialog(dialogState: DialogState) {
            _dialogQueue.update { it + dialogState }
        }

        internal fun showErrorDialog() {
            showDialog(
                DialogState(
                    type = DialogState.Type.Error,
                    title = stringModel(R.string.order_details_error_dialog_title),
                    body = stringModel(R.string.order_details_error_dialog_body),
                    primaryCta = stringModel(R.string.order_details_error_dialog_cta)
                )
            )
        }

        // The toast uses the cart module's error drawable and message, and each one is delivered
        // once through the buffered channel.
        internal fun sendToastErrorEvent() {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    _toastEvents.send(
                        OrderDetailsToast(
                            CartR.drawable.cart_update_error,
                            CartR.string.cart_update_error_message
                        )
                    )
                }
            }
        }

        // Covers both CartState kinds. An Error rethrows its own cause, so a caller inside a
        // loader body fails with that cause.
        private fun successOrThrow(cartState: CartState): CartState.Success =
            when (cartState) {
                is CartState.Success -> cartState
                is CartState.Error -> throw cartState.cause
            }

        private fun cartOrThrow(cartState: CartState): Cart = successOrThrow(cartState).cart

        // The same cartEntryId is wrapped as Custom when isCustom is true and as Standard
        // otherwise.
        internal fun asPayload(remove: ItemTapEvent.Action.Remove) =
            when {
                remove.isCustom -> RemoveCartEntryPayload.Custom(remove.cartEntryId)
                else -> RemoveCartEntryPayload.Standard(remove.cartEntryId)
            }

        // Reads only the first emission of the cart stream and does not keep listening. An error
        // state throws through successOrThrow, and so does a failed alerts result.
        internal suspend fun applyGroceryItemLimit(cartKey: CartKey) {
            val cartState = successOrThrow(getCartStream(cartKey).first())
            val alerts =
                getAlerts(
                    cartState.cart,
                    cartState.cartProperties,
                    GetAlertsUseCase.Origin.CART
                ).getOrThrow()
            // With no grocery warning the cart properties are left untouched, so an existing
            // maxCartSize is never cleared here.
            val groceryWarning = alerts.warnings.groceryWarning ?: return
            // The only change made to the cart properties is to set maxCartSize to the grocery
            // warning's itemLimit.
            updateCartProperties(cartKey) { properties ->
                properties.copy(maxCartSize = groceryWarning.itemLimit)
            }
        }

        companion object {
            private const val TAG = "OrderDetailsViewModel"
        }
    }
