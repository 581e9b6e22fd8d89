/*
 * Runs the screen where a customer cancels a favor. It reads the favor id and stage from the
 * launching intent, asks the view model for the cancelation data, and shows the reasons as radio
 * buttons plus an optional order summary. Comment text and the chosen reason go to the view model
 * as they change, and the progress button submits. Three view-model flows drive the UI: viewState
 * handles loading, error and content; cancelViewState turns the button spinner on and off;
 * viewEffect shows dialogs, logs analytics or finishes the activity. onCreate must read the extras
 * before anything touches the lateinit favor fields.
 */
package com.nortavo.neighborfavor.ui.favor.cancel

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.analytics.BackButtonChargePressAnalyticsEvent
import com.nortavo.neighborfavor.data.favor.api.analytics.BackButtonFreePressAnalyticsEvent
import com.nortavo.neighborfavor.data.favor.api.analytics.CancelButtonChargePressAnalyticsEvent
import com.nortavo.neighborfavor.data.favor.api.analytics.CancelButtonFreePressAnalyticsEvent
import com.nortavo.neighborfavor.data.favor.api.analytics.TrackingCancelDismissedAnalyticsEvent
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.databinding.ActivityCancelFavorBinding
import com.nortavo.neighborfavor.feature.receipt.orderSummary.ReceiptListener
import com.nortavo.neighborfavor.feature.receipt.orderSummary.SummaryReceiptAdapter
import com.nortavo.neighborfavor.feature.receipt.orderSummary.SummaryReceiptItemDecoration
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationReason
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewError
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewIdle
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewLoading
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewStateError
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewStateSuccess
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewSuccess
import com.nortavo.neighborfavor.ui.favor.cancel.model.FavorCancelationCancelViewState
import com.nortavo.neighborfavor.ui.favor.cancel.model.FavorCancelationViewEffect
import com.nortavo.neighborfavor.ui.favor.cancel.model.FavorCancelationViewState
import com.nortavo.neighborfavor.ui.favor.cancel.model.LogAnalyticsEvent
import com.nortavo.neighborfavor.ui.favor.cancel.model.OnCancelationCommentUpdated
import com.nortavo.neighborfavor.ui.favor.cancel.model.OnCancelationReasonChosen
import com.nortavo.neighborfavor.ui.favor.cancel.model.ShowNoCommentModal
import com.nortavo.neighborfavor.ui.favor.cancel.model.ShowNoReasonModal
import com.nortavo.neighborfavor.ui.favor.cancel.model.ViewError
import com.nortavo.neighborfavor.ui.favor.cancel.model.ViewLoading
import com.nortavo.neighborfavor.ui.favor.cancel.model.ViewSuccess
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FavorCancelationActivity: Hilt_FavorCancelationActivity(), ReceiptListener {

    companion object {
        /**
         * These keys serve twice: onCreate reads the intent extras with them, and
         * getScreenAttributes writes the screen attribute bundle with them.
         */
        private const val KEY_FAVOR_ID = "favor_id"
        private const val KEY_FAVOR_STAGE = "favor_stage"
    }

    /**
     * The viewModels delegate keeps the same view model across recreation, so on a recreate
     * initViews only resets input and does not fetch again.
     */
    private val viewModel by viewModels<FavorCancelationViewModel>()
    /**
     * Starts empty and gets its rows only in updateOrderSummary. This activity is the listener,
     * and only onTooltipPress does anything.
     */
    private val orderSummaryAdapter = SummaryReceiptAdapter(emptyList(), this)

    private lateinit var binding: ActivityCancelFavorBinding
    /**
     * Set in onCreate from the extras. Reading either field earlier, for example through
     * getScreenAttributes, throws UninitializedPropertyAccessException.
     */
    private lateinit var favorId: String
    private lateinit var favorStage: String

    override fun getContentLayout(): Int = R.layout.activity_cancel_favor
    override fun inject(childView: View) { binding = ActivityCancelFavorBinding.bind(childView) }

    override val screenId = "customer_cancel"
    override suspend fun getScreenAttributes() = Bundle().apply {
        putString(KEY_FAVOR_ID, favorId)
        putString(KEY_FAVOR_STAGE, favorStage)
    }

    /**
     * Each edit sends the whole current text, not a diff, so the view model always holds the
     * latest comment. One of the two comment setup methods registers it exactly once.
     */
    private val commentWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onCommentChanged(OnCancelationCommentUpdated(charSequence.toString()))
        }

        override fun afterTextChanged(editable: Editable) { }
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws a NullPointerException if the caller left out either extra, so a launcher
        // must always supply both id and stage.
        favorId = intent.getStringExtra(KEY_FAVOR_ID)!!
        favorStage = intent.getStringExtra(KEY_FAVOR_STAGE)!!

        setToolbarIndicatorBack()
        setToolbarTitle(getString(R.string.cancel_this_favor_question))
        setExpandedTitleGravity(Gravity.START)
        setFavorProgressButton(1, getString(R.string.cancel_this_favor)) { onSubmitClick(favorId) }
        // Retrying from the error screen runs the same fetch as a first launch.
        setTryAgainListener { viewModel.fetchData(favorId) }
        setUpOrderSummary()
        // The layout's submit button is the legacy screen's; this screen submits through its progress button.
        findViewById<View>(R.id.activity_cancel_favor_submit).visibility = View.GONE

        // The collectors start before initViews asks for data, so the emissions caused by
        // fetchData reach handlers already in place.
        initObservers()
        initViews(savedInstanceState)
    }

    override fun onTooltipPress(action: CheckoutContentAction) {
        // A tooltip action without a warning still logs the press, with a null warning_id, and
        // opens a dialog with a null title and body.
        val announcement = action.warning?.announcement
        val payload: Bundle = Bundle().apply {
            putString("warning_id", action.warning?.id)
        }

        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId,
                AnalyticsElementId.RECEIPT_TOOLTIP.elementId,
                AnalyticsEventId.RECEIPT_TOOLTIP_PRESS.eventId,
                params = payload
            )
        )

        // Only the first announcement action supplies the button title. A null announcement or
        // null or empty actions leave the title null.
        val dialog = FavorDialog.Builder(this, announcement?.title, announcement?.description)
            .setAction(FavorDialog.DialogAction(announcement?.actions?.firstOrNull()?.title, null))
            .build()

        dialog.show()
    }

    private fun initViews(savedInstanceState: Bundle?) {
        // On a fresh start the watcher is attached and data fetched. On recreate the comment is
        // cleared and the chosen reason reset instead, so no earlier selection carries over.
        if (savedInstanceState == null) {
            setUpCommentsView()
            viewModel.fetchData(favorId)
        } else {
            setUpCommentsViewOnRecreate()
            viewModel.clearReason()
        }
    }

    private fun addRadioButtons(reasons: List<FavorCancelationReason>) {
        // Clears old buttons first, so a repeated ViewSuccess rebuilds the list and does not add
        // duplicates.
        binding.radioGroup.removeAllViews()

        reasons.forEach { reason ->
            val rdbtn = AppCompatRadioButton(this)

            rdbtn.apply {
                setButtonDrawable(R.drawable.background_radiobutton)
                // Only the start padding is set to the space_16 dimension. The other three sides
                // keep the button's own padding.
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.space_16),
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
                text = reason.reason
                setTextColor(ContextCompat.getColor(this@FavorCancelationActivity, R.color.foreground_primary))
                typeface = ResourcesCompat.getFont(this@FavorCancelationActivity, R.font.font_medium)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // Checking a button in a RadioGroup unchecks the one checked before, so one switch
                // fires this twice. The old button goes back to the medium font, the new one turns
                // semi-bold and sends its reason id. Unchecking never reports to the view model.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!isChecked) {
                        buttonView.typeface = ResourcesCompat.getFont(this@FavorCancelationActivity, R.font.font_medium)
                        return@setOnCheckedChangeListener
                    }

                    buttonView.typeface = ResourcesCompat.getFont(this@FavorCancelationActivity, R.font.font_semi_bold)
                    viewModel.onCancelationReasonChosen(OnCancelationReasonChosen(reason.id))
                }
            }

            val params = RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            binding.radioGroup.addView(rdbtn, params)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow logs a dismissed event and then follows the same path as the
            // system back action.
            analyticsEventManager.sendEvent(TrackingCancelDismissedAnalyticsEvent(screenId, favorId))
            handleOnBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun handleOnBackPressed() {
        // The view model is told before super runs, because super may finish the activity.
        viewModel.onBackPressed(favorId, favorStage)
        super.handleOnBackPressed()
    }

    private fun setUpCommentsViewOnRecreate() {
        // The post defers these steps past the current pass. The watcher is attached before the
        // clear, so clearing sends an empty comment to the view model and keeps it in step with
        // the field.
        binding.cancelFavorComments.post {
            binding.cancelFavorComments.addTextChangedListener(commentWatcher)
            binding.cancelFavorComments.text?.clear()
            binding.cancelFavorComments.clearFocus()
            ViewUtils.forceHide(this, binding.cancelFavorComments)
        }
    }

    private fun setUpCommentsView() {
        binding.cancelFavorComments.addTextChangedListener(commentWatcher)
    }

    private fun showLoadingOverlay(show: Boolean) {
        showProgress(show)
    }

    private fun setUpOrderSummary() {
        binding.orderSummary.apply {
            layoutManager = LinearLayoutManager(this@FavorCancelationActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(SummaryReceiptItemDecoration(this@FavorCancelationActivity))
            adapter = orderSummaryAdapter
        }
    }

    private fun initObservers() {
        // Each collector runs in lifecycleScope until the activity is destroyed, not only while it
        // is visible.
        viewModel.viewState.onEach { handleViewState(it) }.launchIn(lifecycleScope)
        viewModel.viewEffect.onEach { handleEffect(it) }.launchIn(lifecycleScope)
        viewModel.cancelViewState.onEach { handleCancelState(it) }.launchIn(lifecycleScope)
    }

    private fun handleCancelState(state: FavorCancelationCancelViewState) {
        // Success and error both just stop the spinner. Finishing the screen or showing the
        // failure dialog comes through viewEffect.
        when (state) {
            is CancelViewIdle -> {
                // no-op
            }
            is CancelViewLoading -> {
                setFavorProgressButtonShowProgress(true)
            }
            is CancelViewStateSuccess -> {
                setFavorProgressButtonShowProgress(false)
            }
            is CancelViewStateError -> {
                setFavorProgressButtonShowProgress(false)
            }
        }
    }

    private fun handleEffect(effect: FavorCancelationViewEffect) {
        when (effect) {
            is ShowNoReasonModal -> showDialog(R.string.cancel_require_reason_title, R.string.cancel_require_reason_body)
            is ShowNoCommentModal -> showDialog(R.string.cancel_enter_reason_title, R.string.cancel_require_comment_body)
            is LogAnalyticsEvent -> logAnalyticsEvent(effect.eventId, effect.favorId, effect.favorStage, effect.chargeAmount)
            is CancelViewError -> onCancelFavorError(effect.errorMessage)
            is CancelViewSuccess -> onCancelFavorSuccess()
        }
    }

    private fun logAnalyticsEvent(eventId: String, favorId: String, favorStage: String, chargeAmount: Double?) {
        // Maps the view model's string id to a typed event. An unknown id returns without sending
        // anything, and a missing charge amount is logged as 0.0.
        val event = when (eventId) {
            "back_button_free__press" -> BackButtonFreePressAnalyticsEvent(screenId, favorId, favorStage)
            "back_button_charge__press" -> BackButtonChargePressAnalyticsEvent(screenId, favorId, favorStage, chargeAmount ?: 0.0)
            "cancel_button_free__press" -> CancelButtonFreePressAnalyticsEvent(screenId, favorId, favorStage)
            "cancel_button_charge__press" -> CancelButtonChargePressAnalyticsEvent(screenId, favorId, favorStage, chargeAmount ?: 0.0)
            else -> return
        }

        analyticsEventManager.sendEvent(event)
    }

    private fun handleViewState(state: FavorCancelationViewState) {
        when (state) {
            is ViewSuccess -> {
                showLoadingOverlay(false)
                hideErrorScreen()
                handleSuccess(state)
            }
            is ViewError -> {
                showLoadingOverlay(false)
                showFetchDataError(state.throwable)
            }
            is ViewLoading -> showLoadingOverlay(true)
        }
    }

    private fun handleSuccess(data: ViewSuccess) {
        updateFavorCancelation(data)
        setFavorProgressButtonGroupVisibility(View.VISIBLE)
        // With a null summary, the order summary list and the reason divider keep whatever
        // visibility the layout gives them.
        data.summary?.let { updateOrderSummary(it) }
    }

    private fun updateOrderSummary(summary: OrderSummary) {
        binding.orderSummary.visibility = View.VISIBLE
        binding.reasonDivider.visibility = View.VISIBLE
        orderSummaryAdapter.setNewItems(summary.checkoutSections)
    }

    private fun updateFavorCancelation(data: ViewSuccess) {
        binding.favorCancelBody.text = data.body
        setFavorProgressButtonText(data.actionButtonTitle)
        addRadioButtons(data.reasons)
    }

    private fun showFetchDataError(throwable: Throwable) {
        showErrorScreen(throwable)
        // The button group is hidden, so the user cannot submit while the fetch has failed.
        setFavorProgressButtonGroupVisibility(View.GONE)
    }

    private fun onSubmitClick(favorId: String) {
        viewModel.onSubmitClicked(favorId, favorStage)
        ViewUtils.forceHide(this, binding.cancelFavorComments)
        // The hint stays on only while the comment is empty. A null text counts as empty, so ""
        // and null both enable it.
        binding.cancelFavorCommentsLayout.isHintEnabled = binding.cancelFavorComments.text?.let { it.isEmpty() } ?: true
    }

    private fun showDialog(
        @StringRes titleText: Int,
        @StringRes bodyText: Int,
        action: (() -> Unit)? = null,
    ) {
        // Resolves the string resources, then uses the String overload so both overloads build the
        // same dialog.
        showDialog(
            titleText = getString(titleText),
            bodyText = getString(bodyText),
            action = action
        )
    }

    private fun showDialog(
        titleText: String,
        bodyText: String,
        action: (() -> Unit)? = null,
    ) {
        // The single OK button runs the optional callback. With none given, it only dismisses the
        // dialog.
        val dialog = FavorDialog.Builder(this, titleText, bodyText)
            .setAction(FavorDialog.DialogAction(getString(R.string.dialog_ok)) { action?.invoke() })
            .build()

        dialog.show()
    }

    private fun onCancelFavorSuccess() {
        // RESULT_OK lets the launching screen tell a finished cancelation apart from a back press.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onCancelFavorError(errorMessage: String?) {
        // A server message, when present, is shown under the generic failure title. Otherwise the
        // stock error text is used. Either dialog finishes the screen on OK.
        errorMessage?.let {
            val title = getString(R.string.cancelation_failed)
            showDialog(title, it) { finish() }
            return
        }

        showDialog(R.string.cancelation_failed,R.string.error_canceling_favor ) { finish() }
    }

    /**
     * Both callbacks are part of ReceiptListener. On this screen they deliberately do nothing.
     */
    override fun onViewReceipt(display: CheckoutContentDisplay) {
        // no-op
    }

    override fun onContentActionPress(url: String?) {
        // no-op
    }
}
