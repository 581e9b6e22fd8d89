/*
 * Shows the user's saved payment cards as a list and lets them pick a card, delete one or add a
 * new one, either for the account in general or for a recurring order. The presenter exposes a
 * uiState flow of cards in an AsyncModel plus an editing flag. The activity collects it while
 * resumed, turns each card into a FavorCell and appends an add-card cell. Cell taps come back
 * through onFavorCellClicked and are routed by the cell's action string. The presenter gets the
 * recurring-order ids in onCreate, and the view callbacks end the screen with RESULT_OK.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivodor.delivery.shared.favor.cell.FavorCellAdapter
import com.brivodor.delivery.shared.favor.cell.FavorCellListenerAdapter
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityPaymentMethodsBinding
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.getIconRes
import com.nortavo.neighborfavor.features.payment.data.api.getLabel
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.profile.ProfileItemDecoration
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Implements PaymentMethodsView so the presenter can drive the screen, and
 * FavorCellListenerAdapter so the adapter can deliver cell taps to onFavorCellClicked.
 */
@AndroidEntryPoint
class PaymentMethodsActivity : Hilt_PaymentMethodsActivity(), PaymentMethodsView, FavorCellListenerAdapter {

    private lateinit var binding: ActivityPaymentMethodsBinding

    /**
     * Starts with no items; handleData replaces the whole list on each Success state. The activity
     * is passed in as the click listener.
     */
    private val favorCellAdapter: FavorCellAdapter by lazy {
        FavorCellAdapter(emptyList(), this@PaymentMethodsActivity)
    }

    @Inject
    lateinit var presenter: PaymentMethodsPresenter

    @Inject
    lateinit var warningUtil: WarningUtil

    /**
     * Holds only the delete confirmation dialog so onResume can dismiss it. Dialogs from showError
     * are never stored here.
     */
    private var favorDialog: FavorDialog? = null

    /**
     * bindRecycler reads binding, so this has to have run before onCreate reaches that call.
     */
    override fun inject(childView: View) {
        binding = ActivityPaymentMethodsBinding.bind(childView)
    }

    override val analyticsScreenId: AnalyticsScreenId
        get() = AnalyticsScreenId.PAYMENT_METHODS

    override suspend fun getScreenAttributes(): Bundle? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_payment_methods
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with presenter.unbind in onDestroy.
        presenter.bind(this)
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview
        // while card details are shown.
        window.setFlags(FLAG_SECURE, FLAG_SECURE)
        // Both extras are null when the screen is opened through create or getDeferredIntent. Only
        // createForRecurringOrder sets them. selectedPaymentId later decides which card gets the
        // check mark.
        presenter.setRecurringOrder(
            orderId = intent.getStringExtra(KEY_RECURRING_ORDER_ID),
            selectedPaymentId = intent.getStringExtra(KEY_RECURRING_PAYMENT_ID)
        )

        setToolbar()

        setTryAgainOnClickListener {
            presenter.reload()
        }

        bindRecycler()

