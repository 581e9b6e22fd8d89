/*
 * Runs the screen where a menu item's options and quantity are chosen before the item is added to
 * the cart, or before an existing cart entry is updated or removed. The launching intent decides
 * the mode: edit mode also carries the cart position and the existing order item. User actions
 * arrive through the listener callbacks. Each one mutates modifiedMenuItem in place, refreshes the
 * affected adapter rows, recomputes the call-to-action price and sends an analytics event. The
 * presenter builds the row data and validates selections, and the cart manager stores the result.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.TrackType
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.model.CartEntry
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.response.V2MenuItem
import com.nortavo.neighborfavor.network.response.V2Option
import com.nortavo.neighborfavor.network.response.V2OptionGroup
import com.nortavo.neighborfavor.network.response.V2OptionOrGroup
import com.nortavo.neighborfavor.network.response.hasReachedMaxAggregate
import com.nortavo.neighborfavor.network.response.hasReachedMaxSelectable
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.MoneyUtils
import com.nortavo.neighborfavor.views.FavorDialog
import javax.inject.Inject

class CustomizeItemActivity : ToolbarActivity(), CustomizeItemView, OptionGroupListener {

    @Inject
    lateinit var cartManager: CartManager

    @BindView(R.id.option_groups)
    lateinit var optionGroups: RecyclerView

    @Inject
    lateinit var presenter: CustomizeItemPresenter

    @BindView(R.id.button_add_cart_item)
    lateinit var addToCartButton: Button

    /**
     * The unmodified item as read from the intent. It is also the item passed to the cart entry on
     * save.
     */
    private lateinit var originalMenuItem: V2MenuItem
    /**
     * Assigned the same object as originalMenuItem in onCreate with no copy, so selections and
     * amounts set here are also visible through originalMenuItem.
     */
    private lateinit var modifiedMenuItem: V2MenuItem
    private var isEditing = false
    private var orderItem: OrderItem? = null
    /**
     * Index of the entry being edited in the cart. It stays -1 when the screen was opened by
     * create rather than createForEdit.
     */
    private var cartPosition: Int = -1
    /**
     * Last price passed to setCTAPrice, in cents. It stays null until the first price is shown.
     */
    private var currentPrice: Int? = null
    private lateinit var adapter: OptionGroupAdapter
    /**
     * Copied once in onCreate. When false and not editing, setCTAPrice disables the button and
     * shows the unavailable label.
     */
    private var isAvailableItem = true

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    // No view-level injection is needed for this screen.
    override fun inject(view: View) {}

    /**
     * The analytics screen name depends on the mode, so it must not be read before onCreate sets
     * isEditing.
     */
    override val screenId: String get() {
        return if (isEditing) "edit_items" else "add_items"
    }

    override suspend fun getScreenAttributes(): Bundle = screenAttributes

    /**
     * Each read builds a new Bundle, so callers can add keys with apply without those keys leaking
     * into later events. It needs originalMenuItem to be set. Availability is reported only when
     * adding, not when editing.
     */
    private val screenAttributes: Bundle get() {
        val cart = cartManager.getCart()
        return Bundle().apply {
            putString("merchant_id", cart?.merchantId)
            putString("menu_id", cart?.menuId)
            putString("item_id", originalMenuItem.id)
            putInt("menu_version", 2)
            if (!isEditing) {
                putString(
                    "is_available",
                    originalMenuItem.isAvailable.toString()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both intent reads cast without a null check. A missing extra throws here, and so would
        // the order item read in edit mode.
        originalMenuItem = intent.getSerializableExtra(KEY_MENU_ITEM) as V2MenuItem
        modifiedMenuItem = originalMenuItem
        isEditing = intent.getBooleanExtra(KEY_IS_EDIT, false)
        cartPosition = intent.getIntExtra(KEY_CART_POSITION, -1)
        isAvailableItem = originalMenuItem.isAvailable

        setTitleEnabled(false)
        setToolbarIndicatorClose()
        setToolbarTitle(originalMenuItem.name)
        // The presenter is bound before any of its calls below, because createDataSet reports back
        // through this view.
        presenter.bind(this)

        if (isEditing) {
            orderItem = intent.getSerializableExtra(KEY_ORDER_ITEM) as OrderItem
            // In edit mode the toolbar action removes the entry at cartPosition and closes the
            // screen without any validation.
            setToolbarAction(getString(R.string.remove)) {
                val screenAttributes = screenAttributes
                AldabexSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART)
                analyticsEventManager.sendPressEvent(
                    this,
                    "remove_item__press",
                    "remove_item_button",
                    screenAttributes
                )
                cartManager.removeEntryAtPosition(cartPosition)
                finish()
            }
            // Existing selections are applied before the data set is built, so the rows open with
            // the saved choices. The saved quantity replaces the item amount; without one the
            // amount is left as it came in the intent.
            orderItem?.let {
                presenter.setMenuSelectionsForEdit(modifiedMenuItem, it)
                it.quantity?.let { amount ->
                    modifiedMenuItem.amount = amount.toInt()
                }
            }
        } else {
            modifiedMenuItem.amount = 1
        }

        // The presenter turns the item into rows through setContentData. setUpQuantityButtons
        // reads adapter next, so that lateinit field must be assigned by then or the access
        // throws.
        presenter.createDataSet(modifiedMenuItem)
        setUpQuantityButtons()
        setUpCTAClickListener()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_customize_item
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    private fun setUpCTAClickListener() {
        addToCartButton.setOnClickListener {
            // Quantity and the last shown price are added to a fresh copy of the screen attributes
            // for this press only.
            val screenAttributes = screenAttributes.apply {
                putInt("quantity", modifiedMenuItem.amount)
                currentPrice?.let { price ->
                    putString("display_price", MoneyUtils.centsToDollars(price))
                }
            }

            // The press event is sent before validation, so a tap that fails validation is still
            // recorded.
            if (isEditing) {
                analyticsEventManager.sendPressEvent(
                    this,
                    "update_order__press",
                    "update_order_cta",
                    screenAttributes
                )
            } else {
                AldabexSDK.getInstance().trackAction(TrackType.ADD_TO_CART)
                analyticsEventManager.sendPressEvent(
                    this,
                    "add_order__press",
                    "add_to_order_cta",
                    screenAttributes
                )
            }
            // Saving happens only when the presenter accepts the selections. Otherwise the screen
            // stays open. The !! calls throw if the cart or its menu id is missing.
            if (presenter.validateOptions(modifiedMenuItem)) {
                val orderItem = modifiedMenuItem.createOrderItem(
                    cartManager.getCart()!!.menuId!!,
                    modifiedMenuItem.amount
                )
                val cartEntry = CartEntry.cartEntryForV2MenuItem(
                    orderItem,
                    orderItem.menuId!!,
                    originalMenuItem
                )
                // Editing replaces the entry at cartPosition, while adding appends a new entry.
                // Both paths then close the screen.
                if (isEditing) {
                    cartManager.updateCartEntryAt(cartPosition, cartEntry)
                } else {
                    cartManager.addEntry(cartEntry)
                }
                finish()
            }
        }
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    /**
     * Each pair holds a row model and an int that the adapter uses. Expanding groups that were
     * pre-selected is done only when adding, because edit mode already applied the saved
     * selections.
     */
    override fun setContentData(data: List<Pair<V2OptionOrGroup, Int>>) {
        optionGroups.layoutManager = LinearLayoutManager(this)
        optionGroups.addItemDecoration(CustomizeItemBorder(this))
        adapter = OptionGroupAdapter(
            this,
            data,
            modifiedMenuItem.name,
            modifiedMenuItem.description,
            modifiedMenuItem.isQuantifiable,
            modifiedMenuItem.defaultImage
        )
        optionGroups.adapter = adapter
        if (!isEditing) {
            val expandedGroups = presenter.validatePreSelectedOptions(modifiedMenuItem)
            if (expandedGroups.isNotEmpty()) {
                adapter.expand(expandedGroups)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setCTAPrice(amount: Int) {
        currentPrice = amount
        val priceText =
            if (amount > 0) MoneyUtils.centsToDollars(amount) else null

        if (isEditing) {
            priceText?.let {
                addToCartButton.text = "${getString(R.string.update_item)} $it"
            } ?: run {
                addToCartButton.text = getString(R.string.update_item)
            }
        } else {
            if (isAvailableItem) {
                priceText?.let {
                    addToCartButton.text = "${getString(R.string.add_to_order)} $it"
                } ?: run {
                    addToCartButton.text = getString(R.string.add_to_order)
                }
            } else {
                addToCartButton.text = getString(R.string.unavailable)
                addToCartButton.isEnabled = false
            }
        }
    }

    /**
     * Hands the list of invalid selections to the adapter for redraw and shows an error dialog.
     * The same attribute bundle is sent with both the shown and the dismissed events.
     */
    override fun showInvalidSelections(invalidSelections: ArrayList<List<String>>) {
        adapter.invalidSelections = invalidSelections
        adapter.notifyDataSetChanged()

        val screenAttributes = Bundle().apply {
            putString("warning_id", "client_failed_validation")
        }
        analyticsEventManager.sendEvent(this, "modal__shown", screenAttributes)
        FavorDialog.Builder(
            this,
            R.string.error_invalid_option_selection_title,
            R.string.error_invalid_option_selection_body
        ).setOnDismissListener {
            analyticsEventManager.sendEvent(this, "modal__dismissed", screenAttributes)
        }.build().show()
    }

    private fun setUpQuantityButtons() {
        adapter.setQuantity(modifiedMenuItem.amount)
        updateTotal()
    }

    /**
     * The total comes from the item itself, so it reflects the current amount and every selected
     * option.
     */
    private fun updateTotal() {
        val cta = modifiedMenuItem.calculateDisplayPrice()
        setCTAPrice(cta)
    }

    /**
     * The option's pathToThis lists ids from a top-level group downward, alternating group and
     * option. For example, the path [g1, o3, g2] starts at group g1, finds option o3 among g1's
     * options, then finds group g2 among o3's groups. An unknown id throws through !!, and an
     * empty path throws at first().
     */
    override fun onItemClick(option: V2Option, selected: Boolean, isCheckbox: Boolean) {
        onItemClickAnalytics(option, selected, isCheckbox)
        val optionContexts = option.pathToThis
        val firstElement = optionContexts.first()
        val size = optionContexts.size

        var optionOrGroup: V2OptionOrGroup =
            modifiedMenuItem.optionGroups.firstOrNull { it.id == firstElement }!!

        for (i in 1 until size) {
            val contextId = optionContexts[i]
            optionOrGroup =
                if (optionOrGroup is V2OptionGroup) optionOrGroup.options.firstOrNull { it.id == contextId }!!
                else (optionOrGroup as V2Option).optionGroups.firstOrNull { it.id == contextId }!!
        }
        // Changes apply only when the path ends on a group. A path ending on an option skips
        // everything in this block.
        if (optionOrGroup is V2OptionGroup) {
            // The option is matched by both id and full path, because the same option id can
            // appear under different parents.
            val matchedOption = optionOrGroup.options.firstOrNull {
                it.id == option.id && it.pathToThis == optionContexts
            }!!
            matchedOption.isSelected = selected
            matchedOption.defaultModified = true

            // Selecting resets the option's amount to 1. Deselecting an option that has nested
            // groups also clears those nested selections.
            if (selected) {
                matchedOption.amount = 1
            } else if (!selected && matchedOption.hasOptionGroups()) {
                matchedOption.deselectOptionGroups()
            }

            // In a radio group, a new choice replaces the old one. The nested groups of every
            // option are cleared, and the whole group is redrawn. In a checkbox group, only the
            // clicked option's nested rows or its single row are refreshed.
            if (!optionOrGroup.isCheckbox) {
                optionOrGroup.options.forEach {
                    it.deselectOptionGroups()
                }
                adapter.updateItemsForGroup(optionOrGroup)
            } else {
                if (matchedOption.hasOptionGroups()) {
                    adapter.updateItemsForNestedGroups(matchedOption)
                } else {
                    adapter.notifyItemChanged(option.adjustedDisplayIndex)
                }
            }
            setCTAPrice(modifiedMenuItem.calculateDisplayPrice())
            updateUIControllers(optionOrGroup)
            // The range starts at the group's row and counts its children plus the group row
            // itself.
            adapter.notifyItemRangeChanged(
                optionOrGroup.adjustedDisplayIndex,
                optionOrGroup.displayTotalChildren + 1
            )
        }
    }

    /**
     * Disables unselected options once the group reaches its selection limit, and re-enables them
     * otherwise. It also stores the aggregate-limit flag on the group. It then recurses only into
     * groups nested under selected options, so hidden nested groups are left as they are.
     */
    override fun updateUIControllers(optionGroup: V2OptionGroup) {
        val hasReachedMaxSelectable = optionGroup.hasReachedMaxSelectable()

        if (hasReachedMaxSelectable) {
            adapter.disableDeselectedOptions(optionGroup.displayIndex)
        } else {
            adapter.enableOptions(optionGroup.displayIndex)
        }

        optionGroup.hasReachedMaxAggregate = optionGroup.hasReachedMaxAggregate()

        optionGroup.options.forEach {
            if (it.isOptionSelected && it.hasOptionGroups()) {
                it.optionGroups.forEach { group ->
                    updateUIControllers(group)
                }
            }
        }
    }

    override fun updateContentData() {
        adapter.notifyDataSetChanged()
    }

    private fun onItemClickAnalytics(option: V2Option, selected: Boolean, isCheckbox: Boolean) {
        val eventName: String
        // The option group id is the last element of the path, which is the id of the option's
        // parent group.
        val screenAttributes = screenAttributes.apply {
            putString("display_price", MoneyUtils.centsToDollars(option.price))
            putString("option_id", option.id)
            putString("option_group_id", option.pathToThis.last())
        }

        if (selected) {
            screenAttributes.putBoolean("is_quantifiable", option.isQuantifiable)
            eventName = "option_select__press"
        } else {
            eventName = "option_deselect__press"
        }

        val controlId = if (isCheckbox) "option_checkbox" else "option_radio_button"
        analyticsEventManager.sendPressEvent(
            this,
            eventName,
            controlId,
            screenAttributes
        )
    }

    /**
     * Finds the option through the same path walk as onItemClick and sets its new amount. Limits
     * and rows are refreshed only when the path ends on a group. The price is recomputed in every
     * case.
     */
    override fun onItemAmountChanged(option: V2Option, amount: Int, increment: Boolean) {
        onAmountChangedAnalytics(amount, increment)
        val optionContexts = option.pathToThis
        val firstElement = optionContexts.first()
        val size = optionContexts.size

        var optionOrGroup: V2OptionOrGroup =
            modifiedMenuItem.optionGroups.firstOrNull { it.id == firstElement }!!

        for (i in 1 until size) {
            val contextId = optionContexts[i]
            optionOrGroup =
                if (optionOrGroup is V2OptionGroup) optionOrGroup.options.firstOrNull { it.id == contextId }!!
                else (optionOrGroup as V2Option).optionGroups.firstOrNull { it.id == contextId }!!
        }
        if (optionOrGroup is V2OptionGroup) {
            val matchedOption = optionOrGroup.options.firstOrNull {
                it.id == option.id && it.pathToThis == optionContexts
            }!!
            matchedOption.amount = amount

            updateUIControllers(optionOrGroup)

            adapter.notifyItemRangeChanged(
                optionOrGroup.adjustedDisplayIndex,
                optionOrGroup.displayTotalChildren + 1
            )
        }

        setCTAPrice(modifiedMenuItem.calculateDisplayPrice())
    }

    private fun onAmountChangedAnalytics(quantity: Int, isPlus: Boolean) {
        val screenAttributes = screenAttributes.apply { putInt("quantity", quantity) }
        val controlId = if (isPlus) "plus_button" else "minus_button"
        analyticsEventManager.sendPressEvent(
            this,
            "option_quantity__press",
            controlId,
            screenAttributes
        )
    }

    /**
     * The display price sent here is the one from before the change, because currentPrice is
     * updated afterwards by updateTotal. Both branches record the same quantity, and only the
     * event name and control id differ.
     */
    override fun onMenuItemAmountChanged(amount: Int, isPlus: Boolean) {
        var eventName: String
        val controlId: String
        val screenAttributes = screenAttributes.apply {
            currentPrice?.let { price ->
                putString("display_price", MoneyUtils.centsToDollars(price))
            }
        }

        if (isPlus) {
            screenAttributes.putInt("quantity", amount)
            eventName = "plus_quantity__press"
            controlId = "plus_icon"
        } else {
            screenAttributes.putInt("quantity", amount)
            eventName = "minus_quantity__press"
            controlId = "minus_icon"
        }

        analyticsEventManager.sendPressEvent(
            this,
            eventName,
            controlId,
            screenAttributes
        )
        // The new item quantity is stored before the total is recomputed, so the button price
        // multiplies by it.
        modifiedMenuItem.amount = amount
        updateTotal()
    }

    companion object {
        private const val KEY_MENU_ITEM = "key_menu_item"
        private const val KEY_IS_EDIT = "key_is_edit"
        private const val KEY_CART_POSITION = "key_cart_position"
        private const val KEY_ORDER_ITEM = "key_order_item"

        /**
         * Opens the screen in add mode. The edit flag and cart position are left out, so they read
         * as false and -1.
         */
        @JvmStatic
        fun create(context: Context, item: V2MenuItem): Intent {
            return Intent(context, CustomizeItemActivity::class.java)
                .putExtra(KEY_MENU_ITEM, item)
        }

        /**
         * Opens the screen in edit mode. The cart position must point to the entry that matches
         * orderItem, since saving or removing uses that index.
         */
        @JvmStatic
        fun createForEdit(
            context: Context,
            item: V2MenuItem,
            cartPosition: Int,
            orderItem: OrderItem
        ): Intent {
            return Intent(context, CustomizeItemActivity::class.java)
                .putExtra(KEY_MENU_ITEM, item)
                .putExtra(KEY_IS_EDIT, true)
                .putExtra(KEY_CART_POSITION, cartPosition)
                .putExtra(KEY_ORDER_ITEM, orderItem)
        }
    }
}
