/*
 * Shows a favor's order summary as a list of receipt rows and handles taps on those rows. The
 * Intent from create carries the favor id, an optional merchant id and the summary context.
 * onCreate reads them, binds the presenter and asks it to fetch, and the presenter then calls back
 * into showProgress, setContentData or showError. Row taps arrive through the ReceiptListener
 * methods, which log a press event from lifecycleScope and then open the physical receipt or a
 * tooltip dialog. Both press events build their attributes from getScreenAttributes.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity
import com.nortavo.neighborfavor.feature.receipt.orderSummary.ReceiptListener
import com.nortavo.neighborfavor.io.analytics.AnalyticsElement
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.model.OrderSummaryContext
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.views.FavorDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderSummaryActivity: ToolbarActivity(),OrderSummaryView, ReceiptListener  {

    companion object{
        private const val KEY_FAVOR_ID = "key_favor_id"
        private const val KEY_MERCHANT_ID = "key_merchant_id"
        private const val KEY_SUMMARY_CONTEXT = "key_summary_context"

        /**
         * Builds the only Intent shape onCreate accepts: the favor id and context must be present,
         * while a null merchant id is allowed and is read back as null.
         */
        fun create(
            context: Context,
            favorId: String,
            merchantId: String?,
            summaryContext: OrderSummaryContext
        ): Intent {
            return Intent(context, OrderSummaryActivity::class.java)
                .putExtra(KEY_FAVOR_ID, favorId)
                .putExtra(KEY_MERCHANT_ID, merchantId)
                .putExtra(KEY_SUMMARY_CONTEXT, summaryContext)
        }
    }

    @BindView(R.id.summary_receipt) lateinit var recyclerView: RecyclerView
    @BindView(R.id.error_group) lateinit var errorGroup: Group
    @BindView(R.id.refresh_icon) lateinit var refreshIcon: View

    @Inject lateinit var presenter: OrderSummaryPresenter

    private var merchantId: String? = null
    lateinit var favorId: String
    lateinit var summaryContext: OrderSummaryContext

    override val screenId: String get() = "order-summary"

    override fun getContentLayout(): Int = R.layout.activity_order_summary

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)

        // Because of the !! calls, a launch with no extras or no favor id fails here with a
        // NullPointerException, and the cast fails if the context extra is missing or of another
        // type.
        favorId = intent.extras!!.getString(KEY_FAVOR_ID)!!
        merchantId =  intent.extras!!.getString(KEY_MERCHANT_ID)
        summaryContext = intent.extras!!.getSerializable(KEY_SUMMARY_CONTEXT) as OrderSummaryContext

        setToolbarTitle(getString(R.string.order_summary))
        setToolbarIndicatorClose()

        // bind must come before fetchSummary, because fetchSummary immediately calls the view
        // through the presenter's lateinit field.
        presenter.bind(this)
        presenter.fetchSummary(favorId,summaryContext)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing cancels any fetch still in flight, so a late result is not delivered to
        // this destroyed activity.
        presenter.unbind()
    }

    /**
     * Runs on the main thread because the presenter observes there; the adapter gets this activity
     * as its ReceiptListener so receipt rows can call back into it.
     */
    override fun setContentData(summaryContent: List<CheckoutSection>) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(SummaryReceiptItemDecoration(context = this))
        recyclerView.adapter = SummaryReceiptAdapter(
                summaryContent
                , this)
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun onViewReceipt(display: CheckoutContentDisplay) {
        // The event is sent in a coroutine while the navigation below runs at once, so the receipt
        // screen opens without waiting for analytics.
        lifecycleScope.launch {
            val attributes = getScreenAttributes()
            val element = AnalyticsElement(
                AnalyticsElementId.VIEW_RECEIPT_TEXT,
                AnalyticsEventId.VIEW_RECEIPT_PRESS
            )
            analyticsEventManager.sendPressEvent(this@OrderSummaryActivity, element.eventId, element.elementId, attributes)
        }

        startActivitySlideRight(PhysicalReceiptActivity.create(this,display))

    }

    override fun showError() {
        errorGroup.visibility = View.VISIBLE
        // Each error replaces the click listener; a tap hides the error views and retries with the
        // same favor id and context, which shows progress again and ends in setContentData or
        // another showError.
        refreshIcon.setOnClickListener {
            errorGroup.visibility = View.GONE
            presenter.fetchSummary(favorId,summaryContext)
        }
    }

    // Only add-code rows fire this, and this screen's adapter has none.
    override fun onContentActionPress(url: String?) {}

    override fun onTooltipPress(action: CheckoutContentAction) {

        // A missing warning or announcement makes each value below null, so the dialog gets null
        // title, description and button text, and warning_id is logged as null.
        val announcement  = action.warning?.announcement

        lifecycleScope.launch {
            val attributes = getScreenAttributes()

            attributes.putString("warning_id",action.warning?.id)

            val element = AnalyticsElement(AnalyticsElementId.RECEIPT_TOOLTIP,
                AnalyticsEventId.RECEIPT_TOOLTIP_PRESS)
            analyticsEventManager.sendPressEvent(this@OrderSummaryActivity, element.eventId, element.elementId, attributes)
        }

        FavorDialog.Builder(this
            ,announcement?.title
            ,announcement?.description
            )
            .setAction(
                FavorDialog.DialogAction(announcement?.actions?.firstOrNull()?.title,null)
            )
            .build().show()
    }

    /**
     * The context is the enum constant's name passed through Kotlin's locale-independent
     * lowercase(), and merchant_id is put even when it is null.
     */
    override suspend fun getScreenAttributes(): Bundle {
        return Bundle().apply {
            putString("favor_id", favorId)
            putString("merchant_id", merchantId)
            putString("context", summaryContext.name.lowercase())
        }
    }
}
