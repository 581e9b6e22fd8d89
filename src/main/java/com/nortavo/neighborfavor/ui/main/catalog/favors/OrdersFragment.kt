/*
 * Shows the user's favors in a Compose view inside a view-based fragment, drawing loading, error,
 * list or empty content from the view model's state. A tap on a favor is routed to order details,
 * a tracking screen or help, depending on the host activity and the favor's fields. Results from
 * those screens refetch either one favor or the whole list. onAttach reads the host's type into
 * flags that onViewCreated and the click handler later use, so those flags are fixed before any
 * view exists. The binding is set in inject and cleared in onDestroyView.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FavorState
import com.nortavo.neighborfavor.data.favor.api.models.favorState
import com.nortavo.neighborfavor.data.favor.api.models.metaState
import com.nortavo.neighborfavor.databinding.FragmentMyFavorsBinding
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavOverlayHost
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation
import com.nortavo.neighborfavor.features.order.details.domain.api.OrderDetailsDestination
import com.nortavo.neighborfavor.features.orders.data.api.analytics.FavorPressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.ui.main.catalog.favors.data.api.EmptyShownAnalyticsEvent
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment() {

    private var _binding: FragmentMyFavorsBinding? = null
    /**
     * Throws if read before inject or after onDestroyView, so only use it while the view exists.
     */
    private val binding: FragmentMyFavorsBinding
        get() = _binding!!

    /**
     * Scoped to the fragment rather than its view, so loaded state survives view recreation; the
     * check in onViewCreated relies on this.
     */
    private val viewModel: MyFavorsViewModel by viewModels()

    @Inject
    lateinit var aldabex: Aldabex

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var menuNavigation: MenuNavigation

    @Inject
    lateinit var favorOriginTracker: FavorOriginTracker

    @Inject
    lateinit var cweNavigation: CweNavigation

    @Inject
    lateinit var helpNavigation: HelpNavigation

    private var fragmentListener: OrdersFragmentListener? = null

    /**
     * Registered as a property initializer, which is before the fragment is created, as
     * registerForActivityResult requires. On RESULT_OK with a favor id extra it refreshes only
     * that favor. A missing intent or extra does nothing.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getStringExtra(FAVOR_ID_KEY)?.let { favorId ->
                    viewModel.fetchAndUpdateFavor(favorId)
                }
            }
        }
    }

    /**
     * Result handler for the recurring order screen. Unlike the launcher above, it reloads the
     * whole list, but only when a flag says the order changed.
     */
    private val recurringOrderForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val wasCancelled = data.getBooleanExtra(
                    ORDER_DETAILS_RESULT_KEY_CANCELLED,
                    false
                )
                // Both flags default to false, so a RESULT_OK without these extras triggers no
                // fetch.
                val wasUpdated = data.getBooleanExtra(
                    ORDER_DETAILS_RESULT_KEY_UPDATED,
                    false
                )

                if (wasCancelled || wasUpdated) {
                    viewModel.fetchFavors()
                }
            }
        }
    }

    /**
     * Set once in onAttach from the host activity's type and read in onViewCreated, MainContent
     * and the click handler.
     */
    private var shouldHandleFragmentBack: Boolean = false
    private var shouldHandleActivityBack: Boolean = false
    private var shouldRouteToHelp: Boolean = false

    override val screenId: String get() = MY_FAVORS_SCREEN_ID

    override fun getContentLayoutId(): Int = R.layout.fragment_my_favors

    override fun inject(childView: View) {
        _binding = FragmentMyFavorsBinding.bind(childView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A safe cast, so a host that does not implement the listener leaves it null and gets no
        // back callback.
        fragmentListener = context as? OrdersFragmentListener
        setupOnBackCallback()

        shouldHandleFragmentBack = (context is ProfileHelpActivity)
        shouldHandleActivityBack = (context is HomeNavOverlayHost)

        // Inside ProfileHelpActivity, a tap on a favor opens help for that favor instead of its
        // details.
        shouldRouteToHelp = shouldHandleFragmentBack
    }

    private fun setupOnBackCallback() {
        // Without a listener there is nothing to notify, so no callback is registered.
        fragmentListener ?: return

        val onBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removing itself first makes the callback one-shot, so a further back press falls
                // through to the next handler.
                remove()

                fragmentListener?.onOrdersBackClicked()
            }
        }

        // Passing the fragment as lifecycle owner unregisters the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        aldabex.trackNavigation(NavigationType.PRODUCT, MY_FAVORS_SCREEN_ID)

        showProgress(false)

        // Loading, Error and None all refetch. A Success kept from a previous view is reused
        // without a network call.
        if (viewModel.myFavorsViewState.value !is MyFavorsViewState.Success) {
            viewModel.fetchFavors()
        }

        if (shouldHandleFragmentBack || shouldHandleActivityBack) {
            expandToolbar(false, false)
        }

        when {
            // Checked before the activity case, so a host matching both gets the listener-based
            // back arrow.
            shouldHandleFragmentBack -> {
                setToolbarIcon(R.drawable.arrow_left_blue) {
                    fragmentListener?.onOrdersBackClicked()
                }
            }
            shouldHandleActivityBack -> {
                setToolbarIcon(R.drawable.arrow_left_blue) {
                    // Dispatches a normal back press, which also reaches the one-shot callback
                    // registered in onAttach if a listener exists.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        binding.favorOrders.apply {
            // Disposes the composition when the view's lifecycle is destroyed, matching the span
            // in which the binding is valid.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Theme {
                    MainContent(model = viewModel)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared and before the superclass tears the view down.
        viewModel.unbind()

        _binding = null

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        fragmentListener = null
    }

    @Composable
    private fun MainContent(model: MyFavorsViewModel) {
        // Collection pauses while the lifecycle is below STARTED, so the list does not recompose
        // in the background.
        val viewState = model.myFavorsViewState.collectAsStateWithLifecycle()

        when (val state = viewState.value) {
            is MyFavorsViewState.Error -> {
                // The retry action reruns the full list fetch.
                ErrorStateScreen {
                    model.fetchFavors()
                }
            }

            is MyFavorsViewState.Loading -> {
                LoadingStateScreen()
            }

            is MyFavorsViewState.Success -> {
                if (state.items.isNotEmpty()) {
                    // Full-screen layout is used exactly when either back-handling flag is set.
                    SuccessStateScreen(
                        state,
                        isFullScreen = shouldHandleFragmentBack || shouldHandleActivityBack,
                        model,
                        { recurringOrder -> navigateToRecurring(recurringOrder.id) }
                    ) { favorCellClick, _ ->
                        val actionData = favorCellClick?.actionData as FavorDto
                        onFavorCellClicked(actionData)
                    }
                } else {
                    // These run in an effect keyed on the state, so they run once per empty
                    // result, not on every recomposition of the empty branch.
                    LaunchedEffect(state) {
                        setToolbarTitle(R.string.empty)
                        this@OrdersFragment.analyticsEventManager.sendEvent(
                            EmptyShownAnalyticsEvent(MY_FAVORS_SCREEN_ID)
                        )
                    }
                    EmptyView()
                }
            }

            // None renders nothing; onViewCreated starts a fetch from this state.
            MyFavorsViewState.None -> { }
        }
    }

    override fun onResume() {
        super.onResume()

        // Chats are refreshed on every resume, including returns from the screens launched here,
        // independent of the list fetch.
        viewModel.fetchChats()
    }

    private fun onFavorCellClicked(favorDto: FavorDto) {
        // Sets the origin entry before any navigation, so the next screen sees it. A favor with a
        // merchant also records that merchant's id; without one the destination is "custom".
        favorDto.merchant.let { merchantDto ->
            if (merchantDto != null) {
                favorOriginTracker.setEntry(entryPoint = TrackingEntry.HISTORY, element = "reorder", destination = "merchant")
                favorOriginTracker.setMerchantId(merchantId = merchantDto.merchantId)
            } else {
                favorOriginTracker.setEntry(entryPoint = TrackingEntry.HISTORY, element = "reorder", destination = "custom")
            }
        }
        analyticsEventManager.sendEvent(
            FavorPressAnalyticsEvent(MY_FAVORS_SCREEN_ID, favorDto.id, favorDto.stage)
        )
        // Check order matters. A returned favor goes to details with reorder even if it is also
        // scheduled or active. For example, a favor that is not returned, has scheduleOrderInfo
        // and is in state PLACED opens plain order details through startForResult.
        when {
            !shouldRouteToHelp -> {
                FavorLog.d("favor meta state ${favorDto.metaState}")
                when {
                    favorDto.isReturned -> {
                        // Started with ORDER_DETAILS_REQUEST_CODE instead of a launcher, so the
                        // result does not reach the handlers above.
                        startActivitySlideRightForResult(
                            OrderDetailsActivity.createWithReorder(
                                context = requireActivity(),
                                favorId = favorDto.id,
                                favorTitle = favorDto.title,
                                fromMyFavors = true,
                                isReturned = favorDto.isReturned
                            ),
                            requestCode = ORDER_DETAILS_REQUEST_CODE
                        )
                    }
                    isScheduled(favorDto) -> {
                        startForResult.launch(
                            OrderDetailsActivity.create(requireActivity(), favorDto.id, favorDto.title)
                        )
                    }
                    // Active favors open the tracking screen. A stage that is null or not numeric
                    // is passed as null.
                    MyFavorsViewModel.isActiveForCustomer(favorDto) -> {
                        startForResult.launch(
                            cweNavigation.getCweIntent(
                                requireContext(),
                                favorDto.id,
                                favorDto.deliveryAddress.lat,
                                favorDto.deliveryAddress.lng,
                                favorDto.stage?.toFloatOrNull()
                            )
                        )
                    }
                    else -> {
                        startActivitySlideRightForResult(
                            OrderDetailsActivity.createWithReorder(
                                context = requireActivity(),
                                favorId = favorDto.id,
                                favorTitle = favorDto.title,
                                fromMyFavors = true,
                                isReturned = favorDto.isReturned
                            ),
                            requestCode = ORDER_DETAILS_REQUEST_CODE
                        )
                    }
                }
            }
            else -> {
                // Help is opened without a result, so returning from it refreshes only the chats
                // in onResume.
                startActivitySlideRight(
                    helpNavigation.getHelpIntent(
                        requireContext(),
                        favorId = favorDto.id,
                        showMerchantTopic = true,
                        favorMerchantTitle = favorDto.merchant?.name
                    )
                )
            }
        }
    }

    private fun isScheduled(favorDto: FavorDto): Boolean {
        // Both parts are required: schedule info alone, or PLACED alone, does not count as
        // scheduled.
        return favorDto.scheduleOrderInfo != null && favorDto.favorState == FavorState.PLACED
    }

    private fun navigateToRecurring(orderId: String) {
        // Builds the recurring order screen's intent from a deferred navigation intent. Its result
        // goes to recurringOrderForResult, which reloads the list.
        val recurringIntent = menuNavigation
            .getNavigationDeferredIntent(OrderDetailsDestination(orderId))
            .buildIntent(requireContext())

        recurringOrderForResult.launch(recurringIntent)
    }

    companion object {

        /**
         * Takes no arguments; the fragment's behavior comes from the host it attaches to.
         */
        fun create(): OrdersFragment {
            return OrdersFragment()
        }
    }

    /**
     * Implemented by host activities that want to handle back from this screen; onAttach picks it
     * up by casting the context.
     */
    interface OrdersFragmentListener {

        fun onOrdersBackClicked()
    }
}

/**
 * Extra keys that must match the ones the launched screens put into their result intents.
 */
private const val FAVOR_ID_KEY = "key_favor_id"
private const val MY_FAVORS_SCREEN_ID = "my_favors"
private const val ORDER_DETAILS_RESULT_KEY_CANCELLED = "order_details_order_cancelled"
private const val ORDER_DETAILS_RESULT_KEY_UPDATED = "order_details_order_updated"
/**
 * Request code for order details started by startActivitySlideRightForResult.
 */
private const val ORDER_DETAILS_REQUEST_CODE = 1
