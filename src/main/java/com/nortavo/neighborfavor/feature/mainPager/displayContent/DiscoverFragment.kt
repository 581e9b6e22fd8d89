/*
 * Shows the Discover tab as a Compose screen inside a CoordinatorLayout and turns one-shot action
 * states from DiscoverViewModel into activity launches, dialogs and browser views. onCreate asks
 * the view model for loyalty status and attaches its trace service to the fragment lifecycle.
 * onCreateView builds the view tree from paddings read from the arguments. onViewCreated registers
 * a view-lifecycle observer that builds the error helpers, collects actions between start and
 * stop, and hides the unpaid-favors dialog on pause. Each handled action is acknowledged back to
 * the view model, and an error passed in the arguments is shown once, then removed.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.fragment.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.DiscoverActionState
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragment
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.exceptions.ParcelableException
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.main.OrderErrorHandler
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(), HomeFragment {

    @Inject lateinit var aldabex: Aldabex
    @Inject lateinit var cweNavigation: CweNavigation
    @Inject lateinit var homeNavFragmentPaddings: HomeNavFragmentPaddings

    private val viewModel: DiscoverViewModel by viewModels()

    /**
     * Derived from analyticsScreenId, so both properties report the DISCOVER id.
     */
    override val screenId: String
        get() = analyticsScreenId.screenId

    override val analyticsScreenId: AnalyticsScreenId
        get() = AnalyticsScreenId.DISCOVER

    private var orderErrorHandler: OrderErrorHandler? = null
    /**
     * Assigned only when the view lifecycle reaches ON_CREATE, so the ON_PAUSE handler and
     * onUnpaidFavorsException depend on that event having run first.
     */
    private lateinit var unpaidFavorsDelegate: UnpaidFavorsDelegate
    /**
     * Holds the coroutine that collects actionState; it is non-null only between a view ON_START
     * and the next ON_STOP.
     */
    private var actionStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, including after recreation, not once per view.
        viewModel.getLoyaltyStatus()

        // Attached to the fragment lifecycle rather than the view lifecycle, so it outlives view
        // recreation.
        lifecycle.addObserver(viewModel.discoverTraceService)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val paddingValues = homeNavFragmentPaddings.getPaddingValues(arguments)
        // A zero top padding means the host supplies no inset, so both views fit system windows
        // themselves; any non-zero padding turns this off.
        val fitsSystemWindows = paddingValues.calculateTopPadding() == space0
        val coordinatorLayout = CoordinatorLayout(requireContext())
        coordinatorLayout.fitsSystemWindows = fitsSystemWindows

        val composeView = ComposeView(requireContext())
        coordinatorLayout.addView(composeView)
        composeView.fitsSystemWindows = fitsSystemWindows

        // Disposes the composition with the view lifecycle, so a fragment kept on the back stack
        // drops its UI when its view is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            DiscoverContent(
                model = viewModel,
                values = paddingValues,
                onError = ::onGenericError,
            )
        }

        return coordinatorLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    /**
     * A lifecycle observer added late still receives the events it missed up to the current state,
     * so ON_CREATE is delivered even though registration happens in onViewCreated.
     */
    private fun observeEvents() {
        val lifecycleOwner = viewLifecycleOwner
        // Registered on the view lifecycle, so each new view gets a fresh observer and fresh
        // helpers, and the old observer goes away with the old view.
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        aldabex.trackNavigation(NavigationType.SEARCH, AnalyticsScreenId.DISCOVER.screenId)
                        unpaidFavorsDelegate = UnpaidFavorsDelegate(requireContext())
                        orderErrorHandler = OrderErrorHandler(requireActivity(), unpaidFavorsDelegate, cweNavigation)
                        // Runs after orderErrorHandler is assigned, because non-static errors are
                        // routed through it.
                        presentErrors()
                    }
                    Lifecycle.Event.ON_START -> {
                        // Cancels any leftover collector so that only one collection of
                        // actionState is active.
                        actionStateJob?.cancel()
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Stores this coroutine's own Job so that ON_STOP can cancel the
                            // collection started inside it.
                            actionStateJob = coroutineContext[Job]
                            launch { viewModel.actionState.collect(::onActionState) }
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        viewModel.checkForSessionChange()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        unpaidFavorsDelegate.hide()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        actionStateJob?.cancel()
                        actionStateJob = null
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * ScrollToTop, Empty and BlockingError are ignored here and are not acknowledged; every other
     * case goes through consumeAction.
     */
    private fun onActionState(actionState: DiscoverActionState) {
        when (actionState) {
            is DiscoverActionState.MerchantsList -> consumeAction {
                // Only CUISINE opens the cuisine list; any other type opens the collection list
                // with the same name, id and url.
                val intent = if (actionState.type == DiscoverActionState.MerchantsList.Type.CUISINE) {
                    MerchantListActivity.createForCuisine(
                        requireContext(),
                        actionState.name,
                        actionState.id,
                        actionState.url,
                    )
                } else {
                    MerchantListActivity.createForCollection(
                        requireContext(),
                        actionState.name,
                        actionState.id,
                        actionState.url,
                    )
                }

                startActivitySlideUp(intent)
            }
            is DiscoverActionState.DeferredIntentAction -> consumeAction {
                val intent = actionState.intent
                startActivitySlideUp(intent.buildIntent(requireContext()))
            }
            is DiscoverActionState.CategoryFetched -> consumeAction {
                startActivitySlideUp(
                    MerchantListActivity.createForCategory(
                        requireContext(),
                        actionState.category.name,
                        actionState.category.id,
                    )
                )
            }
            is DiscoverActionState.ModalError -> consumeAction {
                onGenericError(actionState.exception.messageStringModel.asString())
            }
            is DiscoverActionState.ExternalLink -> consumeAction {
                InterApp.viewInBrowser(requireContext(), actionState.destination)
            }
            is DiscoverActionState.UnpaidFavorsError -> consumeAction {
                onUnpaidFavorsException(actionState.exception)
            }
            is DiscoverActionState.Empty -> Unit
            DiscoverActionState.ScrollToTop -> Unit
            is DiscoverActionState.BlockingError -> Unit
        }
    }

    /**
     * The view model is told the action was consumed only after the block returns; if the block
     * throws, the acknowledgement is skipped.
     */
    private fun consumeAction(block: () -> Unit) {
        block()
        viewModel.onActionStateConsumed()
    }

    private fun onGenericError(message: String?) {
        // A null message shows no dialog, which lets the Compose error callback pass null safely.
        message ?: return
        FavorDialog.Builder(requireContext(), getString(R.string.whoops), message).build().show()
    }

    private fun onUnpaidFavorsException(unpaidFavorsException: UnpaidFavorsException) {
        FavorLog.e(unpaidFavorsException, "discover presenter error")
        // The block passed to subscribe opens the CWE screen for the unpaid favor; favorDto must
        // be set on the exception by then, because the !! throws on null.
        unpaidFavorsDelegate
            .show()
            .subscribe {
                val favorDto = unpaidFavorsException.favorDto!!
                startActivity(
                    cweNavigation.getCweIntent(
                        requireContext(),
                        favorDto.id,
                        favorDto.deliveryAddress.lat,
                        favorDto.deliveryAddress.lng,
                        try {
                            // A null stage or non-numeric text gives a null stage; for example "2"
                            // becomes 2.0f, while "abc" hits the catch below.
                            favorDto.stage?.toFloat()
                        } catch (e: NumberFormatException) {
                            null
                        }
                    )
                )
            }
    }

    /**
     * The arguments bundle persists across view recreation, so removing "key_error" after reading
     * it keeps the same error from appearing again on the next ON_CREATE.
     */
    private fun presentErrors() {
        arguments
            ?.takeIf { bundle -> bundle.containsKey("key_error") }
            ?.let { bundle ->
                val error: ParcelableException? = bundle.getParcelable("key_error")
                bundle.remove("key_error")
                error?.let {
                    // A static error builds its dialog from the title, body and action resources
                    // it carries; any other error goes to orderErrorHandler.
                    if (it.isStatic) {
                        FavorDialog.Builder(requireActivity(), it.titleRes, it.bodyRes)
                            .setIconRes(R.drawable.ic_round_med_sign_warning_oltt)
                            .setIsCancelable(true)
                            .setAction(FavorDialog.DialogAction(getString(it.actionRes), null))
                            .build()
                            .show()
                    } else {
                        orderErrorHandler?.call(it)
                    }
                }
            }
    }

    /**
     * Reselecting the Discover tab only forwards a scroll request to the view model.
     */
    override fun onTabReselected() {
        scrollToTop()
    }

    fun scrollToTop() {
        viewModel.scrollToTop()
    }

    companion object {

        /**
         * The default empty bundle ensures that fragments made through this factory always have
         * non-null arguments when the paddings and errors are read.
         */
        fun create(bundle: Bundle = Bundle()) =
            DiscoverFragment().apply {
                arguments = bundle
            }
    }
}