        // repeatOnLifecycle cancels collection on pause and starts it again on each resume, so
        // states are rendered only while the screen is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.uiState.collect { state ->
                    when (val cards = state.cards) {
                        is AsyncModel.Success -> {
                            hideErrorScreen()
                            showProgress(false)
                            // Passing isEditing along with the cards means toggling edit mode
                            // re-renders every cell with the other click action and trailing icon.
                            handleData(cards.data, state.isEditing)
                        }
                        is AsyncModel.Error -> {
                            Madera.e("PaymentMethodsActivity", "ui state failure", cards.cause)
                            showProgress(false)
                            // From here the try-again listener set in onCreate calls
                            // presenter.reload.
                            showErrorScreen(cards.cause)
                        }
                        is AsyncModel.Loading -> {
                            hideErrorScreen()
                            showProgress(true)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes a delete dialog left open when the screen was paused, so it cannot act on a stale
        // list.
        favorDialog?.dismiss()
        // Editing mode is left and the toolbar action is reset to the Edit label on every resume.
        presenter.setIsEditing(false)
        setActionToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    override fun onCardUpdated() {
        // Tells the caller that the selected card changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onRecurringOrderPaymentUpdated() {
        // Unlike onCardUpdated, this also clears the progress indicator before finishing.
        showProgress(false)
        setResult(Activity.RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This request code is used only when adding a card for a recurring order. A successful
        // add closes this screen too and passes RESULT_OK on to the caller.
        if (requestCode == REQUEST_ADD_RECURRING_PAYMENT && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showError(error: Throwable) {
        // Builds a new dialog on every call and does not store it in favorDialog, so onResume does
        // not dismiss it.
        FavorDialog.Builder(
            context = this@PaymentMethodsActivity,
            title = getString(R.string.error),
            description = warningUtil.getGenericMessageFromException(error)
        )
            .build()
            .show()
    }

    override fun showRefreshProgress(show: Boolean) {
        showProgress(show)
    }

    /**
     * The add-card cell is always last. For example, two cards give three cells, and an empty list
     * gives only the add-card cell.
     */
    internal fun handleData(cards: List<CreditCard>, isEditing: Boolean) {
        val cells = cards.map { it.asFavorCell(isEditing) }
        val addNewCell = bindAddNewCardFavorCell()
        favorCellAdapter.setNewItems(cells + addNewCell)
    }

    private fun onAddNewCardClicked() {
        // If the extra is missing, or its name does not match an AddCardSource constant (valueOf
        // throws), DEFAULT is used. CancellationException is caught first and rethrown, so only
        // that exception gets past the broad Throwable catch.
        val addCardSource = intent.getStringExtra(EXTRA_ADD_CARD_CONTEXT)?.let {
            try {
                AddCardSource.valueOf(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AddCardSource.DEFAULT
            }
        } ?: AddCardSource.DEFAULT

        val recurringOrderId = presenter.recurringOrderId
        val intent = PaymentMethodsAddCardActivity.create(this, addCardSource, recurringOrderId)

        // Without a recurring order, the add-card screen is started normally. With one, it is
        // started for a result that onActivityResult checks.
        if (recurringOrderId == null) {
            startActivitySlideUp(intent)
        } else {
            startActivitySlideUpForResult(intent, REQUEST_ADD_RECURRING_PAYMENT)
        }
    }

    private fun onDeleteCardClicked(cardId: String?) {
        // Does nothing if the cell has no id or the presenter finds no card with that id.
        cardId?.let {
            val selectedCard = presenter.getCard(cardId)
            selectedCard?.let(::showDeleteCardDialog)
        }
    }

    private fun onCardClicked(id: String?) {
        id?.let {
            val selectedCard = presenter.getCard(id)
            // Selection is handed to the presenter. The screen closes only when it calls back
            // onCardUpdated or onRecurringOrderPaymentUpdated.
            selectedCard?.let(presenter::updateCard)
        }
    }

    private fun bindAddNewCardFavorCell(): FavorCell {
        // This cell has no clickId, so onFavorCellClicked routes it by action alone.
        return FavorCell(
            showBottomBorder = false,
            clickAction = FAVOR_CELL_ACTION_ADD_NEW_CARD,
            clickable = true,
            bodyStyle = R.style.Favor_TextView_H5_FontSemiBold_Blue,
            body = getString(R.string.add_new_payment_card),
            rightOption = RightOption()
        )
    }

    private fun bindRecycler() {
        binding.activityPaymentMethodsRecycler.layoutManager = LinearLayoutManager(this)
        // getDimension returns pixels as a float, and toInt truncates it for
        // ProfileItemDecoration.
        binding.activityPaymentMethodsRecycler.addItemDecoration(
            ProfileItemDecoration(this, resources.getDimension(R.dimen.space_80).toInt())
        )
        binding.activityPaymentMethodsRecycler.adapter = favorCellAdapter
    }

    private fun setToolbar() {
        setToolbarTitleCenter(getString(R.string.payment_methods))
        setActionToolbar()
    }

    private fun setActionToolbar() {
        // Always installs the Edit action, which is why onResume can use it to reset the toolbar
        // after leaving editing mode.
        setEditingToolbar()
    }

    private fun setEditingToolbar() {
        // Edit and Done swap each other: each handler updates the presenter's editing flag and
        // then installs the opposite action.
        setToolbarAction(getString(R.string.edit)) {
            presenter.setIsEditing(true)
            setDoneToolbar()
        }
    }

    private fun setDoneToolbar() {
        setToolbarAction(getString(R.string.done)) {
            presenter.setIsEditing(false)
            setEditingToolbar()
        }
    }

    private fun showDeleteCardDialog(creditCard: CreditCard) {
        // Only the primary action deletes, by card id. Cancel does nothing, and the dialog can
        // also be dismissed by cancelling.
        val actions = Lists.newArrayList(
            FavorDialog.DialogAction(
                title = getString(R.string.remove_payment_method),
                clickAction = {
                    presenter.deleteCard(creditCard.id)
                },
                isPrimary = true
            ),
            FavorDialog.DialogAction(
                title = getString(R.string.cancel),
                clickAction = { },
                isPrimary = false
            )
        )

        favorDialog = FavorDialog.Builder(
            context = this@PaymentMethodsActivity,
            title = getString(R.string.remove_payment_method_title),
            description = getString(
                R.string.remove_payment_method_content
            ).format(creditCard.type.getLabel(), creditCard.last4)
        )
            .setActions(actions)
            .setIsCancelable(true)
            .setPrimaryButtonColor(R.color.red_primary)
            .build()

        favorDialog?.show()
    }

    /**
     * In editing mode the click action is delete, so tapping any card opens the delete dialog
     * instead of selecting it.
     */
    private fun CreditCard.asFavorCell(isEditing: Boolean): FavorCell {
        return FavorCell(
            // Favor cell core elements
            titleStyle = R.style.Favor_TextView_Body_FontMedium_Red,
            title = getString(R.string.card_ending_in).format(last4),
            clickable = true,
            clickAction = if (isEditing) FAVOR_CELL_ACTION_DELETE else FAVOR_CELL_ACTION_DEFAULT,
            clickId = id,
            body = type.getLabel(),
            // Right option
            rightOption = getRightOption(isEditing),
            // Left option
            leftOption = LeftOption(
                icon = ImageContent(
                    resId = type.getIconRes()
                )
            ),
            // Bottom content
            detail = getExpiration()
        )
    }

    private fun CreditCard.getRightOption(isEditing: Boolean): RightOption {
        // The editing check comes first, so a selected card shows the trash icon rather than the
        // check mark while editing.
        return when {
            isEditing -> RightOption(
                trailingIcon = ImageContent(
                    resId = R.drawable.ic_trash_core_red_primary
                )
            )
            isSelectedCard() -> RightOption(
                trailingIcon = ImageContent(
                    resId = R.drawable.check
                )
            )
            else -> RightOption()
        }
    }

    /**
     * A selectedPaymentId from the recurring-order extra overrides the default flag. For example,
     * with selectedId "b", a default card "a" is not checked and card "b" is. With no selectedId,
     * the default card is checked.
     */
    private fun CreditCard.isSelectedCard(): Boolean {
        val selectedId = presenter.selectedPaymentId
        return if (selectedId != null) {
            selectedId == id
        } else {
            isDefault
        }
    }

    private fun CreditCard.getExpiration(): String? {
        // The expiring-soon check runs first, so if both checks are true the cell says expiring
        // soon. A null result leaves the detail line empty.
        return when {
            presenter.isCardExpiringSoon(this) -> getString(
                R.string.expiring_soon
            )
            presenter.isCardExpired(this) -> getString(R.string.expired)
            else -> null
        }
    }

    override fun onFavorCellClicked(action: String?, id: String?, title: String?) {
        // A null or unknown action is ignored.
        when (action) {
            FAVOR_CELL_ACTION_ADD_NEW_CARD -> onAddNewCardClicked()
            FAVOR_CELL_ACTION_DELETE -> onDeleteCardClicked(id)
            FAVOR_CELL_ACTION_DEFAULT -> onCardClicked(id)
        }
    }

    companion object {

        /**
         * Compared only in onActivityResult.
         */
        private const val REQUEST_ADD_RECURRING_PAYMENT = 1
        private const val EXTRA_ADD_CARD_CONTEXT = "EXTRA_ADD_CARD_CONTEXT"
        private const val KEY_RECURRING_ORDER_ID = "key_recurring_order_id"
        private const val KEY_RECURRING_PAYMENT_ID = "key_recurring_payment_id"
        /**
         * These values are written into each cell's clickAction and compared in
         * onFavorCellClicked. Both sides must use the same constants.
         */
        private const val FAVOR_CELL_ACTION_ADD_NEW_CARD = "add-new-card"
        private const val FAVOR_CELL_ACTION_DELETE = "delete-card"
        private const val FAVOR_CELL_ACTION_DEFAULT = "card-default"

        /**
         * Carries no extras, so the add-card source falls back to DEFAULT and no recurring order
         * is set.
         */
        fun getDeferredIntent() = DeferredIntent.Builder(PaymentMethodsActivity::class.java).build()

        fun create(
            context: Context,
            addCardSource: AddCardSource = AddCardSource.DEFAULT
        ): Intent {
            val intent = Intent(context, PaymentMethodsActivity::class.java)
            // Stored by enum name, which onAddNewCardClicked turns back into an AddCardSource with
            // valueOf.
            intent.putExtra(EXTRA_ADD_CARD_CONTEXT, addCardSource.name)
            return intent
        }

        fun createForRecurringOrder(
            context: Context,
            recurringOrderId: String,
            selectedPaymentId: String
        ): Intent {
            // No add-card source is set here, so adding a card from a recurring order uses
            // AddCardSource.DEFAULT.
            return Intent(context, PaymentMethodsActivity::class.java)
                .putExtra(KEY_RECURRING_ORDER_ID, recurringOrderId)
                .putExtra(KEY_RECURRING_PAYMENT_ID, selectedPaymentId)
        }
    }
}
