/*
 * Drives the screen where a user picks options, quantity and notes for one menu item and then adds
 * it to the cart or edits an existing cart entry. On creation it decodes the navigation route and
 * follows the cart stream. For each successful cart state it loads item details, menu manifest,
 * overview, overrides and produce limit config in parallel, then builds one flat, pre-ordered list
 * of headers and options in which nested groups sit right after the option that opens them. User
 * events rewrite that list inside state updates, re-running requirement checks and the button
 * price. Submitting validates every header, then adds or rebuilds the entry and emits a Success
 * action; failures become warnings in state.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.menu.Restrictions
import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.quantity
import com.nortavo.neighborfavor.features.cart.data.api.name
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MaxItemException
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ProduceItemLimitConfig
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationState
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationWarning
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase
import com.nortavo.neighborfavor.features.menu.data.api.OptionGroupResponseToOptionGroupMapper
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationHeader
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationOption
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OptionGroup
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OptionItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.hasReachedMaxAggregate
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.hasReachedMaxSelectable
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.validateAgainstMinMax
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.utils.MoneyUtils
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Everything the screen needs is passed in through the constructor; the SavedStateHandle is read
 * only once, to decode the navigation route into the fields below.
 */
class ItemModificationViewModel(
    stateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    internal val itemModificationUseCase: ItemModificationUseCase,
    private val optionGroupMapper: OptionGroupResponseToOptionGroupMapper,
    private val getCartStream: GetCartStreamUseCase,
    private val updateCartEntry: UpdateCartEntryUseCase,
    private val addCartEntry: AddCartEntryUseCase,
    private val removeCartEntry: RemoveCartEntryUseCase,
    private val itemModificationAnalyticsUseCase: ItemModificationAnalyticsUseCase,
    private val getProduceItemLimitConfig: GetProduceItemLimitConfigUseCase,
) : ViewModel() {

    /**
     * Decoded once at construction; cartContextTypeMap is passed so toRoute can decode route
     * arguments that are not built-in navigation types.
     */
    private val route = stateHandle.toRoute<ItemModificationDestination>(cartContextTypeMap)

    /**
     * Route values are copied into fields in declaration order, and they must stay above _state,
     * because its initializer calls getSubmitButtonText, which reads cartEntryId, and Kotlin runs
     * property initializers top to bottom.
     */
    internal val locationId = route.locationId
    internal val itemId = route.itemId
    /**
     * Selects the mode: non-null means editing an existing cart entry (options preselected from
     * it, update instead of add, removal possible), null means adding a new entry.
     */
    private val cartEntryId = route.cartEntryId
    private val collectionIndex = route.collectionIndex
    private val isAddOn = route.isAddOn
    private val supportsItemNotes = route.supportsItemNotes
    private val searchSessionId = route.searchSessionId
    private val query = route.query
    private val itemPosition = route.itemPosition
    private val merchantName = route.merchantName
    private val menuElement = route.menuElement
    private val menuElementId = route.menuElementId
    private val menuElementTitle = route.menuElementTitle
    private val franchiseId = route.franchiseId

    /**
     * Wraps the location id; in this class it only serves as the fallback cart key.
     */
    private val merchantId: MerchantId.Known by lazy {
        MerchantId.Known(locationId)
    }

    /**
     * A cart context from navigation wins; without one the cart is keyed by the merchant built
     * from locationId.
     */
    internal val cartKey: CartKey by lazy {
        route.cartContext?.asCartKey() ?: merchantId.asCartKey()
    }

    /**
     * Requested once on first use and then shared by loading, updating and removal, so all of them
     * observe the cart for the same key.
     */
    private val cartStream: Flow<CartState> by lazy {
        getCartStream(cartKey = cartKey)
    }

    /**
     * Skips loading and error cart states; calling first() on it suspends until a successful cart
     * state arrives, which is how updateCart, handleUpdateCartFailure and onRemoveItemClicked read
     * the current cart.
     */
    private val cartSuccessStream: Flow<CartState.Success> by lazy {
        cartStream.filterIsInstance<CartState.Success>()
    }

    /**
     * Keeps the running load so the next loadMenuItem call can cancel it; at most one load
     * collects the cart stream at a time.
     */
    private var loadMenuItemJob: Job? = null

    /**
     * Starts in Loading with the button text for a price of 0, which gives the plain add or update
     * label depending on whether cartEntryId is set.
     */
    internal val _state = MutableStateFlow(
        ItemModificationState(
            buttonText = getSubmitButtonText(0),
            supportsItemNotes = supportsItemNotes,
            loadingEvent = LoadingEvent.Loading
        )
    )

    val state: StateFlow<ItemModificationState> = _state.asStateFlow()

    /**
     * Created with no replay and no buffer, so each one-shot action reaches only the collectors
     * active when it is emitted.
     */
    private val _actionState = MutableSharedFlow<ItemModificationAction>()
    val actionState: SharedFlow<ItemModificationAction> = _actionState.asSharedFlow()

    /**
     * Placed after _state and loadMenuItemJob because init blocks run in declaration order along
     * with property initializers, and loadMenuItem uses both.
     */
    init {
        loadMenuItem()
    }

    /**
     * Restarts loading from scratch: cancels any previous collection, shows Loading, then reloads
     * the item for every cart state the stream delivers.
     */
    fun loadMenuItem() {
        loadMenuItemJob?.cancel()

        // Runs on the io dispatcher inside viewModelScope, so the work stops when the ViewModel is
        // cleared.
        loadMenuItemJob = CoroutineScopeX.launch(viewModelScope, dispatcherProvider.io) {
            _state.update { prevState ->
                prevState.copy(loadingEvent = LoadingEvent.Loading)
            }

            // transformLatest cancels the load started for an older cart state as soon as a newer
            // one arrives, so a stale cart never overwrites the result for a fresh one.
            cartStream
                .transformLatest<CartState, LoadingEvent> { cartState ->
                    if (cartState is CartState.Success) {
                        // Emits nothing itself; onLoadSuccess or onLoadError write the final
                        // loadingEvent straight into state, so the collect below only ever sees
                        // Loading.
                        loadMenuItemWithCart(cartState.cart)
                    } else {
                        // Loading or error cart states keep the screen in Loading until a
                        // successful cart state arrives.
                        emit(LoadingEvent.Loading)
                    }
                }
                .collect { loadEvent ->
                    _state.update { prevState ->
                        prevState.copy(loadingEvent = loadEvent)
                    }
                }
        }
    }

    /**
     * Fetches every piece of menu data in parallel against the given cart snapshot and turns the
     * result into screen state, or into an error state when any fetch fails.
     */
    internal suspend fun loadMenuItemWithCart(cart: Cart) {
        val result = try {
            // Inside coroutineScope a failing async cancels its siblings and the failure is
            // rethrown from here, so one failed request ends the whole load and lands in the catch
            // below.
            coroutineScope {
                // A missing or placeholder item id stands for a custom item without a menu item
                val menuItemResponseDeferred = if (!itemId.isNullOrEmpty() && itemId != "C0000000-0000-0000-0000-000000000000") {
                    // Takes the first result of the validation call for the single requested id.
                    async {
                        itemModificationUseCase.validateItemDetails(
                            locationId = locationId,
                            itemIds = listOf(itemId),
                            cartKey = cartKey
                        ).first()
                    }
                } else {
                    // Completes with null so the await below stays uniform; onLoadSuccess treats a
                    // null item response as a custom item.
                    async { null }
                }
                // Manifest, overview, overrides and produce config are fetched whatever the item
                // id is, because headers, note support and limits depend on them.
                val menuManifestResponseDeferred = async {
                    itemModificationUseCase.getMenuManifest(
                        locationId = locationId
                    )
                }
                val menuOverviewResponseDeferred = async {
                    itemModificationUseCase.getMenuOverview(locationId = locationId, cartKey = cartKey)
                }
                val menuOverrideResponseDeferred = async {
                    itemModificationUseCase.getMenuOverrides(locationId = locationId, cartKey = cartKey)
                }
                val produceConfigDeferred = async {
                    getProduceItemLimitConfig()
                }
                // Looks the entry up in the cart snapshot passed in rather than in
                // cartSuccessStream; an id that is not found in this cart yields null, as if
                // nothing were being edited.
                val cartEntry = if (cartEntryId != null) {
                    cart.entries.find { it.id == cartEntryId }
                } else {
                    null
                }

                // The awaits run in order, but the requests were started above, so the total wait
                // is about that of the slowest request.
                val menuItemResponse = menuItemResponseDeferred.await()
                val menuManifestResponse = menuManifestResponseDeferred.await()
                val menuOverviewResponse = menuOverviewResponseDeferred.await()
                val menuOverrideResponse = menuOverrideResponseDeferred.await()
                val produceConfig = produceConfigDeferred.await()
                onLoadSuccess(
                    itemResponse = menuItemResponse,
                    menuManifestResponse = menuManifestResponse,
                    menuOverviewResponse = menuOverviewResponse,
                    menuOverrideResponse = menuOverrideResponse,
                    orderItemDto = cartEntry,
                    produceConfig = produceConfig,
                    cart = cart
                )
            }
            Result.success(Unit)
        } catch (cancellationException: CancellationException) {
            // Rethrown so cancellation from transformLatest or viewModelScope is not turned into
            // an error screen; on the JVM this is the same exception type coroutines use for
            // cancellation.
            throw cancellationException
        } catch (throwable: Throwable) {
            // Every other failure, including errors from onLoadSuccess itself, is wrapped so
            // onLoadError shows the retry state.
            Result.failure(throwable)
        }

        result.onFailure { throwable ->
            onLoadError(throwable)
        }
    }

    /**
     * Asks the cart stream use case to force a refresh for this cart key, then restarts loading,
     * which cancels the running collection first.
     */
    fun refresh() {
        getCartStream(cartKey = cartKey, forceRefresh = true)
        loadMenuItem()
    }

    /**
     * Builds the option tree, price, quantity limit and flags from the fetched data and publishes
     * them in a single state update with loadingEvent set to Success.
     */
    private fun onLoadSuccess(
        itemResponse: MenuItemResponse?,
        menuManifestResponse: MenuManifestResponse,
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse,
        orderItemDto: Cart.CartEntry?,
        produceConfig: ProduceItemLimitConfig,
        cart: Cart
    ) {
        // Custom entries cast to null here, so they contribute no existing options or
        // instructions.
        val standardEntry = orderItemDto as? Cart.CartEntry.Standard
        val existingOrderItem = standardEntry?.item
        val existingOptions = existingOrderItem?.options
        val existingInstructions = existingOrderItem?.instructions

        // A custom item has no response and therefore no option groups, which leaves the header
        // list empty.
        val optionGroupIds = itemResponse?.optionGroupIdentifiers ?: emptyList()
        val headers = optionGroupIds.toModificationHeaders(
            menuOverviewResponse = menuOverviewResponse,
            menuOverrideResponse = menuOverrideResponse,
            nestedLevel = 0,
            parentIds = emptyList()
        )
        // Passing the entry's options makes options already in the cart start selected with their
        // stored quantities.
        val contentList = headers.flatMapToModificationOptions(
            menuOverviewResponse = menuOverviewResponse,
            menuOverrideResponse = menuOverrideResponse,
            orderItemDtoOptions = existingOptions
        )

        // Items without a price, including custom ones, count as 0, so the button may show only
        // the plain label.
        val itemPrice = itemResponse?.price ?: 0
        // A new item starts at quantity 1; an edited entry keeps its own quantity.
        val calculatedTotalPrice = calculateTotalPrice(itemPrice, contentList, orderItemDto?.quantity ?: 1)

        val resolvedItemId = itemResponse?.id
        // A limit applies only to items whose id is listed as stackable; for example, a limit of
        // 10 with two cart entries of that item at quantities 3 and 2 leaves 10 - (3 + 2) = 5 for
        // a new addition.
        val remainingAllowance = if (itemResponse != null && produceConfig.stackableItemIds.contains(resolvedItemId)) {
            // When editing, nothing is subtracted, so the whole limit is offered.
            val cartQuantity = if (orderItemDto == null) {
                cart.entries
                    .filterIsInstance<Cart.CartEntry.Standard>()
                    .filter { it.item.id == resolvedItemId }
                    .sumOf { it.quantity }
            } else 0
            produceConfig.smallProduceLimit - cartQuantity
        } else null

        // validateRequirements runs here so header requirements and option limits reflect the real
        // selection, including one restored from the cart; supportsItemNotes is replaced by the
        // manifest flag, which is true only when the feature entry exists and is enabled.
        _state.update { prevState ->
            prevState.copy(
                itemResponse = itemResponse,
                menuOverview = menuOverviewResponse,
                menuOverride = menuOverrideResponse,
                quantity = orderItemDto?.quantity ?: 1,
                modificationComponents = validateRequirements(contentList).toImmutableList(),
                buttonText = getSubmitButtonText(calculatedTotalPrice),
                isEditing = cartEntryId != null,
                isCustom = itemResponse == null,
                customItemDescription = orderItemDto?.name ?: "",
                supportsItemNotes = menuManifestResponse.features["ITEM_INSTRUCTIONS"]?.enabled == true,
                itemInstructions = existingInstructions ?: "",
                loadingEvent = LoadingEvent.Success,
                maxItemQuantity = remainingAllowance,
            )
        }
    }

    /**
     * Resolves group ids to headers at one nesting level; ids for which the mapper returns null
     * are dropped, so the result can be shorter than the input.
     */
    private fun List<String>.toModificationHeaders(
        menuOverviewResponse: MenuOverviewResponse?,
        menuOverrideResponse: MenuOverrideResponse?,
        nestedLevel: Int,
        parentIds: List<String>
    ): List<ModificationHeader> {
        return this.mapNotNull { optionGroupId ->
            optionGroupMapper(menuOverviewResponse, menuOverrideResponse, optionGroupId)
        }.map { optionGroup -> optionGroup.buildModificationHeader(nestedLevel, parentIds) }
    }

    /**
     * Makes the initial header for a group, judging requirements from its default selection only.
     */
    private fun OptionGroup.buildModificationHeader(
        nestedLevel: Int,
        parentIds: List<String>
    ): ModificationHeader {
        // The default count serves as both the number of selected options and the summed amount,
        // that is, as if every default had quantity 1.
        val selectedCount = this.defaultSelected.size
        // A header is required when the group asks for at least one pick or a minimum total
        // quantity.
        val hasRequirements = this.minSelectable > 0 || this.minAggregateQuantity > 0
        return ModificationHeader(
            optionGroup = this,
            requirementsMet = this.validateAgainstMinMax(selectedCount, selectedCount),
            subOptionSummary = null,
            isRequired = hasRequirements,
            isVisible = true,
            groupId = this.id,
            nestedLevel = nestedLevel,
            parentIds = parentIds.toImmutableList()
        )
    }

    /**
     * Turns one group option into a row; orderItemDtoOptions is the matching option from the
     * edited cart entry, or null when there is none.
     */
    private fun OptionItem.buildModificationOption(header: ModificationHeader, orderItemDtoOptions: Cart.CartEntry.Standard.OrderItem.Option?): ModificationOption {
        val itemOptionId = id
        val itemOptionName = name
        val itemOptionPrice = price ?: 0
        val itemOptionIsQuantifiable = isQuantifiable
        val itemOptionMinQuantity = minQuantity
        val itemOptionMaxQuantity = maxQuantity
        // When editing, selection comes only from the cart entry and group defaults are ignored;
        // when adding, only the defaults count.
        val isSelected = if (cartEntryId != null) {
            orderItemDtoOptions != null
        } else {
            header.optionGroup.defaultSelected.contains(id)
        }
        // Quantity restored from the cart wins; otherwise the option starts at its own minimum.
        val itemOptionSelectedItemQuantity = orderItemDtoOptions?.quantity
            ?: minQuantity
        val itemOptionOptionGroupIdentifiers = optionGroupIdentifiers
        val itemOptionGroupId = header.groupId
        val itemOptionGroupName = header.optionGroup.name
        // Rendered as a radio button only when the group requires exactly one pick (min and max
        // both 1); every other group gets checkboxes.
        val isCheckbox = header.optionGroup.maxSelectable != 1 || header.optionGroup.minSelectable != 1
        val nestedLevel = header.nestedLevel
        // Carries the full chain of ancestor ids plus this group, which lets collapse, removal and
        // sibling lookup find descendants with a contains check.
        val parentIds = header.parentIds + header.groupId
        // Rows inherit visibility from whether their header is expanded.
        val isVisible = header.isExpanded

        // The max flags are computed from the group's defaults here; validateRequirements later
        // recomputes them from the actual selection.
        return ModificationOption(
            id = itemOptionId,
            name = itemOptionName,
            price = itemOptionPrice,
            isQuantifiable = itemOptionIsQuantifiable,
            minQuantity = itemOptionMinQuantity,
            maxQuantity = itemOptionMaxQuantity,
            isSelected = isSelected,
            quantity = itemOptionSelectedItemQuantity,
            optionGroupIdentifiers = itemOptionOptionGroupIdentifiers,
            groupId = itemOptionGroupId,
            groupName = itemOptionGroupName,
            isCheckbox = isCheckbox,
            nestedLevel = nestedLevel,
            parentIds = parentIds,
            isVisible = isVisible,
            maxSelectableReached = header.optionGroup.hasReachedMaxSelectable(
                header.optionGroup.defaultSelected.size
            ),
            maxAggregateReached = header.optionGroup.hasReachedMaxAggregate(
                header.optionGroup.options
                    .filter { header.optionGroup.defaultSelected.contains(it.id) }
                    .sumOf { it.quantity }
            )
        )
    }

    /**
     * Flattens headers into a pre-order list: each header, then its options, and right after every
     * selected, visible option the headers and options of its child groups. For example, group A
     * with selected A1 that opens group B gives A, A1, B, B1, B2, A2.
     */
    private fun List<ModificationHeader>.flatMapToModificationOptions(
        menuOverviewResponse: MenuOverviewResponse?,
        menuOverrideResponse: MenuOverrideResponse?,
        orderItemDtoOptions: List<Cart.CartEntry.Standard.OrderItem.Option>? = null
    ): List<ModificationComponent> {
        // Cart options are flattened at every depth and matched by option id alone, so nested
        // selections from the edited entry are found at their own level.
        return this.flatMap { header ->
            mutableListOf<ModificationComponent>().apply {
                add(element = header)
                addAll(
                    header.optionGroup.options
                        .map { optionItem ->
                            val initialOption = orderItemDtoOptions
                                ?.unpackOrderItemDtoOptions()
                                ?.firstOrNull { initialOption -> initialOption.id == optionItem.id }
                            optionItem.buildModificationOption(header, initialOption)
                        }
                        .flatMap { modificationOption ->
                            mutableListOf<ModificationComponent>().apply {
                                add(element = modificationOption)
                                // Children of unselected or hidden options are left out; they are
                                // added later by updateContentList when the option is picked.
                                if (modificationOption.isSelected && modificationOption.isVisible) {
                                    // Child groups go one level deeper and record the option's id
                                    // in their parent chain; the same cart options are passed down
                                    // so nested restored selections keep their state.
                                    addAll(
                                        elements = modificationOption.optionGroupIdentifiers
                                            .toModificationHeaders(
                                                menuOverviewResponse = menuOverviewResponse,
                                                menuOverrideResponse = menuOverrideResponse,
                                                nestedLevel = modificationOption.nestedLevel + 1,
                                                parentIds = modificationOption.parentIds + modificationOption.id
                                            )
                                            .flatMapToModificationOptions(
                                                menuOverviewResponse = menuOverviewResponse,
                                                menuOverrideResponse = menuOverrideResponse,
                                                orderItemDtoOptions = orderItemDtoOptions
                                            )
                                    )
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * Depth-first pre-order flattening of the option tree from a cart entry: each option comes
     * before its own sub-options.
     */
    private fun List<Cart.CartEntry.Standard.OrderItem.Option>.unpackOrderItemDtoOptions(): List<Cart.CartEntry.Standard.OrderItem.Option> {
        return this.flatMap { orderItemDtoOption ->
            mutableListOf<Cart.CartEntry.Standard.OrderItem.Option>().apply {
                add(element = orderItemDtoOption)
                addAll(orderItemDtoOption.options.unpackOrderItemDtoOptions())
            }
        }
    }

    /**
     * Turns a failed add or update into a warning and sets loadingEvent back to Success so the
     * screen leaves the loading state.
     */
    private suspend fun handleUpdateCartFailure(throwable: Throwable) {
        when (throwable) {
            is MaxItemException -> {
                // Suspends until a successful cart state is available, to read the limit shown in
                // the message.
                val maxCartSize = cartSuccessStream.first().cartProperties.maxCartSize
                _state.update { prevState ->
                    prevState.copy(
                        modificationWarning = ItemModificationWarning(
                            title = stringModel(R.string.max_cart_error_title),
                            description = stringModel(R.string.max_cart_error, maxCartSize),
                            type = ItemModificationWarning.Type.OverCartLimit
                        ),
                        loadingEvent = LoadingEvent.Success
                    )
                }
            }
            else -> {
                // Any other failure is logged and shown as a generic failure that the user
                // confirms with OK.
                Madera.e(TAG, "Failed to update cart", throwable)
                _state.update { prevState ->
                    prevState.copy(
                        modificationWarning = ItemModificationWarning(
                            title = stringModel(R.string.item_modification_modification_failed_title),
                            description = stringModel(R.string.item_modification_modification_failed_body),
                            type = ItemModificationWarning.Type.ModificationFailed,
                            confirmText = stringModel(R.string.ok)
                        ),
                        loadingEvent = LoadingEvent.Success
                    )
                }
            }
        }
    }

    /**
     * Logs the failure and swaps the loader for an error state with title, subtitle and a retry
     * label.
     */
    private fun onLoadError(throwable: Throwable) {
        Madera.e(TAG, "Failed to load menu item", throwable)

        _state.update { state ->
            state.copy(
                loadingEvent = LoadingEvent.Error(
                    errorState = LoaderErrorState(
                        title = stringModel(R.string.error_title),
                        subTitle = stringModel(R.string.error_loading_menu_item),
                        actionText = stringModel(R.string.retry)
                    )
                ),
            )
        }
    }

    /**
     * Shows Loading, then either adds a new entry or rewrites the existing one from the current
     * state, emitting Success only when the cart call succeeds.
     */
    private suspend fun updateCart() {
        _state.update { prevState -> prevState.copy(loadingEvent = LoadingEvent.Loading) }

        // With no cartEntryId this is an add; otherwise the entry is read again from the latest
        // successful cart so the update starts from current data.
        val result = if (cartEntryId == null) {
            addNewCartEntry()
        } else {
            val cart = cartSuccessStream.first().cart
            val existing = cart.entries.find { it.id == cartEntryId }
            // The entry may have been removed since the screen loaded; that is reported as a
            // failure and no update is sent.
            if (existing == null) {
                handleUpdateCartFailure(IllegalStateException("Cart entry not found"))
                return
            }
            val updatedEntry = buildUpdatedCartEntry(existing)
            updateCartEntry(cartKey, updatedEntry)
        }

        // The success action is emitted before any failure handling; the two branches exclude each
        // other because a Result holds either a value or an exception.
        if (result.isSuccess) {
            _actionState.emit(ItemModificationAction.Success)
        }

        result.onFailure { throwable ->
            handleUpdateCartFailure(throwable)
        }
    }

    /**
     * Builds the payload from current state, records analytics, then adds the entry; the analytics
     * calls run before the add result is known.
     */
    private suspend fun addNewCartEntry(): Result<Cart> {
        val payload = buildAddCartEntryPayload()
        // A missing item id is sent as an empty string.
        itemModificationAnalyticsUseCase.onItemAddedToCart(
            merchantId = locationId,
            menuItemId = itemId ?: "",
            collectionIndex = collectionIndex,
            isAddOn = isAddOn
        )

        // The detailed product-added event is sent only when the route names a menu element; the
        // alcohol restriction marks the product as age restricted.
        if (menuElement != null) {
            itemModificationAnalyticsUseCase.trackSegmentProductAdded(
                ProductAddedAnalyticsEvent(
                    menuItemId = itemId ?: "",
                    menuItemName = state.value.itemResponse?.name ?: "",
                    legacyElementId = null,
                    menuElementId = menuElementId,
                    relativeRank = itemPosition,
                    ageRestricted = state.value.itemResponse?.restrictions?.contains(Restrictions.ALCOHOL) == true,
                    merchantId = locationId,
                    merchantName = merchantName,
                    franchiseId = franchiseId,
                    productPrice = state.value.itemPrice ?: 0,
                    menuElementTitle = menuElementTitle,
                    menuElement = menuElement,
                    quickAdd = false,
                    supportsItemNotes = state.value.supportsItemNotes,
                    searchSessionId = searchSessionId,
                    query = query,
                    menuId = state.value.menuOverview?.id?.toString(),
                    quantity = state.value.quantity,
                    compareAtPrice = state.value.itemCompareAtPrice
                )
            )
        }
        // Returns the use case result unchanged so updateCart decides between success and warning.
        return addCartEntry(cartKey, payload)
    }

    /**
     * Copies the existing entry and replaces only what this screen edits; other fields of the
     * entry and item are kept.
     */
    private fun buildUpdatedCartEntry(existing: Cart.CartEntry): Cart.CartEntry {
        // A standard entry takes the current quantity, the rebuilt option tree and the notes, with
        // blank notes stored as null; a custom entry is recreated with the same id and the current
        // description.
        return when (existing) {
            is Cart.CartEntry.Standard -> {
                val updatedQty = state.value.quantity
                val updatedItem = existing.item.copy(
                    options = buildOptionsForUpdate(),
                    instructions = state.value.itemInstructions.ifBlank { null }
                )
                existing.copy(quantity = updatedQty, item = updatedItem)
            }
            is Cart.CartEntry.Custom -> Cart.CartEntry.Custom(existing.id, state.value.customItemDescription)
        }
    }

    /**
     * Custom items send only their description; standard items send the loaded item data plus the
     * current quantity, options and notes.
     */
    private fun buildAddCartEntryPayload(): AddCartEntryPayload {
        return if (state.value.isCustom) {
            AddCartEntryPayload.Custom(description = state.value.customItemDescription)
        } else {
            // Throws IllegalStateException when no item response is loaded for a non-custom item.
            val item = state.value.itemResponse ?: error("ItemResponse required")
            AddCartEntryPayload.Standard(
                quantity = state.value.quantity,
                item = AddCartEntryPayload.Standard.Item(
                    id = item.id,
                    name = item.name,
                    description = item.description,
                    price = item.price ?: 0,
                    options = buildOptionsForAdd(),
                    subMenuIds = item.subMenuIds ?: emptyList(),
                    instructions = state.value.itemInstructions.ifBlank { null },
                    imageUrl = item.imageUrl
                )
            )
        }
    }

    /**
     * Rebuilds one selected option with its nested selections for the add payload.
     */
    private fun buildOptionRecursivelyForAdd(selectedOption: ModificationOption): AddCartEntryPayload.Standard.Item.Option {
        // Children are the selected options anywhere in the flat list whose group belongs to this
        // option's child groups, each built recursively.
        val children = state.value.modificationComponents
            .filterIsInstance<ModificationOption>()
            .filter { it.isSelected && selectedOption.optionGroupIdentifiers.contains(it.groupId) }
            .map { buildOptionRecursivelyForAdd(it) }

        // A non-quantifiable option is always sent with quantity 1, matching how
        // calculateTotalPrice counts it.
        return AddCartEntryPayload.Standard.Item.Option(
            id = selectedOption.id,
            name = selectedOption.name,
            price = selectedOption.price,
            quantity = if (selectedOption.isQuantifiable) selectedOption.quantity else 1,
            groupId = selectedOption.groupId,
            groupName = selectedOption.groupName,
            options = children
        )
    }

    /**
     * Does the same as buildOptionRecursivelyForAdd, but produces cart entry options for an
     * update.
     */
    private fun buildOptionRecursivelyForUpdate(selectedOption: ModificationOption): Cart.CartEntry.Standard.OrderItem.Option {
        val children = state.value.modificationComponents
            .filterIsInstance<ModificationOption>()
            .filter { it.isSelected && selectedOption.optionGroupIdentifiers.contains(it.groupId) }
            .map { buildOptionRecursivelyForUpdate(it) }

        return Cart.CartEntry.Standard.OrderItem.Option(
            id = selectedOption.id,
            name = selectedOption.name,
            price = selectedOption.price,
            quantity = if (selectedOption.isQuantifiable) selectedOption.quantity else 1,
            groupId = selectedOption.groupId,
            groupName = selectedOption.groupName,
            options = children
        )
    }

    /**
     * Only selected top-level options start the trees; nested selections are reached through
     * recursion.
     */
    private fun buildOptionsForAdd(): List<AddCartEntryPayload.Standard.Item.Option> {
        return state.value.modificationComponents
            .filterIsInstance<ModificationOption>()
            .filter { it.isSelected && it.nestedLevel == 0 }
            .map { buildOptionRecursivelyForAdd(it) }
    }

    /**
     * Uses the same roots as buildOptionsForAdd, but produces cart entry options.
     */
    private fun buildOptionsForUpdate(): List<Cart.CartEntry.Standard.OrderItem.Option> {
        return state.value.modificationComponents
            .filterIsInstance<ModificationOption>()
            .filter { it.isSelected && it.nestedLevel == 0 }
            .map { buildOptionRecursivelyForUpdate(it) }
    }

    /**
     * Submission gate: every header in the list, collapsed or not, must have its requirements met;
     * option rows always pass.
     */
    private fun areRequirementsMet(): Boolean {
        val components = state.value.modificationComponents

        // An item without option groups can always be submitted.
        if (components.isEmpty()) return true

        // Reads && before ||, so a header passes only when requirementsMet is true, while any
        // option passes.
        return components.all { component ->
            component is ModificationHeader && component.requirementsMet || component is ModificationOption
        }
    }

    /**
     * @param itemPrice the total price shown on the button.
     */
    private fun getSubmitButtonText(itemPrice: Int): StringModel {
        // Picks among four labels by price and mode; for example, a total of 2250 while editing
        // gives the update label with the formatted 2250, and a total of 0 while adding gives the
        // plain add label.
        return if (itemPrice > 0 && cartEntryId != null) {
            stringModel(
                R.string.update_item_with_price,
                MoneyUtils.getFormattedPriceNoSymbol(itemPrice.toDouble())
            )
        } else if (itemPrice > 0) {
            stringModel(
                R.string.add_to_cart_with_price,
                MoneyUtils.getFormattedPriceNoSymbol(itemPrice.toDouble())
            )
        } else if (cartEntryId != null) {
            stringModel(R.string.update_item)
        } else {
            stringModel(R.string.add_to_cart)
        }
    }

    // region event handlers

    fun onAddToCartClicked() {
        // Launched on the default dispatcher, so the state reads and cart work run off the main
        // thread.
        CoroutineScopeX.launch(
            viewModelScope,
            dispatcherProvider.default
        ) {
            // Failing requirements only shows a warning; the cart is not touched and loading state
            // stays as it is.
            if (!areRequirementsMet()) {
                _state.update { state ->
                    state.copy(
                        modificationWarning = ItemModificationWarning(
                            title = stringModel(R.string.error_title),
                            description = stringModel(R.string.error_add_to_cart),
                            type = ItemModificationWarning.Type.RequirementsNotMet
                        )
                    )
                }
            } else {
                updateCart()
            }
        }
    }

    /**
     * Removes the edited entry, choosing the payload type by entry kind; it only applies when the
     * cart holds an entry with cartEntryId.
     */
    fun onRemoveItemClicked() {
        CoroutineScopeX.launch(viewModelScope, dispatcherProvider.default) {
            // Suspends until a successful cart state arrives, then uses that state to find the
            // entry.
            val cart = cartSuccessStream.first().cart
            val cartEntry = cart.entries.find { it.id == cartEntryId }
            val payload = when (cartEntry) {
                is Cart.CartEntry.Standard -> RemoveCartEntryPayload.Standard(cartEntryId = cartEntry.id)
                is Cart.CartEntry.Custom -> RemoveCartEntryPayload.Custom(cartEntryId = cartEntry.id)
                // With no matching entry, or no cartEntryId at all, the generic failure warning is
                // shown and nothing is removed.
                null -> {
                    _state.update { state ->
                        state.copy(
                            modificationWarning = ItemModificationWarning(
                                title = stringModel(R.string.item_modification_modification_failed_title),
                                description = stringModel(R.string.item_modification_modification_failed_body),
                                type = ItemModificationWarning.Type.ModificationFailed,
                                confirmText = stringModel(R.string.ok)
                            )
                        )
                    }
                    return@launch
                }
            }

            // On success the Success action is emitted; on failure the error is only logged and
            // state is not changed.
            val result = removeCartEntry(cartKey, payload)
            if (result.isSuccess) {
                _actionState.emit(ItemModificationAction.Success)
            } else {
                result.onFailure { throwable ->
                    Madera.e(TAG, "Failed to remove cart entry", throwable)
                }
            }
        }
    }

    /**
     * Toggles a header's expansion and shows or hides every component below it, at any depth.
     */
    fun onHeaderClick(header: ModificationHeader) {
        _state.update { state ->
            val menuOverview = state.menuOverview
            val menuOverride = state.menuOverride
            // Ignored until menu data has loaded.
            if (menuOverview == null || menuOverride == null) return@update state

            // Found by equality, so a header copy that no longer matches the current list element
            // leaves state unchanged.
            val listIndex = state.modificationComponents.indexOf(header)
            if (listIndex == -1) return@update state

            val newState = header.copy(isExpanded = !header.isExpanded)

            val updatedList = state.modificationComponents.toMutableList()
            updatedList[listIndex] = newState

            // Matches on the group id in each component's parent chain, which covers the group's
            // own options and all nested headers and options.
            val updatedListWithVisibilityApplied = updatedList.map { component ->
                when {
                    component is ModificationOption && component.parentIds.contains(header.groupId) -> {
                        component.copy(isVisible = newState.isExpanded)
                    }
                    component is ModificationHeader && component.parentIds.contains(header.groupId) -> {
                        component.copy(isVisible = newState.isExpanded)
                    }
                    else -> component
                }
            }

            state.copy(modificationComponents = updatedListWithVisibilityApplied.toImmutableList())
        }
    }

    /**
     * Sets one option's quantity, then rechecks requirements and max flags and reprices; the
     * quantity is stored as given, with no clamping here.
     */
    fun onOptionQuantityAdjusted(
        option: ModificationOption,
        updatedQuantity: Int
    ) {
        _state.update { state ->
            val listIndex = state.modificationComponents.indexOf(option)
            // A stale option that no longer equals a list element leaves state unchanged.
            if (listIndex == -1) return@update state

            val newState = option.copy(quantity = updatedQuantity)
            val updatedList = state.modificationComponents.toMutableList()
            updatedList[listIndex] = newState

            val updatedListWithRequirements = validateRequirements(updatedList)

            val calculatedTotalPrice = calculateTotalPrice(
                itemPrice = state.itemPrice ?: 0,
                modificationComponents = updatedListWithRequirements,
                itemQuantity = state.quantity
            )

            state.copy(
                modificationComponents = updatedListWithRequirements.toImmutableList(),
                buttonText = getSubmitButtonText(calculatedTotalPrice)
            )
        }
    }

    /**
     * Handles a tap on an option: toggles or selects it, adds or removes its child groups,
     * deselects radio siblings and reprices.
     */
    fun onOptionSelected(option: ModificationOption) {
        _state.update { state ->
            val menuOverview = state.menuOverview
            val menuOverride = state.menuOverride
            // Ignored until menu data has loaded, because child headers need the overview and
            // overrides.
            if (menuOverview == null || menuOverride == null) return@update state

            val listIndex = state.modificationComponents.indexOf(option)
            if (listIndex == -1) return@update state

            val updatedListAsMutableList = state.modificationComponents.toMutableList()
            val newOption = updateModificationOptionState(option)
            // Tapping a radio option that is already selected changes nothing, so the state is
            // returned untouched.
            if (newOption == option) return@update state

            updatedListAsMutableList[listIndex] = newOption
            // Given the index so children are inserted right after the option, keeping the
            // pre-order layout.
            val updatedList = updatedListAsMutableList.updateContentList(
                newComponent = newOption,
                index = listIndex,
                response = menuOverview,
                menuOverride = menuOverride
            )

            val calculatedTotalPrice = calculateTotalPrice(
                itemPrice = state.itemPrice ?: 0,
                modificationComponents = updatedList,
                itemQuantity = state.quantity
            )
            state.copy(
                modificationComponents = updatedList.toImmutableList(),
                buttonText = getSubmitButtonText(calculatedTotalPrice)
            )
        }
    }

    /**
     * Only the quantity and the button price change; option rows and requirements are untouched.
     */
    fun onQuantityChanged(quantity: Int) {
        _state.update { state ->
            val calculatedTotalPrice = calculateTotalPrice(
                itemPrice = state.itemPrice ?: 0,
                modificationComponents = state.modificationComponents,
                itemQuantity = quantity
            )
            state.copy(
                quantity = quantity,
                buttonText = getSubmitButtonText(calculatedTotalPrice)
            )
        }
    }

    fun onItemInstructionsUpdated(itemInstructions: String) {
        _state.update { state ->
            state.copy(itemInstructions = itemInstructions)
        }
    }

    /**
     * Clears the warning; no warning type has follow-up work.
     */
    fun onModificationWarningConfirmed(type: ItemModificationWarning.Type) {
        _state.update { state -> state.copy(modificationWarning = null) }
        when (type) {
            ItemModificationWarning.Type.RequirementsNotMet,
            ItemModificationWarning.Type.OverCartLimit,
            ItemModificationWarning.Type.ModificationFailed -> {
                // Do nothing here
            }
        }
    }

    /**
     * Clears the warning without regard to its type.
     */
    fun onModificationWarningDismissed() {
        _state.update { state -> state.copy(modificationWarning = null) }
    }

    /**
     * Strips characters in the Unicode categories So (other symbols, which covers most emoji) and
     * C (control, format, private-use, surrogate and unassigned) before storing the description.
     */
    fun onCustomItemDescriptionUpdated(itemDescription: String) {
        val sanitizedValue = itemDescription.replace("[\\p{So}\\p{C}]".toRegex(), "")
        _state.update { state -> state.copy(customItemDescription = sanitizedValue) }
    }

    // endregion

    private fun validateRequirements(contentList: List<ModificationComponent>): MutableList<ModificationComponent> {
        // Recomputes every header's requirement state and summary and every option's max flags
        // from what is currently selected, matching options to groups by groupId; for example, two
        // selected options with quantities 1 and 3 give counts 2 and 4 and the summary "A, B".
        return contentList.map { modificationComponent ->
            if (modificationComponent is ModificationHeader) {
                val selectedOptions = contentList.filterIsInstance<ModificationOption>()
                    .filter { it.isSelected && it.groupId == modificationComponent.groupId }
                modificationComponent.copy(
                    requirementsMet = modificationComponent.optionGroup.validateAgainstMinMax(
                        selectedOptions = selectedOptions.size,
                        selectedAmounts = selectedOptions.sumOf { it.quantity }
                    ),
                    subOptionSummary = if (selectedOptions.isEmpty()) null else selectedOptions.joinToString { it.name }
                )
            } else {
                // An option whose group header is not in the list is returned unchanged.
                val parentHeader = contentList.firstOrNull {
                    it is ModificationHeader && it.groupId == modificationComponent.groupId
                } as? ModificationHeader
                if (parentHeader != null) {
                    val selectedOptions = contentList.filterIsInstance<ModificationOption>()
                        .filter { it.isSelected && it.groupId == modificationComponent.groupId }
                    (modificationComponent as ModificationOption).copy(
                        maxSelectableReached = parentHeader.optionGroup.hasReachedMaxSelectable(selectedOptions.size),
                        maxAggregateReached = parentHeader.optionGroup.hasReachedMaxAggregate(selectedOptions.sumOf { it.quantity })
                    )
                } else {
                    modificationComponent
                }
            }
        }.toMutableList()
    }

    /**
     * Checkboxes toggle; an unselected radio becomes selected; a selected radio stays as it is,
     * which onOptionSelected treats as no change.
     */
    private fun updateModificationOptionState(
        option: ModificationOption
    ): ModificationOption {
        return when {
            option.isCheckbox -> {
                option.copy(
                    isSelected = !option.isSelected
                )
            }
            !option.isSelected -> {
                option.copy(
                    isSelected = true
                )
            }
            else -> option
        }
    }

    /**
     * Applies the side effects of a selection change to the flat list in place, then returns a
     * revalidated list.
     */
    private fun MutableList<ModificationComponent>.updateContentList(
        newComponent: ModificationOption,
        index: Int,
        response: MenuOverviewResponse,
        menuOverride: MenuOverrideResponse
    ): MutableList<ModificationComponent> {
        // A newly selected, visible option gets its child groups inserted right after it; they
        // start from group defaults because no cart options are passed.
        if (newComponent.isSelected && newComponent.isVisible) {
            val modificationHeaders = newComponent.optionGroupIdentifiers.toModificationHeaders(
                menuOverviewResponse = response,
                menuOverrideResponse = menuOverride,
                nestedLevel = newComponent.nestedLevel + 1,
                parentIds = newComponent.parentIds + newComponent.id
            )
            val contentList = modificationHeaders.flatMapToModificationOptions(
                menuOverviewResponse = response,
                menuOverrideResponse = menuOverride
            )
            this.addAll(index + 1, contentList)
        } else {
            // Deselecting removes every component that has this option in its parent chain, which
            // is all of its descendants.
            val childComponentsToRemove = this.filter { component ->
                component.parentIds.contains(newComponent.id)
            }
            this.removeAll(childComponentsToRemove)
        }

        // If the new option is a radio button, deselect any sibling options in the same OptionGroup
        return if (!newComponent.isCheckbox) {
            // Sibling handling ends with validateRequirements, so both branches return a validated
            // list.
            resolveRelatedRadioOptions(
                updatedList = this,
                option = newComponent
            )
        } else {
            validateRequirements(this)
        }
    }

    /**
     * Deselects every other option that shares the chosen option's parent chain and removes the
     * components nested under them.
     */
    private fun resolveRelatedRadioOptions(
        updatedList: MutableList<ModificationComponent>,
        option: ModificationOption
    ): MutableList<ModificationComponent> {
        // Equal parent chains mean the same group at the same place in the tree; options nested
        // deeper have longer chains and are not treated as siblings.
        val relativeComponents = updatedList.filter { component ->
            component.parentIds == option.parentIds
                    && component is ModificationOption
                    && component != option
        }

        relativeComponents.forEach { component ->
            val relativeOption = component as ModificationOption
            // Looked up again on each pass because earlier removals shift indices.
            val relativeModificationOptionIndex = updatedList.indexOf(component)

            // Deselect related radio button
            updatedList[relativeModificationOptionIndex] = relativeOption.copy(isSelected = false)
            // Remove the related radio button's selection's child components from the list.
            updatedList.removeAll { it.parentIds.contains(relativeOption.id) }
        }
        return validateRequirements(updatedList)
    }

    /**
     * Computes the button total from the item price, selected options and item quantity.
     */
    private fun calculateTotalPrice(
        itemPrice: Int,
        modificationComponents: List<ModificationComponent>,
        itemQuantity: Int
    ): Int {
        // Counts every selected option, hidden ones inside collapsed groups included; children of
        // deselected options are already gone from the list, so they add nothing.
        val optionPrice = modificationComponents
            .filterIsInstance<ModificationOption>()
            .filter { it.isSelected }
            .sumOf { it.price * if (it.isQuantifiable) it.quantity else 1 }
        // Each selected option adds price times its own quantity (1 when not quantifiable) before the item quantity
        // multiplies everything. For example, an item price of 500 with options 2 × 100 and 1 × 50
        // gives (500 + 250) × 3 = 2250 at quantity 3.
        return (itemPrice + optionPrice) * itemQuantity
    }

    /**
     * Holds the log tag used with Madera.
     */
    companion object {
        private const val TAG = "ItemModificationViewModel"
    }
}
