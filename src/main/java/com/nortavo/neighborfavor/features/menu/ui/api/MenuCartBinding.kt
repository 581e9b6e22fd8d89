/*
 * Connects a per-cart quick-add manager to the Menu screen and turns its events into a single
 * stream of warnings for the UI. Constructing a binding starts two coroutines in the given scope:
 * one loads the produce-item-limit config into a state flow, and the other maps manager events
 * into warnings on a buffered channel. The UI reads cart state and config, forwards +/- taps to
 * the manager, and drains warnings through collectWarnings. Calling cleanup stops both coroutines,
 * closes the channel and releases the manager, so it must come last.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase
import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitResult
import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitUseCase
import com.nortavo.neighborfavor.features.cart.data.api.ProduceItemLimitConfig
import com.nortavo.neighborfavor.features.cart.data.api.canIncrementItem
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddAnalyticsHandler
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Glue between the cart quick-add machinery and the Menu screen. Holds:
 *
 *  - the active [QuickAddState] for a given [CartKey], exposed as a [StateFlow],
 *  - the [ProduceItemLimitConfig] flag (fetched once when bound),
 *  - a flow of [QuickAddEvent] consumed to emit warnings,
 *  - increment / decrement passthroughs to [QuickAddManager].
 *
 * Construct one per cart context.
 *
 * Lifecycle: call [cleanup] when the host scope finishes.
 */
