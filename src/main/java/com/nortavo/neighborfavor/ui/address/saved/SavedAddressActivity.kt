/*
 * Lists the user's saved delivery addresses and lets them pick one, edit one, or add a new one,
 * with behaviour set by intent extras from the companion factories. onCreate reads those extras
 * into flags and hands any recurring-order ids to the presenter. onStart binds the presenter and
 * onStop unbinds it, and each onResume asks for a fresh list. The list comes back through
 * onAddressUpdate, becomes FavorCell rows, and row clicks are routed by onFavorCellClicked to
 * editing or selecting. After a selection, onNewAddressSelected picks the next screen from the
 * order step.
 */
package com.nortavo.neighborfavor.ui.address.saved

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivodor.delivery.shared.favor.cell.FavorCellAdapter
import com.brivodor.delivery.shared.favor.cell.FavorCellListenerAdapter
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.analytics.MyAddressPressAnalyticsEvent
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.databinding.ActivityAddressSavedBinding
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressMode
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult
import com.nortavo.neighborfavor.ui.order.interactors.buildIntent
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * Serves as the presenter's view and as the listener for its own cell adapter, so row and icon
 * clicks come back to onFavorCellClicked.
 */
@AndroidEntryPoint
class SavedAddressActivity :
    Hilt_SavedAddressActivity(),
    SavedAddressView,
    FavorCellListenerAdapter {
    /**
     * The same literal is sent as the analytics source in selectAddress.
     */
    override val screenId: String get() = "my_addresses"

    override fun getContentLayout(): Int = R.layout.activity_address_saved

    private lateinit var binding: ActivityAddressSavedBinding

    /**
     * Starts with no rows; onAddressUpdate fills it once the presenter has a list.
     */
    private val favorCellAdapter = FavorCellAdapter(emptyList(), this)

    /**
     * The four flags stay false until onCreate copies them from the intent extras, so they must
     * not be read earlier.
     */
    internal var fromEntry = false
    private var requireSelection = false
    internal var forCart = false
    /**
     * Comes from the "from_profile" extra; it forces edit mode on every start and hides the
     * toolbar toggle.
     */
    private var shouldAlwaysBeInEditMode = false
    private var bottomDialog: BottomSheetMenuDialog? = null
    /**
     * Replaced in each onStart and cleared in onStop, so it lives for one start–stop cycle.
     */
    private var compositeSubscription = CompositeSubscription()

    @Inject
    lateinit var savedAddressPresenter: SavedAddressPresenter

    @Inject
    lateinit var dialogUtilProvider: DialogUtilProvider

    @Inject
    lateinit var warningUtil: WarningUtil

    companion object {

        fun create(
            context: Context,
            requireSelection: Boolean = false
        ): Intent {
            // Builds the DeferredIntent first, then turns it into a concrete Intent for the given
            // context.
            return create(requireSelection).buildIntent(context)
        }

        fun create(requireSelection: Boolean): DeferredIntent {
            return DeferredIntent.Builder(SavedAddressActivity::class.java)
                .putBoolean("key_require_selection", requireSelection)
                .build()
        }

        /**
         * The merchant id travels as a bundle; every cart path later unwraps it with
         * requireNotNull, so this is the only factory that supports forCart.
         */
        fun createWithCart(context: Context, merchantId: MerchantId, requireSelection: Boolean = false): Intent {
            return Intent(context, SavedAddressActivity::class.java).apply {
                putExtra("key_with_cart", true)
                putExtra("key_require_selection", requireSelection)
                putExtra("merchant_id", merchantId.toBundle())
            }
        }

        /**
         * Sets "from_entry", which changes both what back does and what happens after a selection.
         */
        fun createFromEntry(): DeferredIntent {
            return DeferredIntent.Builder(SavedAddressActivity::class.java)
                .putBoolean("from_entry", true)
                .build()
        }

        /**
         * Uses create(context), so requireSelection is false here.
         */
        fun createFromProfile(context: Context): Intent {
            return create(context).apply {
                putExtra("from_profile", true)
            }
        }

        /**
         * Neither extra is set by the other factories, so onCreate passes nulls to the presenter
         * in those cases.
         */
        fun createForRecurringOrder(context: Context, recurringOrderId: String, selectedAddressId: String): Intent {
            return Intent(context, SavedAddressActivity::class.java)
                .putExtra("key_recurring_order_id", recurringOrderId)
                .putExtra("key_recurring_address_id", selectedAddressId)
        }
    }

    /**
     * binding is lateinit and only assigned here; onCreate reads it, so this must have run before
     * then.
     */
    override fun inject(childView: View) {
        binding = ActivityAddressSavedBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitleCenter(resources.getString(R.string.select_delivery_address))
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        fromEntry = intent.getBooleanExtra("from_entry", false)
        requireSelection = intent.getBooleanExtra("key_require_selection", false)
        forCart = intent.getBooleanExtra("key_with_cart", false)
        shouldAlwaysBeInEditMode = intent.getBooleanExtra("from_profile", false)
        // Both values are null unless the activity was opened through createForRecurringOrder.
        savedAddressPresenter.setRecurringOrder(
            orderId = intent.getStringExtra("key_recurring_order_id"),
            selectedAddressId = intent.getStringExtra("key_recurring_address_id"),
        )

        // requireSelection wins: the navigation icon is hidden altogether. The close icon is used
        // only outside the cart and profile flows, which keep the default indicator.
        if (requireSelection) { // if require selection, hide back button
            showToolbarNavigation(false)
        } else if (!forCart && !shouldAlwaysBeInEditMode) {
            setToolbarIndicatorClose()
        }

        binding.savedAddressesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.savedAddressesRecyclerView.adapter = favorCellAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the toolbar home button through the same logic as the system back gesture.
        if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Property initialisers run during construction, so this exists before onCreate registers it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@SavedAddressActivity.handleOnBackPressed()
        }
    }

    /**
     * Order matters: a required selection only shows a dialog and stays open, even when opened
     * from entry. From entry, the presenter is told the addresses were fetched and finishAffinity
     * closes the whole task.
     */
    override fun handleOnBackPressed() {
        when {
            requireSelection -> {
                FavorDialog.Builder(
                    this,
                    getString(R.string.leave_without_selecting_title),
                    getString(R.string.leave_without_selecting_description)
                )
                    .setAction(FavorDialog.DialogAction(getString(R.string.okay)))
                    .build()
                    .show()
            }
            fromEntry -> {
                savedAddressPresenter.addressesFetched()
                finishAffinity()
            }
            else -> {
                // Disabling the callback before re-dispatching lets the default back handling run;
                // left enabled, the dispatcher would call this method again.
                onBackPressedCallback.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        compositeSubscription = CompositeSubscription()
        savedAddressPresenter.bind(this)
        // Edit mode is reset on every start to the profile flag, so a toggle made before a stop
        // does not survive.
        savedAddressPresenter.isEditMode = shouldAlwaysBeInEditMode
        setToolbarMode(savedAddressPresenter.isEditMode)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume picks up changes made on the detail screen when the user
        // returns.
        savedAddressPresenter.fetchList()
    }

    override fun onPause() {
        super.onPause()
        bottomDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        compositeSubscription.clear()
        // Unbinding on stop keeps the presenter from calling a stopped view.
        savedAddressPresenter.unbind()
    }

    private fun editAddress(qualifiedAddress: QualifiedAddress) {
        // In the cart flow a missing "merchant_id" extra makes requireNotNull throw
        // IllegalArgumentException.
        val intent = if (forCart) {
            AddressDetailActivity.createWithCart(
                this,
                merchantId = requireNotNull(intent.getBundleExtra("merchant_id")).let { MerchantId.fromBundle(it) },
                qualifiedAddress = qualifiedAddress,
                addressMode = AddressMode.EDIT
            )
        } else {
            AddressDetailActivity.create(
                this,
                qualifiedAddress,
                AddressMode.EDIT,
                fromEntry,
                fromProfile = shouldAlwaysBeInEditMode
            )
        }
        startActivitySlideRight(intent)
    }

    private fun selectAddress(qualifiedAddress: QualifiedAddress) {
        // Unlike the edit and add paths, a missing merchant id is tolerated here and passed on as
        // null.
        val merchantId = intent.getBundleExtra("merchant_id")?.let { MerchantId.fromBundle(it) }
        analyticsEventManager.sendEvent(MyAddressPressAnalyticsEvent("my_addresses"))
        // Runs the presenter's selection inside lifecycleScope, so it is cancelled when the
        // activity is destroyed; its outcome comes back through onNewAddressSelected.
        lifecycleScope.launch {
            savedAddressPresenter.selectAddress(merchantId, qualifiedAddress, fromEntry)
        }
    }

    override fun onAddSelected() {
        val intent = if (forCart) {
            AddressDetailActivity.createWithCart(
                this,
                merchantId = requireNotNull(intent.getBundleExtra("merchant_id")).let { MerchantId.fromBundle(it) },
                qualifiedAddress = null,
                addressMode = AddressMode.ADD
            )
        } else {
            AddressDetailActivity.create(
                this,
                null,
                AddressMode.ADD,
                fromEntry,
                fromProfile = shouldAlwaysBeInEditMode
            )
        }
        startActivitySlideRight(intent)
    }

    override fun onNewAddressSelected(orderNextStepResult: OrderNextStepResult?) {
        lifecycleScope.launch {
            // withResumed waits until the activity is resumed, so dialogs and navigation never
            // start while it is paused or stopped.
            lifecycle.withResumed {
                when {
                    forCart -> {
                        val merchantId =
                            requireNotNull(intent.getBundleExtra("merchant_id")) { "Required value was null." }
                                .let { MerchantId.fromBundle(it) }

                        // A null result gives a null stepType, which falls to the else branch and
                        // so to the order review fallback.
                        when (orderNextStepResult?.stepType) {
                            OrderStep.CONFIRM_AGE_RESTRICTED_ITEMS -> {
                                // Shows the non-blocking warnings; confirming hands the merchant
                                // id and the chosen action to the presenter for verification.
                                dialogUtilProvider.showNonBlockingWarningsDialog(
                                    this@SavedAddressActivity,
                                    orderNextStepResult?.nonBlockingWarningList ?: listOf(),
                                    onRestrictedConfirmation = { actionText, actionType ->
                                        savedAddressPresenter.verifyRestrictedItem(
                                            merchantId,
                                            actionText,
                                            actionType
                                        )
                                    },
                                    onDismiss = {}
                                )
                            }
                            OrderStep.RESTRICTED_STOP -> {
                                // Only a present blocking warning is shown; otherwise nothing
                                // happens and the screen stays open.
                                orderNextStepResult?.blockingWarning?.let { showRestrictedStopWarning(it) }
                            }
                            else -> {
                                // Builds the intent for the next step with REORDER_TO_FRONT. If
                                // the step is null or yields no intent, it reuses or creates the
                                // order review screen, then this screen finishes.
                                val intent = orderNextStepResult?.stepType
                                    ?.let { it.buildIntent(this@SavedAddressActivity, merchantId)?.apply { addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) } }
                                    ?: OrderReviewActivity.reorderToFrontOrCreate(this@SavedAddressActivity, merchantId)
                                startActivitySlideRight(intent)
                                finish()
                            }
                        }
                    }
                    else -> {
                        // Outside the cart flow, a selection made from entry marks the addresses
                        // fetched and opens the home destination; either way the screen closes.
                        if (fromEntry) {
                            savedAddressPresenter.addressesFetched()
                            startActivitySlideUp(savedAddressPresenter.getHomeDestination().buildIntent(this@SavedAddressActivity))
                        }
                        finish()
                    }
                }
            }
        }
    }

    override fun onAddressUpdate(addressList: List<QualifiedAddress>, selectedAddressId: String?) {
        // A fixed "Add delivery address" row is always appended; its "add_address" clickAction is
        // what onFavorCellClicked matches. Two addresses give three rows.
        favorCellAdapter.setNewItems(
            addressList.toFavorCellList(selectedAddressId) +
                FavorCell(
                    clickAction = "add_address",
                    clickable = true,
                    title = getString(R.string.add_delivery_address),
                    titleStyle = R.style.Favor_TextView_H5_FontSemiBold_Blue,
                    rightOption = RightOption(trailingIcon = null),
                    showBottomBorder = false
                )

        )
        // Disable edit button from toolbar if list is empty
        if (addressList.isEmpty()) {
            // Forces the toolbar into its non-edit look with the action disabled, without changing
            // the presenter's isEditMode.
            setToolbarMode(false, true)
        }
    }

    override fun showError(@StringRes title: Int, throwable: Throwable) {
        showProgress(false)
        val message = warningUtil.getGenericMessageFromException(throwable)
        // Uses the message derived from the throwable when it is non-empty, and the generic error
        // string otherwise.
        val dialog =
            if (StringUtils.isNonEmpty(message)) {
                FavorDialog.Builder(
                    this,
                    getString(title),
                    message
                ).build()
            } else {
                FavorDialog.Builder(
                    this,
                    getString(title),
                    getString(R.string.generic_error)
                ).build()
            }
        dialog.show()
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun onRecurringOrderAddressUpdated() {
        showProgress(false)
        // RESULT_OK tells the caller that the recurring order's address was changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun List<QualifiedAddress>.toFavorCellList(selectedAddressId: String?) =
        map { it.toFavorCell(selectedAddressId) }

    /**
     * The formatted triple gives the title, body and detail lines. A null id is replaced before
     * the right-icon comparison, so such a row gets no check mark unless edit mode applies.
     */
    private fun QualifiedAddress.toFavorCell(selectedAddressId: String?) =
        FavorCell(
            clickId = id,
            title = getFormattedAddress().first,
            body = getFormattedAddress().second,
            detail = getFormattedAddress().third,
            titleStyle = R.style.Favor_TextView_H5_FontSemiBold,
            clickable = true,
            leftOption = getFavorCellLeftOption(addressType),
            rightOption = getFavorCellRightIcon(id ?: "", selectedAddressId),
            detailMaxLines = 2
        )

    /**
     * Title and action text come from the presenter. Tapping the action flips the presenter's edit
     * mode and calls this again with the opposite value, which re-registers the handler. In
     * profile mode no action button is set at all.
     */
    private fun setToolbarMode(isEditMode: Boolean, disableAction: Boolean = false) {
        setToolbarTitleCenter(resources.getString(savedAddressPresenter.getTitle()))
        if (!shouldAlwaysBeInEditMode) {
            setToolbarAction(savedAddressPresenter.getAction()) {
                savedAddressPresenter.isEditMode = !isEditMode
                setToolbarMode(!isEditMode)
            }

            if (disableAction) {
                setToolbarActionDisabled(savedAddressPresenter.getAction())
            }
        }
    }

    private fun getFavorCellLeftOption(addressType: QualifiedAddressType?): LeftOption {
        // Typed addresses use their type's icon; an untyped one falls back to the large map
        // marker.
        return if (addressType != null) {
            LeftOption(
                icon = ImageContent(addressType.iconId)
            )
        } else {
            LeftOption(
                icon = ImageContent(R.drawable.ic_map_marker_large)
            )
        }
    }

    private fun getFavorCellRightIcon(id: String, selectedAddressId: String?): RightOption =
        if (savedAddressPresenter.isEditMode) {
            RightOption(
                trailingIcon = ImageContent(R.drawable.ic_caret_right_blue),
                trailingIconClickable = true
            )
        } else if (id == selectedAddressId) {
            RightOption(
                trailingIcon = ImageContent(R.drawable.check),
                trailingIconClickable = true
            )
        } else {
            RightOption(trailingIcon = null)
        }

    override fun onFavorCellClicked(action: String?, id: String?, title: String?) {
        // The add row is matched by its action before ids are looked at. An id missing from the
        // presenter's list is ignored, and so is a click with no id and no known action.
        when {
            action == "add_address" -> onAddSelected()
            id != null && savedAddressPresenter.isEditMode -> {
                val qualifiedAddress = savedAddressPresenter.findAddressById(id)
                qualifiedAddress?.let { editAddress(it) }
            }
            id != null -> {
                val qualifiedAddress = savedAddressPresenter.findAddressById(id)
                qualifiedAddress?.let { selectAddress(it) }
            }
        }
    }

    override fun showRestrictedStopWarning(warning: Warning) {
        // Waits until resumed before showing the modal; both dismiss and action callbacks do
        // nothing, so the user stays on this screen.
        lifecycleScope.launch {
            lifecycle.withResumed {
                dialogUtilProvider.showRestrictedStopModal(
                    this@SavedAddressActivity,
                    warning,
                    onDialogDismissed = {},
                    onActionClicked = {},
                )
            }
        }
    }
}
