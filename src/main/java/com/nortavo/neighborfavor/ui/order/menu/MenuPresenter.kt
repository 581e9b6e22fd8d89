/*
 * Loads a merchant's menu, reconciles the current cart with it, and drives the bound MenuInterface
 * with the results. loadMenu runs one sequential chain: the menu, the upsells, the merchant
 * warnings, a cart check and the merchant itself. Each step stores its result in a field, and the
 * final success handler reads those fields, picks the cart setup by menu version (0, 1, or
 * anything else as 2), and presents the menu. bind must run before any method that touches the
 * view. All subscriptions go into one CompositeSubscription that unbind clears; the other public
 * methods cover warnings-only loading, order next steps, restricted-item confirmation, back
 * navigation and upsell filtering.
 */
package com.nortavo.neighborfavor.ui.order.menu

import com.google.common.collect.Lists
import com.google.gson.Gson
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.bl.order.EstimateManager
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.MenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.V0MenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.V1MenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.model.CartEntry
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.response.V2MenuItem
import com.nortavo.neighborfavor.network.response.V2MenuResponse
import com.nortavo.neighborfavor.network.service.response.CartUpdateResponse
import com.nortavo.neighborfavor.network.service.response.MenuUpsellResponse
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor
import com.nortavo.neighborfavor.ui.order.MenuInterface
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult
import com.nortavo.neighborfavor.ui.order.interactors.toLegacyAlerts
import com.nortavo.neighborfavor.ui.order.interactors.toLegacyMerchant
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.EditableCartItem
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.NotepadCartItem
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.V2CartItemHolder
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import eu.davidea.flexibleadapter.items.IFlexible
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.ArrayList

