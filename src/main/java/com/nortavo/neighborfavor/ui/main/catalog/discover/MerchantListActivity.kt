/*
 * Shows a scrolling list of merchants for a category, cuisine or collection, driven by
 * MerchantListViewModel. onCreate reads the title extras, attaches the adapter, sets up the
 * toolbar, then collects the view model's action and state flows. Each state updates the progress
 * indicator, the refresh spinner, the list and any error, and each action starts an activity. The
 * list is fetched again on every resume, on pull-to-refresh and when the MMO timer fires, while
 * the companion builds the intents that carry the extras this screen reads.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityMerchantListBinding
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.OrderErrorHandler
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate
import com.nortavo.neighborfavor.utils.captureMessageFrom
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.ScrollLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MerchantListActivity : Hilt_MerchantListActivity(),
    MerchantListListener {
    private var _binding: ActivityMerchantListBinding? = null

    /**
     * Throws if read before inject assigns _binding, so inject must run before the binding is used
     * in onCreate.
     */
    private val binding: ActivityMerchantListBinding get() = _binding!!

    private val viewModel: MerchantListViewModel by viewModels()

    @Inject
    lateinit var cweNavigation: CweNavigation

    override fun getContentLayout(): Int = R.layout.activity_merchant_list

    /**
     * Chosen on each read: no MMO offer in the view model gives CATEGORY, any offer gives
     * MMO_MINI_DISCOVER.
     */
    override val analyticsScreenId: AnalyticsScreenId
        get() = if (viewModel.getMmoOffer() == null) AnalyticsScreenId.CATEGORY
        else AnalyticsScreenId.MMO_MINI_DISCOVER

    override fun inject(childView: View) {
        _binding = ActivityMerchantListBinding.bind(childView)
    }

    override suspend fun getScreenAttributes(): Bundle = viewModel.getScreenAttributes()

    /**
     * Created on first use in onCreate, with this activity as the listener for clicks, impressions
     * and binds.
     */
    private val merchantListAdapter by lazy { MerchantListAdapter(this) }
    private var unpaidFavorsDelegate: UnpaidFavorsDelegate? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unpaidFavorsDelegate = UnpaidFavorsDelegate(this)
        // A launch without CONTENT_NAME throws IllegalStateException here. The subtitle is
        // optional and only newCollectionDeferredInstance can set it.
        val name = intent.getStringExtra(CONTENT_NAME) ?: error("Content name is required")
        val subtitle = intent.getStringExtra(CONTENT_SUBTITLE)
        binding.merchantListRecycler.layoutManager = ScrollLayoutManager(this)
        binding.merchantListRecycler.adapter = merchantListAdapter

        setupToolbar(name, subtitle)
        viewModel.onCreateView()
        setupFlowsObservers()
        setupSwipeRefresh()
    }

    private fun setupToolbar(name: String, subtitle: String?) {
        setupCollapsingToolbar(name, subtitle)
        // The timer is installed only when an MMO offer exists, and when it fires the list is
        // fetched again with false.
        viewModel.getMmoOffer()?.let(::setupMmoTimer)
    }

    private fun setupSwipeRefresh() = with(binding) {
        swipeRefresh.setOnRefreshListener {
            // The spinner started by the swipe is cleared in onUiState once a state with isLoading
            // false arrives.
            viewModel.fetchMerchantsList(false)
        }
    }

    private fun setupFlowsObservers() {

        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Both collectors are cancelled when the activity falls below STARTED and
                // restarted when it returns, so no UI work runs while stopped. Each flow gets its
                // own launch because collect suspends, and one collector would otherwise block the
                // other.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.merchantListActions
                            .collect(::onUiAction)
                    }
                    launch {
                        viewModel.merchantListUiState
                            .collect(::onUiState)
                    }
                }
            }
        }
    }

    private fun onUiAction(action: MerchantListActions) {
        when (action) {
            is MerchantListActions.Intent -> onOrderCreated(action.deferredIntent)
        }
    }

    private fun onUiState(state: MerchantListUiState) {
        showProgress(state.isLoading)
        // The refresh spinner is left on while loading, so a pull-to-refresh stays visible until
        // the fetch settles.
        if (!state.isLoading) {
            binding.swipeRefresh.isRefreshing = false
        }
        // The adapter receives the full content list on every state, including loading states.
        merchantListAdapter.update(state.merchantContents)
        // A non-null error is handled each time a state carrying it arrives. The generic dialog
        // calls viewModel.clearError() when dismissed.
        state.error?.let(::displayError)
    }

    private fun setupMmoTimer(mmoOffer: MmoOffer) {
        setToolbarMmoTimer(mmoOffer) {
            viewModel.fetchMerchantsList(false)
        }
    }

    private fun displayError(error: Throwable) {
        // Location and unpaid-favor errors get their own flow; anything else is shown in a dialog
        val isOrderError =
            error is NoLocationServicesException || error is UnpaidFavorsException
        // Location-service and unpaid-favor errors go to OrderErrorHandler, which is given the
        // delegate and cweNavigation. Every other throwable becomes a one-button dialog whose
        // message comes from captureMessageFrom.
        if (isOrderError) {
            OrderErrorHandler(this, unpaidFavorsDelegate, cweNavigation).call(error)
        } else {
            val positiveText = getString(R.string.dialog_ok)
            val message = captureMessageFrom(error)
            FavorDialog.Builder(this, positiveText, message)
                .setAction(FavorDialog.DialogAction(positiveText))
                .setOnDismissListener { viewModel.clearError() }
                .build().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so returning to the screen
        // refreshes the list with the default argument.
        viewModel.fetchMerchantsList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button closes this screen and reports the item as handled.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Hides the unpaid-favors UI when the screen leaves the foreground. The delegate is null
        // only before onCreate assigns it.
        unpaidFavorsDelegate?.hide()
    }

    override fun onImpression(position: Int, merchant: MerchantContent) {
        viewModel.onImpression(position, merchant)
    }

    override fun onMerchantClicked(merchant: MerchantContent) {
        // Starts from the screen attributes, then adds the merchant id and the delivery fee under
        // two analytics keys before sending the press event.
        val attrs = viewModel.getScreenAttributes()
        attrs.putString("merchant_id", merchant.id)
        attrs.putString(
            AnalyticsAttributes.DELIVERY_FEE.value,
            merchant.merchantDeliveryDetails.deliveryFee
        )
        attrs.putString(
            AnalyticsAttributes.BADGE_DELIVERY_FEE.value,
            merchant.merchantDeliveryDetails.deliveryFee
        )
        analyticsEventManager.sendEvent(
            PressCategoryMerchantAnalyticsEvent(
                screenId,
                attrs,
            )
        )
        // The progress indicator stays on until onOrderCreated hides it, after the view model
        // emits an Intent action.
        showProgress(true)
        viewModel.onMerchantClicked(merchant)
    }

    override fun onBindMerchantVH(id: String) {
        // Each bound merchant view holder asks the view model for ETAs by merchant id.
        viewModel.fetchPreAskEtas(id)
    }

    private fun onOrderCreated(deferredIntent: DeferredIntent) {
        // The intent is built with this activity as context, and progress is hidden before the
        // slide-up launch.
        val intent = deferredIntent.buildIntent(this)
        showProgress(false)
        startActivitySlideUp(intent)
    }

    companion object {
        const val CONTENT_NAME = "content_name"
        const val CONTENT_SUBTITLE = "content_subtitle"

        fun createForCategory(
            context: Context,
            categoryName: String,
            categoryId: String
        ): Intent {
            // A category intent sets category_id and the required name but never a subtitle.
            return Intent(context, MerchantListActivity::class.java)
                .apply {
                    putExtra("category_id", categoryId)
                    putExtra(CONTENT_NAME, categoryName)
                }
        }

        fun createForCuisine(
            context: Context,
            contentName: String,
            cuisineId: String,
            cuisineUrl: String,
        ): Intent {
            return Intent(context, MerchantListActivity::class.java)
                .apply {
                    putExtra("cuisine_url", cuisineUrl)
                    // The cuisine id is stored under the category_id key, next to cuisine_url.
                    putExtra("category_id", cuisineId)
                    putExtra(CONTENT_NAME, contentName)
                }
        }

        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun newCategoryDeferredInstance(
            categoryId: String,
            categoryName: String,
        ): DeferredIntent =
            DeferredIntent.Builder(MerchantListActivity::class.java)
                .putString("category_id", categoryId)
                .putString(CONTENT_NAME, categoryName)
                .build()

        fun createForCollection(
            context: Context,
            contentName: String,
            collectionId: String,
            collectionUrl: String,
        ): Intent {
            return Intent(context, MerchantListActivity::class.java)
                .apply {
                    // A collection intent uses collection_url and collection_id, with no
                    // category_id.
                    putExtra("collection_url", collectionUrl)
                    putExtra("collection_id", collectionId)
                    putExtra(CONTENT_NAME, contentName)
                }
        }

        fun newCollectionDeferredInstance(
            collectionId: String,
            collectionTitle: String,
            collectionSubtitle: String?
        ): DeferredIntent =
            DeferredIntent.Builder(MerchantListActivity::class.java)
                .putString("collection_id", collectionId)
                .putString(CONTENT_NAME, collectionTitle)
                .apply {
                    // The subtitle is added only when it is non-null, so onCreate reads null for
                    // CONTENT_SUBTITLE otherwise.
                    collectionSubtitle?.let {
                        putString(CONTENT_SUBTITLE, it)
                    }
                }
                .build()
    }
}
