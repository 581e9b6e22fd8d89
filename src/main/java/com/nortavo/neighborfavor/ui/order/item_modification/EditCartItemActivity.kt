/*
 * Runs a screen that either adds a menu item to the cart or edits an entry already in it,
 * depending on an edit flag in the launch intent. onCreate reads the menu item, the edit flag and,
 * when editing, the cart position and existing order item, taking them from saved state if there
 * is any and otherwise from the intent. It then sets up the description, sizes, instructions and
 * quantity views in that order, because each setup step reads those restored fields. The listeners
 * share currentAmount, selectedSize, instructions and editPressed. The submit button turns that
 * state into a CartEntry, which either replaces the entry at cartPosition or is added to the cart,
 * and then the screen closes.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import butterknife.BindView

import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.TrackType
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.extensions.afterTextChanged
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.V1MenuResponse
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.model.CartEntry
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule
import com.nortavo.neighborfavor.ui.widgets.FavorRadioGroup
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorButton

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class EditCartItemActivity : ToolbarActivity() {

    private var instructions: String? = null
    /**
     * Starts at 1. The plus and minus buttons change it, and it is sent as the quantity only for
     * quantifiable items.
     */
    private var currentAmount: Int = 1

    @Inject
    lateinit var cartManager: CartManager

    @BindView(R.id.title)
    lateinit var titleView: TextView

    @BindView(R.id.description)
    lateinit var descriptionView: TextView

    @BindView(R.id.total_amount)
    lateinit var totalAmount: TextView

    @BindView(R.id.border_quantity)
    lateinit var quantityBorder: View

    @BindView(R.id.button_add_item)
    lateinit var addItem: ImageButton

    @BindView(R.id.button_subtract_item)
    lateinit var subtractItem: ImageButton

    @BindView(R.id.quantity_parent)
    lateinit var quantityParent: View

    @BindView(R.id.quantifiers_parent)
    lateinit var parentQuantifiers: View

    @BindView(R.id.additional_instructions)
    lateinit var additionalInstructionsView: EditText

    @BindView(R.id.review_item_edit)
    lateinit var additionalInstructionsAction: TextView

    @BindView(R.id.edit_item_radio_group)
    lateinit var radioGroup: FavorRadioGroup

    @BindView(R.id.button_update_cart_item)
    lateinit var submitButton: FavorButton

    /**
     * Null when the item has no sizes or no default size. Only its text is passed on to the cart
     * entry.
     */
    private var selectedSize: V1MenuResponse.MenuSize? = null

    lateinit var menuItem: BaseMenuResponse.BaseMenuItem

    private var orderItem: OrderItem? = null

    /**
     * Stays -1 unless the screen was opened for editing. It is the index used by the remove and
     * update cart calls.
     */
    private var cartPosition: Int = -1

    private var isEditing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the intent, so a recreated screen keeps its mode,
        // position and order item. Both sources use the same keys and the same edit-only branch.
        if (savedInstanceState != null) {
            menuItem = savedInstanceState.getSerializable(KEY_MENU_ITEM) as BaseMenuResponse.BaseMenuItem
            isEditing = savedInstanceState.getBoolean(KEY_IS_EDIT, false)

            if (isEditing) {
                cartPosition = savedInstanceState.getInt(KEY_CART_POSITION, -1)
                orderItem = savedInstanceState.getSerializable(KEY_ORDER_ITEM) as OrderItem
            }
        } else {
            menuItem = intent.getSerializableExtra(KEY_MENU_ITEM) as BaseMenuResponse.BaseMenuItem
            isEditing = intent.getBooleanExtra(KEY_IS_EDIT, false)

            if (isEditing) {
                cartPosition = intent.getIntExtra(KEY_CART_POSITION, -1)
                orderItem = intent.getSerializableExtra(KEY_ORDER_ITEM) as OrderItem
            }
        }

        titleView.text = menuItem.getDisplayName()

        setToolbarIndicatorClose()
        setTitleEnabled(false)

        // Only edit mode gets a Remove toolbar action. It tracks the removal, drops the entry at
        // cartPosition and closes without saving any other changes.
        if (isEditing) {
            setToolbarAction(getString(R.string.remove)) {
                AldabexSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART)
                analyticsEventManager.sendPressEvent(this, "remove_item__press", "remove_item_button", screenAttributes)
                cartManager.removeEntryAtPosition(cartPosition)
                finish()
            }

            // An existing entry without a quantity falls back to 1. Non-quantifiable items stay at
            // 1, whatever the order item says.
            currentAmount = if (menuItem.isQuantifiable()) {
                orderItem?.quantity ?: 1
            } else {
                1
            }
            submitButton.setText(R.string.update_order)
        } else {
            submitButton.setText(R.string.add_to_order)
        }

        // Visibility is decided by the description property, while the shown text comes from
        // getDescription().
        if (!menuItem.description.isNullOrEmpty()) {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = menuItem.getDescription()
        } else {
            descriptionView.visibility = View.GONE
        }

        if (menuItem.hasSizes()) {
            parentQuantifiers.visibility = View.VISIBLE
            handleSizeView()
        } else {
            parentQuantifiers.visibility = View.GONE
        }

        setAdditionalInstructions()
        setUpQuantityButtons()
        setUpCTAClickListener()
    }

    /**
     * A new item preselects the size flagged as default. An edited one reuses the size stored on
     * the order item.
     */
    private fun handleSizeView() {
        selectedSize = if (!isEditing) {
            menuItem.sizes.firstOrNull { it.isDefault }
        } else {
            orderItem?.size
        }

        // Sizes are matched by text, and selectLastItem runs right after the matching option is
        // added. Example: Small, Medium (default), Large marks Medium as checked just after Medium
        // is added.
        for (size in menuItem.sizes) {
            radioGroup.addOption(size.text, size.priceAdjust)
            if (selectedSize?.text == size.text) {
                radioGroup.selectLastItem()
            }
        }

        // The listener receives the chosen option's text. If two sizes share a text, the first one
        // wins.
        radioGroup.setListener {
            selectedSize = menuItem.sizes.firstOrNull { size -> size.text == it }
        }
    }

    /**
     * Set when the Edit action is tapped, so the focus change it triggers does not send a second
     * edit event. It is cleared on every focus gain.
     */
    private var editPressed = false

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_MENU_ITEM, menuItem)
        outState.putBoolean(KEY_IS_EDIT, isEditing)
        if (isEditing) {
            outState.putInt(KEY_CART_POSITION, cartPosition)
            outState.putSerializable(KEY_ORDER_ITEM, orderItem)
        }
        // The keys are written before calling the superclass.
        super.onSaveInstanceState(outState)
    }

    private fun setAdditionalInstructions() {
        // Casts menuItem to a V1MenuResponse.MenuItem to read its default instructions text.
        val defaultInstructions = (menuItem as V1MenuResponse.MenuItem).defaultInstructionsText
        // Priority order: the edited entry's own instructions, then the item's default text. Only
        // when both are empty is the action label hidden and a hint shown, if there is one.
        if (!orderItem?.instructions.isNullOrEmpty()) {
            instructions = orderItem?.instructions
            additionalInstructionsView.setText(instructions)
        } else if (!defaultInstructions.isNullOrEmpty()) {
            instructions = defaultInstructions
            additionalInstructionsView.setText(instructions)
        } else {
            additionalInstructionsAction.visibility = View.GONE
            if (!menuItem.getDefaultInstructionsHint().isNullOrEmpty()) {
                additionalInstructionsView.hint = menuItem.getDefaultInstructionsHint()
            }
        }

        // On focus gain, an empty field counts as adding instructions. A non-empty field counts as
        // editing unless the Edit tap already reported it. The action label then reads done.
        additionalInstructionsView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val info = screenAttributes
                if (additionalInstructionsView.text.toString().isEmpty()) {
                    analyticsEventManager.sendPressEvent(this, "add_instructions__press", "instructions_text", info)
                } else if (!editPressed) {
                    info.putString("text_value", additionalInstructionsView.text.toString())
                    analyticsEventManager.sendPressEvent(this, "edit_instructions__press", "instructions_text", info)
                }
                editPressed = false
                additionalInstructionsAction.setText(R.string.lowercase_done)
            } else {
                // On focus loss, non-empty text switches the label back to edit after 100 ms and
                // shows it. Empty text hides the label.
                if (additionalInstructionsView.text.toString().isNotEmpty()) {
                    additionalInstructionsAction.postDelayed({ additionalInstructionsAction.setText(R.string.lowercase_edit) }, 100)
                    additionalInstructionsAction.visibility = View.VISIBLE
                } else {
                    additionalInstructionsAction.visibility = View.GONE
                }
            }
        }

        // Acts only while the label reads edit. A tap while it reads done does nothing here.
        additionalInstructionsAction.setOnClickListener {
            if (additionalInstructionsAction.text.toString() == getString(R.string.lowercase_edit)) {
                val info = screenAttributes
                info.putString("text_value", additionalInstructionsView.text.toString())
                analyticsEventManager.sendPressEvent(this, "edit_instructions__press", "edit_instructions_button", info)
                editPressed = true
                additionalInstructionsView.requestFocus()
                // Puts the cursor after the existing text so typing appends to it.
                if (!StringUtils.isEmpty(additionalInstructionsView.text.toString())) {
                    additionalInstructionsView.setSelection(additionalInstructionsView.text.toString().length)
                }
                ViewUtils.showKeyBoard(this, additionalInstructionsView)
            }
        }

        // Shows the action label only while the text is not blank.
        additionalInstructionsView.afterTextChanged {
            if (it.isNotBlank()) {
                additionalInstructionsAction.visibility = View.VISIBLE
            } else {
                additionalInstructionsAction.visibility = View.GONE
            }
        }
    }

    private fun setUpQuantityButtons() {
        // For non-quantifiable items the quantity row and its border are hidden. The button
        // listeners below are still attached.
        if (menuItem.isQuantifiable()) {
            updateTotalView()
        } else {
            quantityBorder.visibility = View.GONE
            quantityParent.visibility = View.GONE
        }

        addItem.setOnClickListener {
            currentAmount += 1
            updateTotalView()
            val info = screenAttributes
            info.putInt("quantity", currentAmount)
            analyticsEventManager.sendPressEvent(this, "plus_quantity__press", "plus_icon", info)
        }

        subtractItem.setOnClickListener {
            // updateTotalView disables this button at 1, so these taps cannot take the count below
            // 1.
            currentAmount -= 1
            updateTotalView()
            val info = screenAttributes
            info.putInt("quantity", currentAmount)
            analyticsEventManager.sendPressEvent(this, "minus_quantity__press", "minus_icon", info)
        }
    }

    /**
     * Example: going from 2 down to 1 shows "1" and disables minus. Pressing plus then shows "2"
     * and enables it again.
     */
    private fun updateTotalView() {
        totalAmount.text = "$currentAmount"
        subtractItem.isEnabled = currentAmount != 1
    }

    private fun setUpCTAClickListener() {
        submitButton.setOnClickListener {
            val info = screenAttributes
            // The quantity is logged, and passed to the entry, only for quantifiable items.
            // Otherwise the entry gets null.
            if (menuItem.isQuantifiable()) {
                info.putInt("quantity", currentAmount)
            }
            info.putString("instructions_text", additionalInstructionsView.text.toString())
            // On submit, the field's current text, including an empty string, replaces any
            // preloaded instructions.
            instructions = additionalInstructionsView.text.toString()
            // The menu id comes from the current cart, not from the menu item.
            val entry = CartEntry.cartEntryForV1MenuItem(menuItem,
                                                         cartManager.getCart()?.menuId!!,
                                                         selectedSize?.text, if (menuItem.isQuantifiable()) currentAmount else null,
                                                         instructions)
            // Editing replaces the entry at cartPosition. Adding appends a new entry and also
            // reports ADD_TO_CART to AldabexSDK.
            if (isEditing) {
                analyticsEventManager.sendPressEvent(this, "update_order__press", "update_order_cta", info)
                cartManager.updateCartEntryAt(cartPosition, entry)
            } else {
                AldabexSDK.getInstance().trackAction(TrackType.ADD_TO_CART)
                analyticsEventManager.sendPressEvent(this, "add_order__press", "add_to_order_cta", info)
                cartManager.addEntry(entry)
            }
            finish()
        }
    }

    override fun inject(sessionComponent: SessionComponent) {
        // Injection goes through a subcomponent built with MenuModule.
        sessionComponent.plus(MenuModule()).inject(this)
    }

    override fun inject(view: View) {}

    override fun getContentLayout(): Int = R.layout.activity_edit_cart_item

    /**
     * Analytics separate the two modes by this id.
     */
    override val screenId: String
        get() = if (isEditing) "edit_items" else "add_items"

    override suspend fun getScreenAttributes(): Bundle = screenAttributes

    /**
     * A new Bundle is built on each read, so callers can add keys such as quantity without
     * affecting other events. merchant_id is null when there is no cart, and menu_version is fixed
     * at 1.
     */
    private val screenAttributes: Bundle get() {
        val cart: Cart? = cartManager.getCart()
        val attributes = Bundle()
        attributes.putString("merchant_id", cart?.merchantId)
        attributes.putString("menu_id", menuItem.id)
        attributes.putString("item_id", menuItem.getMenuItemId())
        attributes.putInt("menu_version", 1)
        return attributes
    }

    // Hides the keyboard when a touch lands outside the focused text field.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a press that starts while an EditText has focus is checked, using that view's
        // on-screen rectangle.
        if (event.action == MotionEvent.ACTION_DOWN
            && currentFocus != null && currentFocus is EditText) {
            val outRect = Rect()
            currentFocus!!.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                // The keyboard is hidden through the instructions field, whichever EditText has
                // focus. The touch is still passed on normally below.
                ViewUtils.hideKeyboard(this, additionalInstructionsView)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {

        /**
         * These keys serve both the intent extras and the saved state bundle.
         */
        private const val KEY_ORDER_ITEM = "key_order_item"

        private const val KEY_CART_POSITION = "key_cart_position"
        private const val KEY_IS_EDIT = "key_is_edit"
        private const val KEY_MENU_ITEM = "key_menu_item"

        @JvmStatic
        fun create(context: Context, menuItem: BaseMenuResponse.BaseMenuItem): Intent {
            return Intent(context, EditCartItemActivity::class.java)
                    .putExtra(KEY_MENU_ITEM, menuItem)
        }

        @JvmStatic
        fun createForEdit(context: Context, menuItem: BaseMenuResponse.BaseMenuItem, position: Int,
                          orderItem: OrderItem): Intent {
            return Intent(context, EditCartItemActivity::class.java)
                    .putExtra(KEY_MENU_ITEM, menuItem)
                    .putExtra(KEY_CART_POSITION, position)
                    .putExtra(KEY_ORDER_ITEM, orderItem)
                    .putExtra(KEY_IS_EDIT, true)
        }
    }
}
