/*
 * Shows an order summary for one favor. onCreate reads the favor id, optional merchant id, summary
 * context and order-tracking flag from the launching intent, starts collecting the view model's
 * progress, success and error flows, asks the view model to fetch, and renders the success list in
 * a Compose view. Tapping a tooltip logs a press and opens a dialog built from the action's
 * warning. Tapping view receipt logs a press and slides to the physical receipt screen. Intents
 * should come from create so their extras match the keys read here.
 */
package com.nortavo.neighborfavor.feature.receipt.orderSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.databinding.ActivityOrderSummaryBinding
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity
import com.nortavo.neighborfavor.features.credits.ui.components.OrderSummary
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList

@AndroidEntryPoint
class OrderSummaryActivity : Hilt_OrderSummaryActivity() {

    /**
     * Scoped to this activity; onCreate collects its three flows, and the retry button and startup
     * both call its fetch.
     */
    private val viewModel: OrderSummaryViewModel by viewModels()

    /**
     * Set in onCreate to an empty string when the extra is absent.
     */
    private lateinit var favorId: String
    private var merchantId: String? = null
    /**
     * Needed by the fetch and by getScreenAttributes, so onCreate must set it before either runs.
     */
    private lateinit var summaryContext: OrderSummaryContext
    private var fromOrderTracking = false

    private lateinit var binding: ActivityOrderSummaryBinding

    override fun getContentLayout() = R.layout.activity_order_summary

    /**
     * The binding is stored here and used later in onCreate, so this must run before that point.
     */
    override fun inject(childView: View) {
        binding = ActivityOrderSummaryBinding.bind(childView)
    }

    override val screenId: String get() = SCREEN_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        favorId = intent.extras?.getString(KEY_FAVOR_ID) ?: ""
        merchantId = intent.extras?.getString(KEY_MERCHANT_ID)
        // The extra must be present: create always puts it, and casting null to this non-null type
        // throws.
        summaryContext = intent.extras?.getSerializable(KEY_SUMMARY_CONTEXT) as OrderSummaryContext
        fromOrderTracking = intent.extras?.getBoolean(KEY_FROM_ORDER_TRACKING) ?: false

        setupToolbar()
        // Retry repeats the same fetch with the same favor id and context.
        setTryAgainOnClickListener { viewModel.fetchOrderSummary(favorId, summaryContext) }

        // Each flow gets its own child coroutine, so a flow that never completes does not stop the
        // others from being collected.
        lifecycleScope.launch {
            launch { viewModel.showProgress.collect { showProgress(it) } }
            // Any emission, even an empty list, hides the error screen.
            launch { viewModel.orderSummarySuccess.collect { hideErrorScreen() } }
            launch { viewModel.orderSummaryError.collect { showErrorScreen(it) } }
        }
        viewModel.fetchOrderSummary(favorId, summaryContext)

        binding.orderSummaryComposeView.setContent {
            // collectAsState with no initial value works only on a StateFlow, so the screen first
            // draws its current list and recomposes on each new one.
            val state by viewModel.orderSummarySuccess.collectAsState()
            Theme {
                OrderSummary(
                    state.toImmutableList(),
                    onTooltipPress(),
                    onViewReceiptPress(),
                )
            }
        }

    }

    private fun setupToolbar() {
        setToolbarTitle(getString(R.string.order_summary))
        // Opened from order tracking gives a back indicator; any other entry gives a close
        // indicator.
        if (!fromOrderTracking) {
            setToolbarIndicatorClose()
        } else {
            setToolbarIndicatorBack()
        }
    }

    /**
     * Returns the click handler rather than running it. Analytics is sent in a separate coroutine,
     * so navigation does not wait for it.
     */
    private fun onViewReceiptPress() = { display: CheckoutContentDisplay ->
        lifecycleScope.launch {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = AnalyticsElementId.VIEW_RECEIPT_TEXT.elementId,
                    eventId = AnalyticsEventId.VIEW_RECEIPT_PRESS.eventId,
                    params = getScreenAttributes()
                )
            )
        }
        startActivitySlideRight(PhysicalReceiptActivity.create(this@OrderSummaryActivity, display))
    }

    /**
     * Every warning field is read null-safely, so an action without a warning still opens a
     * dialog, with null title, text and button label.
     */
    private fun onTooltipPress() = { action: CheckoutContentAction ->
        val warning = action.warning?.announcement
        lifecycleScope.launch {
            // Starts from the shared screen attributes and adds warning_id, which is null when the
            // action has no warning.
            val attributes = getScreenAttributes().apply {
                putString("warning_id", action.warning?.id)
            }
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = AnalyticsElementId.RECEIPT_TOOLTIP.elementId,
                    eventId = AnalyticsEventId.RECEIPT_TOOLTIP_PRESS.eventId,
                    params = attributes
                )
            )
        }
        FavorDialog.Builder(this@OrderSummaryActivity, warning?.title, warning?.description)
            .setAction(
                FavorDialog.DialogAction(
                    warning?.actions?.firstOrNull()?.title,
                    null
                )
            )
            .build().run {
                show()
            }
    }

    /**
     * Also sent as the params of both press events. The context value is the enum constant's name
     * in lower case.
     */
    override suspend fun getScreenAttributes(): Bundle =
        Bundle().apply {
            putString("favor_id", favorId)
            putString("merchant_id", merchantId)
            putString("context", summaryContext.name.lowercase())
        }

    companion object {
        private const val SCREEN_ID = "order-summary"
        private const val KEY_FAVOR_ID = "key_favor_id"
        private const val KEY_MERCHANT_ID = "key_merchant_id"
        private const val KEY_SUMMARY_CONTEXT = "key_summary_context"
        private const val KEY_FROM_ORDER_TRACKING = "key_from_order_tracking"
        /**
         * Builds the intent read back by onCreate under the same keys; a null merchantId comes
         * back as null.
         */
        fun create(
            context: Context,
            favorId: String,
            merchantId: String?,
            summaryContext: OrderSummaryContext,
            fromOrderTracking: Boolean
        ): Intent {
            return Intent(context, OrderSummaryActivity::class.java)
                .putExtra(KEY_FAVOR_ID, favorId)
                .putExtra(KEY_MERCHANT_ID, merchantId)
                .putExtra(KEY_SUMMARY_CONTEXT, summaryContext)
                .putExtra(KEY_FROM_ORDER_TRACKING, fromOrderTracking)
        }
    }
}
