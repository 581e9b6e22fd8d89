/*
 * Hosts the cart screen as a Compose view and wires CartRootView's callbacks to nav-controller
 * moves, activity launches and dialogs. On creation it sends analytics through the view model and
 * starts two collectors tied to the fragment lifecycle. The first watches the current back-stack
 * entry's saved state for a flag left by the add-on interstitial. The second turns each
 * PostOrderResult from the view model into a new screen, a dialog or nothing. That flag and a
 * RESULT_OK from the shopping-preference activity both call viewModel.onReviewOrderClicked, and
 * every launch made through the two animation helpers tags its intent with an "exit_animation"
 * extra.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.PostOrderResult
import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent
import com.nortavo.neighborfavor.features.cart.ui.impl.composables.CartRootView
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuCartFragment : Hilt_MenuCartFragment() {

    @Inject
    lateinit var cartNavigationIntent: CartNavigationIntent

    @Inject
    lateinit var dialogUtilProvider: DialogUtilProvider

    @Inject
    lateinit var loyaltyNavigation: LoyaltyNavigation

    /**
     * Scoped to this fragment, so the same instance survives view recreation and is shared by the
     * Compose content and the collectors below.
     */
    private val viewModel: MenuCartViewModel by viewModels()

    /**
     * Registered as a property initializer because registration has to happen before the fragment
     * reaches STARTED; only RESULT_OK re-runs the review step, and a cancelled or failed return
     * does nothing.
     */
    private val shoppingPreferenceResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onReviewOrderClicked()
        }
    }

    /**
     * The result code is ignored here; only the boolean extra counts, and a missing Intent or
     * missing extra is treated as false, so no confirmation is shown.
     */
    private val loyaltySubscriptionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("is_loyalty_gold_member", false) == true) {
                viewModel.showLoyaltyConfirmation()
            }
        }

    /**
     * The observers use the fragment's lifecycleScope rather than the view's, so they are started
     * once per fragment instance and are not duplicated when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.sendScreenShown(AnalyticsScreenId.YOUR_ITEMS, viewModel.getScreenAttributes())
        observeAddOnResult()
        observePostOrder()
        viewModel.trackSegmentCartViewedEvent()
        viewModel.logScreenShownAddOn()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val navController = findNavController()
                Theme {
                    CartRootView(
                        onBackPressed = {
                            if (!navController.popBackStack()) {
                                requireActivity().finish()
                            }
                        },
                        onNavigate = {
                            navController.navigate(it)
                        },
                        onNavigateToLoyaltyLanding = { navigateToLoyaltyLanding() },
                        onNavigateToEditItem = ::navigateToEditItem,
                        onBannerWarningClick = {
                            dialogUtilProvider.showDialogForWarning(requireContext(), it) {}
                        },
                        onDraftCommitted = { onDraftCommitted() },
                        offer = viewModel.mmoOffer
                    )
                }
            }
        }
    }

    /**
     * Called when cart drafting is complete. Sets an OK result and finishes the activity.
     */
    private fun onDraftCommitted() {
        // The result must be set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * The suspend lookup runs in the view's lifecycle scope, so it is cancelled if the view is
     * destroyed first; a null intent means nothing is launched.
     */
    private fun navigateToEditItem(menuItem: MenuItemUiModel) {
        with(CoroutineScopeX) {
            viewLifecycleOwner.lifecycleScope.launch {
                val intent = viewModel.getItemModificationIntent(requireContext(), menuItem)
                intent?.let {
                    startActivitySlideRightWithExit(it)
                }
            }
        }
    }

    private fun navigateToLoyaltyLanding() {
        // Goes through loyaltySubscriptionLauncher so the returned extra can trigger the loyalty
        // confirmation.
        startActivityForResultLauncherSlideUp(
            loyaltyNavigation.getLoyaltyLandingIntent(requireContext(), true),
            loyaltySubscriptionLauncher
        )
    }

    private fun observeAddOnResult() {
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Collection restarts each time the fragment reaches STARTED and stops when it
                // falls below that state; if there is no current back-stack entry, this pass does
                // nothing.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val savedStateHandle =
                        findNavController().currentBackStackEntry?.savedStateHandle ?: return@repeatOnLifecycle
                    val resultFlow = savedStateHandle.getStateFlow(
                        "proceed_from_add_on_interstitial",
                        false
                    )
                    resultFlow.collect {
                        // The flag is cleared before acting because the StateFlow replays its
                        // latest value on every restart. For example, a true left by the
                        // interstitial is set back to false and onReviewOrderClicked runs once;
                        // after a stop and start, the collector sees false.
                        if (it) {
                            // Reset the flag so the result is only consumed once
                            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                                "proceed_from_add_on_interstitial",
                                false
                            )
                            viewModel.onReviewOrderClicked()
                        }
                    }
                }
            }
        }
    }

    private fun observePostOrder() {
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Results are collected only while the fragment is RESUMED, so collection is
                // suspended while a launched activity or dialog-hosting activity covers this
                // screen.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.postOrderStepResult.collect {
                        onOrderStepResult(it)
                    }
                }
            }
        }
    }

    private fun onOrderStepResult(postOrderStepResult: PostOrderResult) {
        // The when is exhaustive over PostOrderResult: each result shows a screen or dialog, and
        // Nothing is ignored.
        when (postOrderStepResult) {
            is PostOrderResult.NextStep -> {
                onNextStep(postOrderStepResult.orderStep, postOrderStepResult.merchantId)
            }
            is PostOrderResult.ShowRestrictedStopModal -> {
                // Both callbacks are empty, so acting on or dismissing the modal changes no state
                // here.
                dialogUtilProvider.showRestrictedStopModal(
                    context = requireContext(),
                    warning = postOrderStepResult.blockingWarning,
                    onActionClicked = { },
                    onDialogDismissed = { }
                )
            }
            is PostOrderResult.ShowNonBlockingWarnings -> {
                dialogUtilProvider.showNonBlockingWarningsDialog(requireContext(),
                    warningList = postOrderStepResult.nonBlockingWarningList,
                    onRestrictedConfirmation = { warningId, actionType ->
                        viewModel.onRestrictConfirmationFlow(warningId, actionType)
                    },
                    onDismiss = { }
                )
            }
            PostOrderResult.ShoppingPreferences -> {
                showCustomerContactPreference()
            }
            is PostOrderResult.ShowBlockingWarning -> {
                showBlockingWarning(postOrderStepResult.blockingWarning)
            }
            is PostOrderResult.NetworkIssue -> {
                dialogUtilProvider.showNetworkErrorDialog(requireContext(), onDialogDismissed = {})
            }
            PostOrderResult.Nothing -> { /* do nothing here */ }
        }
    }

    private fun showCustomerContactPreference() {
        val intent =
            cartNavigationIntent.shoppingPreferenceActivityIntent(
                requireContext(),
                viewModel.merchantId
            )
        // Launched through shoppingPreferenceResultLauncher so that a RESULT_OK return resumes the
        // review step.
        startActivityForResultLauncherSlideUp(intent, shoppingPreferenceResultLauncher)
    }

    private fun showBlockingWarning(warning: Warning) {
        val newWarningActivityIntent =
            cartNavigationIntent.newWarningActivityIntent(requireContext(), warning)
        // Uses a plain startActivity with no custom animation or "exit_animation" extra, and no
        // result is read back.
        startActivity(newWarningActivityIntent)
    }

    private fun onNextStep(nextStep: OrderStep?, merchantId: MerchantId) {
        // A null or unmapped step yields no intent, and nothing is started.
        buildIntent(nextStep, merchantId)?.let {
            startActivitySlideRightWithExit(it)
        }
    }

    private fun startActivityForResultLauncherSlideUp(
        intent: Intent,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The new activity slides up while the current one stays in place with the hold animation.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            requireContext(),
            R.anim.slide_up_in,
            R.anim.hold
        )
        // Slide-up launches tag their intent with 2, while slide-right launches in
        // startActivitySlideRightWithExit use 3.
        intent.putExtra("exit_animation", 2)
        // Options are passed with the launch so the custom animation applies to this result-based
        // start.
        resultLauncher.launch(intent, options)
    }

    private fun buildIntent(orderStep: OrderStep?, merchantId: MerchantId): Intent? {
        // Only these four steps map to screens; any other step and null fall to else and return
        // null.
        return when (orderStep) {
            OrderStep.CONFIRM_ADDRESS -> cartNavigationIntent.saveAddressActivityIntent(
                requireContext(),
                merchantId
            )
            OrderStep.ORDER_REVIEW -> cartNavigationIntent.orderReviewActivityIntent(
                requireContext(),
                merchantId
            )
            OrderStep.ADD_CARD -> cartNavigationIntent.orderAddCardIntent(
                requireContext(),
                merchantId
            )
            OrderStep.ID_VERIFICATION -> cartNavigationIntent.idVerificationActivityIntent(
                requireContext(),
                merchantId
            )
            else -> null
        }
    }

    private fun startActivitySlideRightWithExit(intent: Intent) {
        // The entering activity slides in from the right while this one holds still.
        val bundle = ActivityOptionsCompat.makeCustomAnimation(
            requireContext(), R.anim.slide_in_right, R.anim.hold
        ).toBundle()
        // The value 3 marks a slide-right launch, set apart from the 2 used by slide-up launches.
        intent.putExtra("exit_animation", 3)
        startActivity(intent, bundle)
    }
}
