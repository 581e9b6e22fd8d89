/*
 * Hosts the search screen as a fragment whose whole UI is one Compose tree driven by
 * SearchViewModel. Lifecycle calls are passed to the view model, with onStart going to onStart and
 * onResume going to checkForSessionChange. The fragment also collects the view model's one-off
 * actions, turning Intent actions into activity starts and Error actions into calls on an
 * OrderErrorHandler built once the view exists. A FocusRequester is shared with the composable, so
 * a reselected tab can scroll to the top and focus the search field.
 */
package com.nortavo.neighborfavor.ui.order.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragment
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.ui.main.OrderErrorHandler
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate
import com.nortavo.neighborfavor.ui.order.search.composables.SearchContent
import com.nortavo.neighborfavor.ui.order.search.content.SearchUiAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), HomeFragment {
    @Inject lateinit var cweNavigation: CweNavigation
    @Inject lateinit var aldabex: Aldabex

    private lateinit var orderErrorHandler: OrderErrorHandler

    private val viewModel: SearchViewModel by viewModels()

    override val screenId: String
        get() = AnalyticsScreenId.SEARCH.screenId
    private val focusRequester = FocusRequester()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val parent = CoordinatorLayout(requireContext())
        parent.fitsSystemWindows = true

        val composeView = ComposeView(requireContext())
        parent.addView(composeView)
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SearchContent(
                    model = viewModel,
                    requester = focusRequester
                )
            }
        }
        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, before setupObservers, because the Error branch of the collector calls
        // onError, which reads this lateinit field.
        orderErrorHandler = OrderErrorHandler(requireActivity(), UnpaidFavorsDelegate(requireContext()), cweNavigation)
        setupObservers()
        aldabex.trackNavigation(NavigationType.SEARCH, screenId)
    }

    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
     * starts again with a new view. Actions other than Intent and Error are ignored by this
     * collector.
     */
    private fun setupObservers() {
        viewModel.searchUiActions
            .onEach { event ->
                when (event) {
                    is SearchUiAction.Intent -> {
                        val intent = event.deferredIntent
                        startActivitySlideRight(intent.buildIntent(requireContext()))
                    }
                    is SearchUiAction.Error -> onError(event.throwable)
                    else -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the view model only reloads when the address is missing or has
        // changed.
        viewModel.checkForSessionChange()
    }

    /**
     * The view model can send a null throwable when a failure carries no original exception, and
     * that case is dropped here.
     */
    private fun onError(error: Throwable?) {
        error?.let { orderErrorHandler.call(it) }
    }

    fun scrollToTop() {
        viewModel.scrollToTop()
    }

    override fun onTabReselected() {
        scrollToTop()
        focusRequester.requestFocus()
    }

    companion object {
        fun create(): SearchFragment {
            return SearchFragment()
        }
    }
}