@Suppress("UnusedPrivateProperty")
public class MenuCartBinding internal constructor(
    private val quickAddManager: QuickAddManager,
    private val itemLimitUseCase: ItemLimitUseCase,
    private val getProduceItemLimitConfig: GetProduceItemLimitConfigUseCase,
    private val cartKey: CartKey,
    coroutineScope: CoroutineScope,
    private val groceryMetaProvider: () -> WarningMetaResponse.GroceryWarningMetaResponse?,
) {
    /**
     * Taken once at construction for this binding's cartKey, so a binding never follows a
     * different cart.
     */
    public val cartState: StateFlow<QuickAddState> = quickAddManager.getState(cartKey)

    /**
     * Holds the default until the fetch succeeds, and keeps it if the fetch fails, so canIncrement
     * always has a config to check against.
     */
    private val _produceItemConfig = MutableStateFlow(ProduceItemLimitConfig.default)
    public val produceItemConfig: StateFlow<ProduceItemLimitConfig> = _produceItemConfig.asStateFlow()

    /**
     * Declared above both jobs because property initializers run in order, so the channel exists
     * before either coroutine can use it; with the BUFFERED capacity of 64, send suspends only
     * when that many warnings are still unread.
     */
    private val warningChannel = Channel<MenuCartWarning>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each warning to exactly one collector, so two collectWarnings calls
     * split the warnings between them rather than each seeing all of them.
     */
    private val warnings: Flow<MenuCartWarning> = warningChannel.receiveAsFlow()

    private val configJob: Job = with(CoroutineScopeX) {
        coroutineScope.launch {
            // A failure is only logged and the config stays at its default; runCatching also
            // catches cancellation here.
            runCatching { getProduceItemLimitConfig() }.fold(
                onSuccess = { config -> _produceItemConfig.update { config } },
                onFailure = { throwable ->
                    Madera.e(TAG, "produce-item-limit config fetch failed", throwable)
                },
            )
        }
    }

    private val eventsJob: Job = with(CoroutineScopeX) {
        coroutineScope.launch {
            // Runs until cleanup cancels it, and each send can suspend this loop while the buffer
            // is full.
            quickAddManager.events.collect { event ->
                when (event) {
                    is QuickAddEvent.MaxItemsReached -> emitItemLimitWarning()
                    is QuickAddEvent.OperationError -> warningChannel.send(
                        MenuCartWarning.OperationError(event.cause),
                    )
                }
            }
        }
    }

    public fun setAnalyticsHandler(value: QuickAddAnalyticsHandler) {
        quickAddManager.setAnalyticsHandler(value)
    }

    /**
     * Any state other than Active, such as before the cart loads, reads as ItemQuantities.EMPTY
     * rather than null.
     */
    public fun getCurrentQuantities(): ItemQuantities =
        (cartState.value as? QuickAddState.Active)?.itemQuantities ?: ItemQuantities.EMPTY

    public suspend fun increment(
        item: AddCartEntryPayload.Standard.Item,
        analytics: ProductAddedAnalyticsEvent,
    ) {
        // A rejected increment is reported through the manager's events, which eventsJob turns
        // into a warning, not through this call's result.
        quickAddManager.increment(item, analytics)
    }

    public suspend fun decrement(
        item: AddCartEntryPayload.Standard.Item,
        analytics: ProductAddedAnalyticsEvent,
    ) {
        quickAddManager.decrement(item, analytics)
    }

    /**
     * Pre-flight guard for the UI: whether [item] may be incremented under the
     * current produce-item-limit config.
     */
    public fun canIncrement(item: MenuItem): Boolean =
        _produceItemConfig.value.canIncrementItem(
            item.id,
            item.quantity,
        )

    /**
     * The returned Job belongs to the caller's scope and is separate from cleanup; its flow
     * completes once cleanup closes the channel and the buffered warnings have been delivered.
     */
    public fun collectWarnings(
        scope: CoroutineScope,
        onItemLimit: suspend (title: String?, description: String?) -> Unit,
        onOperationError: suspend (cause: Throwable?) -> Unit,
    ): Job =
        with(CoroutineScopeX) {
            scope.launch {
                // The callbacks run one at a time, so a slow onItemLimit holds back every warning
                // queued behind it.
                warnings.collect { warning ->
                    when (warning) {
                        is MenuCartWarning.ItemLimit -> onItemLimit(warning.title, warning.message)
                        is MenuCartWarning.OperationError -> onOperationError(warning.cause)
                    }
                }
            }
        }

    public fun cleanup() {
        // The jobs are cancelled before the channel is closed so that neither coroutine sends to a
        // closed channel; after cleanup, triggerItemLimitWarning throws because its send goes to
        // the closed channel.
        eventsJob.cancel()
        configJob.cancel()
        warningChannel.close()
        quickAddManager.cleanup()
    }

    /**
     * Emits a [MenuCartWarning.ItemLimit] only when the [ItemLimitUseCase] returns
     * [ItemLimitResult.ShowDialog].
     *
     * Cart-row +/- increments are covered by the `QuickAddEvent.MaxItemsReached`
     * flow (already wired in [eventsJob]).
     */
    public suspend fun triggerItemLimitWarning() {
        emitItemLimitWarning()
    }

    /**
     * Shared by MaxItemsReached events and the public trigger, so both paths apply the same
     * ShowDialog rule and produce the same warning.
     */
    private suspend fun emitItemLimitWarning() {
        // The meta provider is called on every check, so the latest grocery meta is used. No meta,
        // or any result other than ShowDialog, emits nothing.
        when (val result = groceryMetaProvider()?.let { itemLimitUseCase.invoke(it) }) {
            is ItemLimitResult.ShowDialog -> warningChannel.send(
                MenuCartWarning.ItemLimit(
                    title = result.overLimitWarningTitle,
                    message = result.overLimitWarningDescription,
                ),
            )
            else -> Unit
        }
    }

    /**
     * The use cases are shared by every binding this factory creates, while each create call asks
     * the provider for its own manager.
     */
    public class Factory internal constructor(
        private val quickAddManager: Provider<QuickAddManager>,
        private val itemLimitUseCase: ItemLimitUseCase,
        private val getProduceItemLimitConfig: GetProduceItemLimitConfigUseCase,
    ) {
        /**
         * The caller's scope becomes the binding's lifetime scope, so the caller still has to call
         * cleanup when that scope finishes.
         */
        public fun create(
            cartKey: CartKey,
            scope: CoroutineScope,
            groceryMetaProvider: () -> WarningMetaResponse.GroceryWarningMetaResponse?,
        ): MenuCartBinding = MenuCartBinding(
            quickAddManager = quickAddManager.get(),
            itemLimitUseCase = itemLimitUseCase,
            getProduceItemLimitConfig = getProduceItemLimitConfig,
            cartKey = cartKey,
            coroutineScope = scope,
            groceryMetaProvider = groceryMetaProvider,
        )
    }

    private companion object {
        const val TAG = "MenuCartBinding"
    }
}