class MenuPresenter(
    private val mealsInteractor: MealsForMerchantInteractor,
    private val flowInteractor: OrderFlowInteractor,
    private val estimateManager: EstimateManager,
    private val merchantRepository: MerchantRepository,
    private val sessionRepository: SessionRepository,
    val cartManager: CartManager,
    private val menuRepository: MenuRepository,
    private val cartUpdateInteractor: CartUpdateInteractor,
) {
    /**
     * Holds every subscription started here so unbind can drop them together; clear() leaves the
     * container usable for later loads.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Kept separately so observeCartMaxSize can remove the previous max-size subscription before
     * adding a new one, instead of stacking observers on repeated loads.
     */
    private var maxCartSizeSubscription: Subscription? = null
    /**
     * Converts menu and upsell payloads between response classes by serializing to JSON and
     * parsing the text back as the versioned type.
     */
    val gson = Gson()

    /**
     * lateinit: bind must be called before loadMenu, getWarnings or any other method that uses the
     * view, or the access throws.
     */
    lateinit var view: MenuInterface
    /**
     * Becomes true at the end of the first V1 setup pass and is never reset here, so only the
     * first pass takes the V2-to-V0 downgrade branch.
     */
    private var hasDowngradedItems = false
    /**
     * Assigned inside loadMenu's chain; isExplicit and every setUp method read it, the latter
     * through checkNotNull, so they depend on a completed menu fetch.
     */
    var menuResponse: MenuResponse? = null
        private set
    var menuUpsellResponse: MenuUpsellResponse? = null
        private set
    /**
     * The setter passes every new value, null included, to updateCartMaxSize, so each assignment
     * also resets the cart's size limit.
     */
    var warnings: List<Warning>? = null
        set(value) {
            field = value
            updateCartMaxSize(value)
        }
    /**
     * Filled by getMerchantWarningObservable and handed unchanged to presentMenu.
     */
    var promotions: List<Warning>? = null
    /**
     * Set as a side effect of getMerchantObservable and used for the toolbar.
     */
    var fetchedMerchant: Merchant? = null
        private set

    /**
     * Update cart max size from retrieved warnings
     */
    private fun updateCartMaxSize(warnings: List<Warning>?) {
        // Only the warning with this id carries the item limit; any other warnings are ignored
        // here.
        val warning = warnings?.find { warning ->
            warning.id == "merchant-groceries-now"
        }

        // -1 when the warning, its meta or its itemLimit is missing. canShowUpsellItems reads a
        // negative size as permission to show upsells, so a limit of 10 hides them and -1 shows
        // them.
        cartManager.setMaxCartSize(warning?.meta?.groceryWarningMetaResponse?.itemLimit ?: -1)
    }

    fun bind(view: MenuInterface) {
        this.view = view
    }

    /**
     * Pending results are discarded, so no view callbacks arrive after this; the view reference
     * itself stays set.
     */
    fun unbind() {
        compositeSubscription.clear()
    }

    fun loadMenu(merchant: Merchant) {
        // Both onSuccess and onError turn this progress indicator off again.
        view.showProgress(true)

        // Each flatMap waits for the previous step, so the requests run one after another.
        // toSingle requires exactly one emission; zero or several go to onError.
        compositeSubscription.add(
            mealsInteractor.merchantMenu(merchant.merchantId)
                .flatMap { menuResponse ->
                    this.menuResponse = menuResponse
                    // The upsell Single is converted to an Observable so it fits the chain.
                    menuRepository.getUpsellsForMerchant(merchant.merchantId).toObservable()
                }
                .flatMap { upsellResponse ->
                    menuUpsellResponse = upsellResponse
                    // If the session has no content address, this emits null and leaves warnings
                    // and promotions as they were.
                    getMerchantWarningObservable(merchant)
                }
                .flatMap {
                    // The menu version is sent as a string. Errors from the cart check are
                    // replaced with null, so a failing check never aborts the load.
                    getCartWarningObservable(merchant, checkNotNull(menuResponse).version.toString())
                }
                .map { response ->
                    cartManager.getCart()?.cartWarning =
                        response?.warnings?.find { warning ->
                            warning.id == "cart-small-order-fee"
                        }
                    // The map above stores the small-order-fee warning on the cart, or null when
                    // the response or warning is absent, and passes the response through
                    // unchanged.
                    response
                }
                .flatMap { getMerchantObservable(merchant) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(object : SingleSubscriber<Merchant>() {
                    // Reads the stored fields rather than the stream value; fetchedMerchant holds
                    // the same merchant set by getMerchantObservable.
                    override fun onSuccess(merchant: Merchant) {
                        val menuResponse = checkNotNull(menuResponse)
                        val menuVersion = menuResponse.version

                        // Upsells are shown only when their version equals the menu's. For
                        // example, menu version 2 with upsell version 1, or a null upsell
                        // response, logs an error and hides the upsell section.
                        menuUpsellResponse?.takeIf { it.menuVersion == menuVersion }
                            ?.let { showUpsellItems(it) }
                            ?: run {
                                FavorLog.e(
                                    Throwable("Upsell items don't match menu version"),
                                    "Upsell items version error"
                                )
                                view.setUpsellItemsVisibility(false)
                            }

                        val response: BaseMenuResponse

                        // Versions 0 and 1 get their own types; every other value, such as 2 or 3,
                        // is parsed as V2.
                        when (menuVersion) {
                            0 -> {
                                // Round-tripping through JSON re-parses the generic response into
                                // the version-specific class.
                                response = gson.fromJson(
                                    gson.toJson(menuResponse),
                                    V0MenuResponse::class.java
                                )

                                // The V0 path needs no parsed menu because entries are only
                                // downgraded to notes.
                                setUpV0CartItems()
                            }
                            1 -> {
                                response = gson.fromJson(
                                    gson.toJson(menuResponse),
                                    V1MenuResponse::class.java
                                )

                                setUpV1CartItems(response)
                            }
                            else -> {
                                response = gson.fromJson(
                                    gson.toJson(menuResponse),
                                    V2MenuResponse::class.java
                                )

                                setUpV2CartItems(response)
                            }
                        }

                        // Cart setup above has already called setCartItems or shown the upgrade
                        // dialog before the menu is presented.
                        view.showProgress(false)
                        view.initializeToolbar(fetchedMerchant)
                        view.presentMenu(response, warnings, promotions)
                    }

                    // Any failed step except the cart check, whose errors become null, ends here.
                    override fun onError(error: Throwable) {
                        view.onError(error)
                        view.showProgress(false)
                    }
                })
        )
    }

    /**
     * A null merchant sends id -1. The doOnNext runs after observeOn, so warnings and promotions
     * are assigned on the main thread, and only when the lists are non-null.
     */
    private fun getMerchantWarningObservable(merchant: Merchant?): Observable<AlertsResponse?> {
        return sessionRepository.getSession()
            .flatMap { session ->
                session?.sessionLocation?.contentAddress?.let { contentAddress ->
                    merchantRepository.getWarnings(
                        merchant?.merchantId?.toInt() ?: -1,
                        isExplicit(cartManager.getCart()),
                        session.activeMarket.id.toInt(),
                        contentAddress.lat,
                        contentAddress.lng,
                        "blue",
                        ScheduledOrderRequest(dropoffWindow = null),
                        false
                    ).map { it.toLegacyAlerts() }
                } ?: Observable.just(null)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                response?.warningsList?.let { warnings = it }
                // As with warnings, a null list keeps the previous promotions.
                response?.promotions?.let { promotions = it }
            }
    }

    private fun getCartWarningObservable(
        merchant: Merchant,
        version: String,
    ): Observable<CartUpdateResponse?> {
        // onErrorResumeNext turns any failure into a null response, so loadMenu's map leaves
        // cartWarning null instead of failing.
        return cartUpdateInteractor
            .cartUpdated(cartManager.getCart(), merchant.merchantId, version)
            .onErrorResumeNext(Single.just(null))
            .toObservable()
    }

    /**
     * True for a version 2 menu, a missing cart, or a cart with a fixed merchant. Before loadMenu
     * stores a menu, only the cart checks can make it true.
     */
    private fun isExplicit(cart: Cart?): Boolean {
        return menuResponse?.version == 2 ||
                cart == null ||
                cart.getFixedMerchant()
    }

    /**
     * concatMap fetches the merchant for each session emission in order. No schedulers are applied
     * here; callers supply them.
     */
    private fun getMerchantObservable(merchant: Merchant): Observable<Merchant> {
        return sessionRepository.getSession()
            .concatMap { session ->
                merchantRepository.getMerchant(
                    merchant.merchantId,
                    session.getSessionLocation().contentLat,
                    session.getSessionLocation().contentLng
                ).map { it.toLegacyMerchant() }
            }
            .doOnNext { merchantWithWarning ->
                fetchedMerchant = merchantWithWarning
            }
    }

    /**
     * Every entry becomes a NotepadCartItem. Entries from previous orders on menu version 1 or 2
     * are downgraded to V0 and written back at the same index; version 0 or unknown entries stay
     * as they are.
     */
    private fun setUpV0CartItems() {
        FavorLog.d("Set up v0 cart items")

        val cartItems = mutableListOf<IFlexible<*>>()

        cartManager.getCart()?.let { cart ->
            val originalFavorMenuVersion = getOrderMenuVersionOrDefault(cart)

            for ((index, entry) in cart.formattedItems.withIndex()) {
                when (originalFavorMenuVersion) {
                    1 -> {
                        entry.downgradeFromV1ToV0()
                        cartManager.updateCartEntryAt(index, entry)
                    }

                    2 -> {
                        entry.downgradeFromV2ToV0()
                        cartManager.updateCartEntryAt(index, entry)
                    }
                }

                cartItems.add(NotepadCartItem(entry))
            }
        }

        // Called even without a cart, in which case the list is empty.
        view.setCartItems(cartItems, checkNotNull(menuResponse).version)
    }

    /**
     * A missing previous version counts as 0, so a null becomes 0.
     */
    private fun getOrderMenuVersionOrDefault(cart: Cart): Int {
        return cart.previousOrderMenuVersion?.toInt() ?: 0
    }

    private fun setUpV1CartItems(menuResponse: V1MenuResponse) {
        FavorLog.d("Set up v1 cart items")

        val cart = cartManager.getCart()

        cart?.let {
            val originalFavorMenuVersion = cart.previousOrderMenuVersion

            // Previous version 0 with new version 1 counts as upgraded, so the dialog is shown and
            // no cart items are set. Previous version 2 or null proceeds.
            val wasMenuUpgradedAfterOrder = wasMenuUpgradedAfterOrder(
                originalMenuVersion = originalFavorMenuVersion,
                newMenuVersion = 1
            )

            if (wasMenuUpgradedAfterOrder) {
                view.showMenuUpgradeDialog()
            } else {
                val cartItems = mutableListOf<IFlexible<*>>()
                val menuItems = menuResponse.menu.allMenuItems
                val orderMenuVersion = getOrderMenuVersionOrDefault(cart)

                for ((index, entry) in cart.formattedItems.withIndex()) {
                    val item = findMatchingMenuItem(menuItems, entry.menuItemId)

                    // On the first pass for a cart from a V2 order, every entry becomes a note.
                    // Later passes fall through to matching by menu item id instead.
                    if (orderMenuVersion == 2 && !hasDowngradedItems) {
                        FavorLog.d("Current menu version 1, original favor menu version 2")

                        entry.downgradeFromV2ToV0()
                        cartItems.add(NotepadCartItem(entry))
                        cartManager.updateCartEntryAt(index, entry)
                    } else {
                        // With no V1 item for this id, the entry is downgraded to a note.
                        if (item == null) {
                            FavorLog.d("Found no matching entry")

                            entry.downgradeFromV1ToV0()
                            cartItems.add(NotepadCartItem(entry))
                            cartManager.updateCartEntryAt(index, entry)
                        } else {
                            // The matched entry is rebuilt from the current menu item and menu id
                            // and shown as editable.
                            val newEntry = CartEntry.cartEntryForReorder(
                                item,
                                entry,
                                menuResponse.menuId
                            )

                            cartItems.add(EditableCartItem(newEntry))
                            cartManager.updateCartEntryAt(index, newEntry)
                        }
                    }
                }

                // Set after any completed pass, whether or not an entry was actually downgraded.
                hasDowngradedItems = true
                // this.menuResponse is the raw field; the parameter of the same name shadows it.
                view.setCartItems(cartItems, checkNotNull(this.menuResponse).version)
            }
        }
    }

    /**
     * @param originalMenuVersion version retrieved from the order history
     * @param newMenuVersion      current menu version being used to render the UI
     * @return true if original menu was upgraded to a newer version
     */
    private fun wasMenuUpgradedAfterOrder(
        originalMenuVersion: Int?,
        newMenuVersion: Int,
    ): Boolean {
        // A null original version never counts as an upgrade. Original 1 and new 2 gives true;
        // original 2 and new 1 gives false.
        return originalMenuVersion != null &&
                newMenuVersion > originalMenuVersion
    }

    /**
     * @param   menuItems V1 multiple menu item list
     * @param   itemMenuItemId id to match the menuItem with
     * @return  Corresponding menu item for the given id
     */
    private fun findMatchingMenuItem(
        menuItems: List<V1MenuResponse.MenuItem>?,
        itemMenuItemId: String?,
    ): V1MenuResponse.MenuItem? {
        // Stop immediately if we can't find anything.
        if (menuItems == null || StringUtils.isEmptyOrWhiteSpace(itemMenuItemId)) {
            // An empty or whitespace-only id returns null without scanning.
            return null
        }

        // Returns the first item whose id equals the entry's id.
        return menuItems.firstOrNull { it.id == itemMenuItemId }
    }

    /**
     * Collects updates and removals during the loop and applies them afterwards. Updates run first
     * using the indexes recorded in the loop, then removals follow.
     */
    private fun setUpV2CartItems(menuResponse: V2MenuResponse) {
        val cartItems = Lists.newArrayList<IFlexible<*>>()
        val entriesToRemove = mutableListOf<CartEntry>()
        val entries = mutableListOf<Pair<CartEntry, Int>>()

        var hasRemovedItems = false
        // Copied from the cart; when true, removed items produce no missing-items or menu-updated
        // dialog.
        var isMerchantEFS = false
        var hasItemError = false

        cartManager.getCart()?.let { cart ->
            isMerchantEFS = cart.hadEFSItemErrorIn12HrTimeWindow

            // After an upgrade no entries are processed, so the list set at the end is empty.
            if (wasMenuUpgradedAfterOrder(
                    originalMenuVersion = cart.previousOrderMenuVersion,
                    newMenuVersion = 2
                )
            ) {
                view.showMenuUpgradeDialog()
            } else {
                val menuItems = menuResponse.menu.flattenedMenuItems

                for ((index, entry) in cart.formattedItems.withIndex()) {
                    // Null covers an unknown id, an unavailable item and mismatched options; each
                    // is removed as missing.
                    val matchingMenuItem = findMatchingV2MenuItem(menuItems, entry.orderItem)

                    if (matchingMenuItem == null) {
                        entriesToRemove.add(entry)
                        hasRemovedItems = true
                    } else {
                        // Validation writes the order's selections into the returned item before
                        // checking it.
                        val isValidV2MenuItem =
                            validateV2MenuItem(matchingMenuItem, entry.orderItem)

                        if (isValidV2MenuItem) {
                            cartItems.add(V2CartItemHolder(entry.orderItem, matchingMenuItem))

                            // The entry keeps the validated item, and the cart is updated with it
                            // below.
                            entry.v2MenuItem = matchingMenuItem
                            entries.add(Pair(entry, index))
                        } else {
                            hasItemError = true
                            entriesToRemove.add(entry)
                        }
                    }
                }
            }
        }

        entries.forEach { (entry, index) ->
            cartManager.updateCartEntryAt(index, entry)
        }

        // Removal happens by entry, after the index-based updates above.
        entriesToRemove.forEach { cartManager.removeEntry(it) }

        // The removal dialogs take priority over the requirements dialog. For example, one missing
        // item plus one invalid item, on a non-EFS merchant, shows only the missing-items dialog,
        // or the menu-updated dialog if the cart is now empty.
        if (hasRemovedItems && !isMerchantEFS) {
            if (cartManager.getCartItemCount() == 0) {
                view.showMenuUpdatedDialog()
            } else {
                view.showHasItemsMissingDialog()
            }
        } else if (hasItemError) {
            view.showHasUpdatedRequirementsDialog()
        }

        // Called on every path, including after the upgrade dialog, where the list is empty.
        view.setCartItems(cartItems, checkNotNull(this.menuResponse).version)
    }

    private fun findMatchingV2MenuItem(
        menuItems: List<V2MenuItem>,
        orderItem: OrderItem,
    ): V2MenuItem? {
        // An available id match whose options fit the order returns V2MenuItem.clone of the match
        // rather than the menu's own instance; any other match gives null.
        return menuItems
            .firstOrNull { it.id == orderItem.menuItemId }
            ?.let { menuItem ->
                if (menuItem.isAvailable &&
                    orderItem.doMenuItemOptionsMatch(menuItem)
                ) {
                    V2MenuItem.clone(menuItem)
                } else {
                    null
                }
            }
    }

    /**
     * Applies the order's selections and builds the option paths on the item; the item is valid
     * when no invalid selections remain.
     */
    private fun validateV2MenuItem(menuItem: V2MenuItem, item: OrderItem): Boolean {
        menuItem.setOrderItemSelections(item)
        menuItem.setOptionsPath()

        return menuItem.invalidSelections.isEmpty()
    }

    /**
     * Every entry becomes a note marked as having no menu.
     */
    fun getCartItemsNoMenu(cart: Cart): List<IFlexible<*>> {
        val cartItems = mutableListOf<IFlexible<*>>()

        for (entry in cart.formattedItems) {
            cartItems.add(convertEntryItemToReview(entry))
        }

        return cartItems
    }

    fun convertEntryItemToReview(entry: CartEntry?): IFlexible<*> {
        // The !! throws on a null entry.
        val item = NotepadCartItem(entry!!)
        item.setHasMenu(false)

        return item
    }

    /**
     * With a merchant, the merchant is fetched before its warnings; without one, only warnings are
     * fetched, with id -1.
     */
    fun getWarnings(merchant: Merchant?) {
        view.showProgress(true)

        val observable =
            merchant?.let {
                getMerchantObservable(it)
                    .flatMap { getMerchantWarningObservable(merchant) }
                    .toSingle()
            } ?: run {
                getMerchantWarningObservable(null).toSingle()
            }

        compositeSubscription.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<AlertsResponse?>() {
                    // The response is ignored; the warnings and promotions already stored by
                    // doOnNext are presented.
                    override fun onSuccess(response: AlertsResponse?) {
                        merchant?.run {
                            // The toolbar is set only when a merchant was given.
                            view.initializeToolbar(fetchedMerchant)
                        }

                        view.presentMenu(warnings, promotions)
                        view.showProgress(false)
                    }

                    override fun onError(error: Throwable) {
                        view.onError(WarningUtil.getGenericMessageFromException(error))
                        view.showProgress(false)
                    }
                })
        )
    }

    /**
     * The estimate is cleared before the next step is requested.
     */
    fun determinePostOrderStep() {
        estimateManager.clearEstimate()

        compositeSubscription.add(
            flowInteractor.determinePostOrderStep()
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<OrderNextStepResult>() {
                    override fun onSuccess(nextStep: OrderNextStepResult) {
                        // Restricted stops and age confirmations stay on this screen, so buttons
                        // are re-enabled and progress hidden; any other step goes to onNextStep.
                        when (nextStep.stepType) {
                            OrderStep.RESTRICTED_STOP -> {
                                view.enableNextButtons(true)
                                view.showProgress(false)
                                view.showRestrictedStopModal(nextStep.blockingWarning)
                            }
                            OrderStep.CONFIRM_AGE_RESTRICTED_ITEMS -> {
                                view.enableNextButtons(true)
                                view.showProgress(false)
                                view.showNonBlockingWarnings(nextStep.nonBlockingWarningList)
                            }
                            else -> {
                                view.onNextStep(nextStep)
                            }
                        }
                    }

                    override fun onError(error: Throwable) {
                        FavorLog.e(error)
                        view.enableNextButtons(true)
                        view.onError(WarningUtil.getGenericMessageFromException(error))
                    }
                })
        )
    }

    /**
     * Sends the confirmation with the session's delivery address; another restricted stop shows
     * the modal again, and any other step is passed on.
     */
    fun onRestrictedConfirmation(warningId: String, actionType: String) {
        view.showProgress(true)

        compositeSubscription.add(
            sessionRepository.getSession()
                .flatMap { session ->
                    flowInteractor.sendRestrictedItemConfirmation(
                        warningId,
                        actionType,
                        session.sessionLocation.deliveryAddress
                    )
                }
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<OrderNextStepResult>() {
                    override fun onSuccess(nextStep: OrderNextStepResult) {
                        if (OrderStep.RESTRICTED_STOP == nextStep.stepType) {
                            view.enableNextButtons(true)
                            view.showProgress(false)
                            view.showRestrictedStopModal(nextStep.blockingWarning)
                        } else {
                            view.onNextStep(nextStep)
                        }
                    }

                    override fun onError(error: Throwable) {
                        view.enableNextButtons(true)
                        view.onError(WarningUtil.getGenericMessageFromException(error))
                        view.showProgress(false)
                    }
                })
        )
    }

    /**
     * A non-empty cart asks whether to clear the order first; an empty one closes directly.
     */
    fun handleBackAction(cartItemCount: Int) {
        if (cartItemCount > 0) {
            view.showClearOrderDialog()
        } else {
            view.closeActivity()
        }
    }

    /**
     * @param cartMaxSize maximum cart size the user can reach. Defaults to cart value if not set.
     * @return true if the cart max size is negative
     */
    private fun canShowUpsellItems(cartMaxSize: Int? = null): Boolean {
        // True only when a size is known and negative. A passed value wins over the cart's: -1
        // gives true, 10 gives false, and no cart with no argument gives false.
        val isCartMaxSizeNegative = (cartMaxSize ?: cartManager.getCart()?.maxCartSize)?.let { it < 0 } ?: false

        return isCartMaxSizeNegative
    }

    private fun observeCartMaxSize() {
        // The old subscription is removed first so only one observer updates visibility.
        maxCartSizeSubscription?.let { compositeSubscription.remove(it) }
        cartManager.getCart()?.run {
            maxCartSizeSubscription = observeMaxCartSize().subscribe {
                // Each emitted max size recomputes upsell visibility, so a limit arriving later
                // hides the section.
                view.setUpsellItemsVisibility(canShowUpsellItems(cartMaxSize = it))
            }.also { compositeSubscription.add(it) }
        }
    }

    /**
     * Keeps an upsell item only when no cart order item has its id. When the cart's upsell list is
     * initialized, the item must also appear there. For example, upsell "A" is kept with cart
     * items ["B"] and upsell list ["A"]. Items of other types get id null.
     */
    fun filterUpsellItems(cart: Cart, upsellItemList: List<Any>): List<Any> {
        return mutableListOf<Any>().apply {
            upsellItemList.forEach { upsellItem ->
                val upsellItemId = when (upsellItem) {
                    is BaseMenuResponse.BaseMenuItem -> upsellItem.id
                    is V2MenuItem -> upsellItem.id
                    else -> null
                }

                val matchingCartItem = cart.orderItems.find { it.menuItemId == upsellItemId }

                val shouldAddUpsell = if (cart.isUpsellItemsListInitialized) {
                    val matchingUpsellItem = cart.upsellItemsList.find {
                        val id: String? = when (it) {
                            is BaseMenuResponse.BaseMenuItem -> it.id
                            is V2MenuItem -> it.id
                            else -> null
                        }

                        id == upsellItemId
                    }

                    matchingCartItem == null && matchingUpsellItem != null
                } else {
                    matchingCartItem == null
                }

                if (shouldAddUpsell) {
                    add(upsellItem)
                }
            }
        }
    }

    fun showCustomerContactPreference(): Boolean {
        // False when there is no cart.
        return cartManager.getCart()?.shouldDisplayCustomerContactPreference ?: false
    }

    private fun showUpsellItems(menuUpsellResponse: MenuUpsellResponse?) {
        // Observation starts before the checks, so visibility follows later max-size changes even
        // when nothing is presented now.
        observeCartMaxSize()

        if (canShowUpsellItems() && menuUpsellResponse != null) {
            val menuItemList = menuUpsellResponse.menuItemList

            if (!menuItemList.isNullOrEmpty()) {
                val upsellItemList = ArrayList<Any>(menuItemList.size)

                // Version 1 becomes V1 items and 2 becomes V2 items; any other version is parsed
                // as V0.
                when (menuUpsellResponse.menuVersion) {
                    1 -> {
                        menuItemList.forEach {
                            upsellItemList.add(
                                gson.fromJson(
                                    gson.toJson(it.menuItem),
                                    V1MenuResponse.MenuItem::class.java
                                )
                            )
                        }
                    }
                    2 -> {
                        menuItemList.forEach {
                            upsellItemList.add(
                                gson.fromJson(
                                    gson.toJson(it.menuItem),
                                    V2MenuItem::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        menuItemList.forEach {
                            upsellItemList.add(
                                gson.fromJson(
                                    gson.toJson(it.menuItem),
                                    V0MenuResponse.MenuItem::class.java
                                )
                            )
                        }
                    }
                }

                // Without a cart, nothing is presented.
                cartManager.getCart()?.run {
                    view.presentUpsellItems(filterUpsellItems(this, upsellItemList))
                }
            }
        }
    }
}
