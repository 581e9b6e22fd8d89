/*
 * Hosts the Compose order-details screen and turns its callbacks into navigation. Edits of a menu
 * destination, address or payment start activities through one result launcher, and an OK result
 * reloads the view model. The schedule edit opens a destination in the same navigation graph
 * instead, and its outcome comes back through the "edit_schedule_refresh" flag in this entry's
 * saved state handle. Changes and cancellations are reported to the host activity as an activity
 * result, and a cancellation is also reported to the previous back stack entry.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation
import com.nortavo.neighborfavor.features.order.details.ui.api.OrderDetailsNavigation
import com.nortavo.neighborfavor.features.recurring.orders.domain.api.EditScheduleDestination
import com.nortavo.neighborfavor.tools.intent.InterApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {

    @Inject
    lateinit var orderDetailsNavigation: OrderDetailsNavigation

    @Inject
    lateinit var menuNavigation: MenuNavigation

    /**
     * Fragment-scoped, so the screen, the result launcher and the refresh observer all share this
     * one instance.
     */
    private val viewModel by viewModels<OrderDetailsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Theme {
                    OrderDetailsScreen(
                        onBackClick = ::navigateBack,
                        onHelpClick = {
                            InterApp.viewInBrowser(
                                context = requireContext(),
                                webAddress = "https://www.errandapp.example/faq"
                            )
                        },
                        onNavigate = ::navigate,
                        viewModel = viewModel
                    )
                }
            }
        }

    /**
     * The observer is started here because it needs viewLifecycleOwner, which exists only once the
     * view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeScheduleRefresh()
    }

    /**
     * Registered as a property initializer, since result callbacks must be registered before the
     * fragment reaches STARTED.
     */
    private val editOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.resetLoadingFlag()
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.reload()
        }
    }

    // Reloads the order when the edit-schedule screen flags a change on this back stack entry.
    private fun observeScheduleRefresh() {
        with(CoroutineScopeX) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and stops when it drops
                // below. A flag set while this screen was hidden is still seen on return, because
                // a state flow emits its current value to each new collector.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val handle = findNavController().currentBackStackEntry?.savedStateHandle
                        ?: return@repeatOnLifecycle
                    // Reads false when the key has never been set.
                    handle.getStateFlow("edit_schedule_refresh", false).collect { shouldRefresh ->
                        if (shouldRefresh) {
                            // The flag is cleared before reloading. Otherwise every later STARTED
                            // would re-collect true and reload again.
                            findNavController().currentBackStackEntry?.savedStateHandle?.set("edit_schedule_refresh", false)
                            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("order_details_order_updated", true))
                            viewModel.reload()
                        }
                    }
                }
            }
        }
    }

    private fun navigate(event: OrderDetailsNavEvent) {
        when (event) {
            is OrderDetailsNavEvent.Destination -> {
                // Destination, EditAddress and EditPayment all share the launcher, so they get the
                // same reset-and-reload handling.
                editOrderLauncher.launch(menuNavigation.getNavigationDeferredIntent(event.destination).buildIntent(requireContext()))
            }
            is OrderDetailsNavEvent.EditAddress -> {
                editOrderLauncher.launch(orderDetailsNavigation.editAddressIntent(requireContext(), event.orderId, event.selectedAddressId))
            }
            is OrderDetailsNavEvent.EditPayment -> {
                editOrderLauncher.launch(orderDetailsNavigation.editPaymentIntent(requireContext(), event.orderId, event.selectedPaymentId))
            }
            is OrderDetailsNavEvent.EditSchedule -> {
                // Unlike the other edits, this stays inside the navigation graph, so no activity
                // result comes back for it.
                findNavController().navigate(
                    EditScheduleDestination(event.orderId),
                    navOptions {
                        anim {
                            enter = R.anim.order_details_slide_in_right
                            exit = R.anim.order_details_slide_out_left
                            popEnter = R.anim.order_details_slide_in_left
                            popExit = R.anim.order_details_slide_out_right
                        }
                    }
                )
            }
            // Matched without "is", so Cancelled is a single object rather than a class.
            OrderDetailsNavEvent.Cancelled -> {
                // Reports the cancellation both to an in-graph caller and to the launching
                // activity. If there is no previous entry, the safe calls skip the first report.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("order_details_order_cancelled", true)
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("order_details_order_cancelled", true))
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when this is the only entry, and then the whole activity is
        // closed instead.
        val popped = findNavController().popBackStack()
        if (!popped) {
            requireActivity().finish()
        }
    }
}
