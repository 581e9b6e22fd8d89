/*
 * Shows the help topics for one favor, loaded through an injected HelpPresenter and rendered by
 * FavorHelpAdapter. The companion factories put the favor id, returned flag, paid value and,
 * optionally, a merchant flag into the Intent, and setData reads them back. onCreate binds the
 * presenter before any fetch can start. onStart and the refresh icon then request data, and the
 * presenter answers through the HelpView callbacks. Row taps return through HelpTopicListener and
 * open other screens for the same favorId. onDestroy unbinds the presenter.
 */
package com.nortavo.neighborfavor.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.net.favor.models.HelpContent
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

class HelpTopicsActivity : CollapsibleToolbarActivity(), HelpView, HelpTopicListener {

    /**
     * The adapter gets this activity as its HelpTopicListener, so row taps come back to
     * onMerchantClick, onTopicClick and onCancelClick.
     */
    private val adapter: FavorHelpAdapter = FavorHelpAdapter(this)
    @BindView(R.id.refresh_icon)
    lateinit var helpRefreshIcon: ImageView
    @BindView(R.id.error_group)
    lateinit var errorGroup: Group

    @BindView(R.id.in_app_help_list)
    lateinit var recyclerView: RecyclerView
    @Inject
    lateinit var presenter: HelpPresenter

    /**
     * Other classes can read it, but only onCreate sets it; it stays empty if the Intent has no
     * "favor_id" extra.
     */
    var favorId = ""
        private set

    /**
     * Filled in by setData, so a merchant tap before the first data arrives passes false.
     */
    private var isReturned = false

    override fun getContentLayout(): Int = R.layout.activity_in_app_help

    override val screenId: String
        get() = "help-topics"

    override suspend fun getScreenAttributes(): Bundle? {
        return null
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        favorId = intent.getStringExtra("favor_id") ?: ""
        setToolbarTitle(getString(R.string.help))
        setToolbarIndicatorCancel()

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The presenter must be bound before onStart or the refresh icon trigger a fetch, so it
        // has a view to report results to.
        presenter.bind(this)
        helpRefreshIcon.setOnClickListener {
            showRefreshProgress(true)
            // lifecycle.coroutineScope is cancelled when the activity is destroyed, so a fetch
            // still running at that point stops with it.
            lifecycle.coroutineScope.launch { presenter.fetchFavorHelp(favorId) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including coming back from a topic, merchant or cancellation
        // screen, so the list is reloaded each time.
        lifecycle.coroutineScope.launch { presenter.fetchFavorHelp(favorId) }
    }

    override fun setData(content: List<HelpContent>) {
        // If the extra is missing, paid defaults to 1 and shouldShowMerchant to true; only
        // createWithoutMerchant sets the merchant flag to false.
        val paid = intent.getIntExtra("favor_paid", 1)
        isReturned = intent.getBooleanExtra("is_returned", false)
        val shouldShowMerchant =
            intent.getBooleanExtra("show_merchant", true)
        recyclerView.visibility = View.VISIBLE
        errorGroup.visibility = View.GONE
        adapter.setContentData(content, paid, shouldShowMerchant, isReturned)
    }

    override fun inject(view: View) {}

    override fun onMerchantClick(title: String) {
        // The returned flag is passed on under the key "key_is_returned", not the "is_returned"
        // key this activity reads.
        startActivity(OrderDetailsActivity.create(
                this,
                favorId,
                title).putExtra("key_is_returned", isReturned))
    }

    override fun onTopicClick(topicId: String) {
        startActivity(HelpTopicDetailsActivity.createForTopic(this, favorId, topicId))
    }

    override fun onCancelClick() {
        startActivity(FavorCancellationActivity.newInstance(this, favorId))
    }

    override fun showRefreshProgress(showProgress: Boolean) {
        progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE

    }

    /**
     * Replaces the list with the error group and turns off the progress indicator that the refresh
     * tap turned on.
     */
    override fun showError() {
        collapseToolbar()
        recyclerView.visibility = View.GONE
        errorGroup.visibility = View.VISIBLE
        showRefreshProgress(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    companion object {

        @JvmStatic
        fun createForFavor(context: Context,
                           favorId: String,
                           isReturned: Boolean, paid: Int): Intent {
            return Intent(context, HelpTopicsActivity::class.java)
                    .putExtra("favor_id", favorId)
                    .putExtra("is_returned", isReturned)
                    .putExtra("favor_paid", paid)
        }

        /**
         * Wraps createForFavor and only adds show_merchant=false, which setData passes to the
         * adapter.
         */
        fun createWithoutMerchant(context: Context,
                                  favorId: String,
                                  isReturned: Boolean, paid: Int): Intent {
            return createForFavor(context, favorId, isReturned, paid).putExtra("show_merchant", false)
        }
    }


}
